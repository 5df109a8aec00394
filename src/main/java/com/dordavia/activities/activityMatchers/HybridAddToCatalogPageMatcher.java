/*
 * Turns a matched add-to-catalog link into a starter for the hybrid page. The pattern exposes a
 * productId placeholder; getActivityStarter reads that value from the match map, builds a query
 * string from it, installs a HybridAddToCatalogPage on the injected IHybridPage and wraps that
 * same page in a HybridStarter. The constructor injects through the application object, so
 * hybridAppPage is set before any starter is built.
 */
package com.dordavia.activities.activityMatchers;

import android.util.Log;

import com.dordavia.activities.HybridPages.HybridAddToCatalogPage;
import com.dordavia.activities.HybridPages.HybridPage;
import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.HybridStarter;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.shopyourway.SharedApp;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class HybridAddToCatalogPageMatcher extends Matcher {
    private final String LOG_TAG = HybridAddToCatalogPageMatcher.class.getSimpleName();
    /**
     * The {productId} placeholder name is the key that getActivityStarter looks up in
     * matchParameters.
     */
    private String uri = "syw://AddToCatalog/{productId}";

    @Inject
    protected IHybridPage hybridAppPage;

    public HybridAddToCatalogPageMatcher() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    protected String getUrlPattern() {
        return uri;
    }

    @Override
    public IStarter getActivityStarter(Map<String, String> matchParameters, Set<IExtraPropertyMapper> extraParametersConverters) {
        try {
            String productId = matchParameters.get("productId");

            String url = "m/hybrid/catalogs/add-to-catalog-page";
            // For id 42 the query is "productId=42". A missing key is concatenated as the text
            // "null", giving "productId=null".
            String queryString = "productId=" + productId;

            // The provider is set on the injected page object, which this matcher reuses on every
            // call, and only then wrapped by the starter.
            hybridAppPage.setHybridPageProvider(new HybridAddToCatalogPage(url, queryString));
            return new HybridStarter(hybridAppPage);
        } catch (Exception ex) {
            // Any exception is logged at debug level and null is returned instead of a starter.
            Log.d(LOG_TAG, "unable to parse url according to pattern", ex);
            return null;
        }
    }

    @Override
    public Class activityClass() {
        return HybridPage.class;
    }

}
