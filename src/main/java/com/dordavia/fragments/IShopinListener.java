/*
 * Single callback with no arguments, shopinOccured, that listeners implement.
 */
package com.dordavia.fragments;

public interface IShopinListener {
	void shopinOccured();
}
