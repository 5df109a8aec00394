/*
 * Entry point that adds a whole set of cookies in one call.
 */
package com.dordavia.shopyourway.cookieprovider;

public interface ICookiesProvider
{
	public void addAll();
}
