/*
 * Receives the deal tab providers DealsTypeService builds, or its no-deals error message.
 */
package com.dordavia.services.Callbacks;

import com.dordavia.entities.Deals.DealTypeServiceProvider;

import java.util.ArrayList;

public interface IDealsTypeServiceCallBack
{
	void createTabs(ArrayList<DealTypeServiceProvider> dealTypeFragmentMap);

	void noDealsErrorhandler(String cause);
}
