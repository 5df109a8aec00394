/*
 * Empty marker interface tagging the types that can be returned as a result.
 */
package com.dordavia.entities;

public interface IResult {

}
