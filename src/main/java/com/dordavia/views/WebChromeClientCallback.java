/*
 * Single-method callback through which a string value is passed back to whoever implements it.
 */
package com.dordavia.views;

public interface WebChromeClientCallback
{
	public void valueReturned(String value);

}
