/*
 * Supplies the path, query string, app id, reporting name and anonymous flag that HybridPage needs
 * to build and start a page.
 */
package com.dordavia.activities.HybridPages;

import com.dordavia.services.protocols.ISecureable;

public interface IHybridPageProvider extends ISecureable {
    String getPageUrl();
    String getQueryStringParams();
    long getAppId();
    String getOmnitureReportableName();

    boolean isAnonymouseRequest();


}
