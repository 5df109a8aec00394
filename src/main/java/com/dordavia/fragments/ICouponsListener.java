/*
 * Callback through which a listener is asked to load a coupon from its URL.
 */
package com.dordavia.fragments;

public interface ICouponsListener {
	void loadCoupon(String couponUrl);
}
