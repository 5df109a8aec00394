/*
 * One-argument callback that returns nothing. The cart icon provider hands its drawable through
 * it.
 */
package com.dordavia.utils;

public interface Action<T> {
	public void call(T reference);
}
