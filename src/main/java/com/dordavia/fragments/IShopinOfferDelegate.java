/*
 * Supplies a store id through its single method, getStoreId.
 */
package com.dordavia.fragments;

public interface IShopinOfferDelegate {
	long getStoreId();
}
