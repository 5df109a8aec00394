/*
 * Describes the hybrid product page opened from a deal. The page path is fixed, the app id is 0
 * and the reporting name is fixed. Security flags come from HybridPageProviderBase.
 */
package com.dordavia.activities.HybridPages;

public class DealProductPage extends HybridPageProviderBase implements IHybridPageProvider {
    private long productId;
    private long dealId;
    private long storeId;
    private String dealType;

    public DealProductPage(long productId, long dealId, long storeId, String dealType) {
        this.productId = productId;
        this.dealId = dealId;
        this.storeId = storeId;
        this.dealType = dealType;
    }

    @Override
    public String getPageUrl() {
        return "secured/m/hybrid/product/product-page";
    }

    @Override
    public String getQueryStringParams() {
        // Example: productId 5, dealId 7, dealType "x" and storeId 9 give
        // "productId=5&dealId=7&dealType=x&storeId=9", which HybridPage appends after "?".
        return "productId=" + productId + "&dealId=" + dealId + "&dealType=" + dealType + "&storeId=" + storeId;
    }

    @Override
    public long getAppId() {
        return 0;
    }

    @Override
    public String getOmnitureReportableName() {
        return "hybrid-deal-product-page";
    }
}
