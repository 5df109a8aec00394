/*
 * Zero-argument supplier. SystemTime uses one to produce the current Calendar.
 */
package com.dordavia.utils;

public interface Func<T> {
	public T call();
}
