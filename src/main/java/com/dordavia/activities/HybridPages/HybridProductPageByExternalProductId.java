/*
 * Provider for a hybrid product page whose path and query string are supplied by the caller and
 * returned as given. It is secured and signed through HybridPageProviderBase, with app id 0.
 */
package com.dordavia.activities.HybridPages;

public class HybridProductPageByExternalProductId extends HybridPageProviderBase implements IHybridPageProvider {
    private String url;
    private String queryStringParams;

    public HybridProductPageByExternalProductId(String url, String queryStringParams) {
        this.url = url;
        this.queryStringParams = queryStringParams;
    }

    @Override
    public String getPageUrl() {
        return url;
    }

    @Override
    public String getQueryStringParams() {
        return queryStringParams;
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
