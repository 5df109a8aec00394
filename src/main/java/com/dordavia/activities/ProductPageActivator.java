/*
 * Opens the product and deal-product screens through one shared hybrid page object. Each method
 * gives it the caller's context and a page provider built from the ids, then opens it. hybridPage
 * is filled during construction from the application's injection graph, so it is ready before
 * either open call.
 */
package com.dordavia.activities;

import android.content.Context;

import com.dordavia.activities.HybridPages.DealProductPage;
import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.activities.HybridPages.ProductPage;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class ProductPageActivator implements IProductPageActivator {

	@Inject protected IHybridPage hybridPage;
	
	public ProductPageActivator() {
		((SharedApp) SharedApp.getContext()).inject(this);
	}

	@Override
	public void openProductPage(Context activity, long productId) {
		hybridPage.setContext(activity);
		hybridPage.setHybridPageProvider(new ProductPage(productId));
		hybridPage.openHybridPage();
	}

	@Override
	public void openDealProductPage(Context activity, long productId, long dealId, long storeId, String dealType) {
		hybridPage.setContext(activity);
		hybridPage.setHybridPageProvider(new DealProductPage(productId, dealId, storeId,dealType));
		hybridPage.openHybridPage();
	}
	
   
}
