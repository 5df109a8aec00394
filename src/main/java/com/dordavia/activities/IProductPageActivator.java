package com.dordavia.activities;

import android.content.Context;

/**
 * Interface which is used to open the product page activity.
 */
public interface IProductPageActivator {
    void openProductPage(Context context, long productId);
    /**
     * The deal variant adds the deal id, store id and deal type to the product id.
     */
    void openDealProductPage(Context context, long productId, long dealId, long storeId, String dealType);
}
