/*
 * Opens the hybrid page for a product identified by an external id and its source. Both
 * placeholder values are read from the match map and appended as query parameters to a fixed
 * secured page path. The resulting HybridProductPageByExternalProductId is set on the injected
 * IHybridPage, and a HybridStarter wraps that page.
 */
package com.dordavia.activities.activityMatchers;

import android.util.Log;

import com.dordavia.activities.HybridPages.HybridPage;
import com.dordavia.activities.HybridPages.HybridProductPageByExternalProductId;
import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.HybridStarter;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.shopyourway.SharedApp;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class HybridProductPageMatcher extends Matcher {
    private final String LOG_TAG = HybridProductPageMatcher.class.getSimpleName();
    /**
     * The pattern needs two path segments after Product. The placeholder names productId and
     * productSource are the keys that getActivityStarter reads.
     */
    private String uri = "syw://Product/{productId}/{productSource}";

    @Inject
    protected IHybridPage hybridAppPage;

    public HybridProductPageMatcher() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    protected String getUrlPattern() {
        return uri;
    }

    @Override
    public IStarter getActivityStarter(Map<String, String> matchParameters, Set<IExtraPropertyMapper> extraParametersConverters) {
        try {
            String productSource = matchParameters.get("productSource");
            String externalProductId = matchParameters.get("productId");

            String url = "secured/m/hybrid/product/external-product-page";
            // For example, productId "A1" and productSource "X" give
            // "externalProductId=A1&productSource=X". Values are inserted as-is, and a missing key
            // appears as the text "null".
            String queryString = "externalProductId=" + externalProductId + "&productSource=" + productSource;

            hybridAppPage.setHybridPageProvider(new HybridProductPageByExternalProductId(url, queryString));
            return new HybridStarter(hybridAppPage);
        } catch (Exception ex) {
            // Any exception is logged at debug level and ends in null instead of a starter.
            Log.d(LOG_TAG, "unable to parse url according to pattern", ex);
            return null;
        }
    }

    @Override
    public Class activityClass() {
        return HybridPage.class;
    }

}
