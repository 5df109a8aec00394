/*
 * Provider for the pre-cart checkout hybrid page. It has an empty query, so the URL continues
 * after "?" directly with "&UserID=".
 */
package com.dordavia.activities.HybridPages;

public class PreCartPage extends HybridPageProviderBase implements IHybridPageProvider {
    @Override
    public String getPageUrl() {
        return "secured/m/cart/checkout-pre-cart";
    }

    @Override
    public String getQueryStringParams() {
        return "";
    }

    @Override
    public long getAppId() {
        return 0;
    }

    @Override
    public String getOmnitureReportableName() {
        return "hybrid-pre-cart-page";
    }
}
