/*
 * Provider for the hybrid join page. It is secured and anonymous, so HybridPage adds no user
 * signature. The query ignoreIfSignedIn=true is fixed, the app id is 0 and the reporting name is
 * null.
 */
package com.dordavia.activities.HybridPages;

public class HybridJoinPage implements IHybridPageProvider {
    @Override
    public boolean isSecured() {
        return true;
    }

    @Override
    public boolean isAnonymouseRequest() {
        return true;
    }

    @Override
    public String getPageUrl() {
        return "secured/m/hybrid/join";
    }

    @Override
    public String getQueryStringParams() {
        return "ignoreIfSignedIn=true";
    }

    @Override
    public long getAppId() {
        return 0;
    }

    @Override
    public String getOmnitureReportableName() {
        return null;
    }
}
