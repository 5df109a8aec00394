/*
 * Hybrid page provider whose path and query string are passed in by the caller and returned
 * unchanged. It is secured and non-anonymous through HybridPageProviderBase, with app id 0 and a
 * fixed reporting name.
 */
package com.dordavia.activities.HybridPages;

public class HybridAddToCatalogPage extends HybridPageProviderBase implements IHybridPageProvider {
    private String url;
    private String queryString;

    public HybridAddToCatalogPage(String url, String queryString) {
        this.url = url;
        this.queryString = queryString;
    }

    @Override
    public String getPageUrl() {
        return url;
    }

    @Override
    public String getQueryStringParams() {
        return queryString;
    }

    @Override
    public long getAppId() {
        return 0;
    }

    @Override
    public String getOmnitureReportableName() {
        return "hybrid-add-to-catalog-page";
    }
}
