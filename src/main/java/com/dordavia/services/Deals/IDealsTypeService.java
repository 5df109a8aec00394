/*
 * Starts loading deal tabs for a store, reporting through the given callback.
 */
package com.dordavia.services.Deals;

import com.dordavia.services.Callbacks.IDealsTypeServiceCallBack;

public interface IDealsTypeService
{
	void getTabs(IDealsTypeServiceCallBack callBack, long storeId);
}
