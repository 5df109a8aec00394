/*
 * Receives the mobile product URL that MobileWebProductUrlFinder detects during loading.
 */
package com.dordavia.services;

public interface IProductMobileUrlUpdateCallback {
	public void productMobileUrlFound(String url);
}
