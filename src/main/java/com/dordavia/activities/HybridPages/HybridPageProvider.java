/*
 * Generic hybrid page provider built from any path and query string. A leading "/" is stripped
 * once at construction, since HybridPage's base URL already ends with "/". The provider is never
 * anonymous, so requests are always signed.
 */
package com.dordavia.activities.HybridPages;

public class HybridPageProvider implements IHybridPageProvider {
    private String url;
    private String queryStringParams;

    public HybridPageProvider(String url, String queryStringParams) {
        this.url = url;
        this.queryStringParams = queryStringParams;
        initMembers();
    }

    private void initMembers() {
        if (url.startsWith("/")) {
            url = url.substring(1);
        }
    }

    @Override
    public boolean isSecured() {
        // Example: "/secured/m/x" is stored as "secured/m/x" and counts as secured; "m/x" does
        // not.
        return url.startsWith("secured");
    }

    @Override
    public boolean isAnonymouseRequest() {
        return false;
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
        return "HybridPageProvider";
    }
}
