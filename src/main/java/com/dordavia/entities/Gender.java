/*
 * Two gender values, with Male at ordinal 0 and Female at 1.
 */
package com.dordavia.entities;

public enum Gender
{
	Male,
	Female
}
