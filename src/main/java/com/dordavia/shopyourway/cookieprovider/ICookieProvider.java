/*
 * A single cookie source that writes its cookies when addCookie is called.
 */
package com.dordavia.shopyourway.cookieprovider;

public interface ICookieProvider
{
	public void addCookie();
}
