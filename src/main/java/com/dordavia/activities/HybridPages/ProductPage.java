/*
 * Provider for the hybrid product page keyed only by product id, secured and signed by default.
 */
package com.dordavia.activities.HybridPages;

public class ProductPage extends HybridPageProviderBase implements IHybridPageProvider {
    private long productId;

    public ProductPage(long productId) {
        this.productId = productId;
    }

    @Override
    public String getPageUrl() {
        return "secured/m/hybrid/product/product-page";
    }

    @Override
    public String getQueryStringParams() {
        // Example: product id 123 gives "productId=123".
        return "productId=" + productId;
    }

    @Override
    public long getAppId() {
        return 0;
    }

    @Override
    public String getOmnitureReportableName() {
        return "hybrid-product-page";
    }
}
