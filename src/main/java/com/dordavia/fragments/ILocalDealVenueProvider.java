/*
 * Supplies a store id; LocalDealsFragment obtains one from its attaching activity.
 */
package com.dordavia.fragments;

public interface ILocalDealVenueProvider {
	long getStoreId();
}
