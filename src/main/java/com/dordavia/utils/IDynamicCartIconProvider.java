/*
 * Contract for getting the cart icon through an Action callback instead of a return value.
 */
package com.dordavia.utils;

public interface IDynamicCartIconProvider {
	public void getCartIcon(Action callbackFunction);
}
