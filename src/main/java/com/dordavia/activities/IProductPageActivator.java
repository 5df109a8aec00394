package com.dordavia.activities;

import android.content.Context;

/**
 * Interface which is used to open the product page activity.
 */
public interface IProductPageActivator {
    void openProductPage(Context context, long productId);
    /**
     * The deal variant adds the deal item, list id and list name to the catalog id.
     */
    void openDealProductPage(Context context, long productCatalogId, long dealItemId, long dealListId, String dealListName);
}
