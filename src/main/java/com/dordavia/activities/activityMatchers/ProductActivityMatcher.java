/*
 * Opens the hybrid product page for a numeric product id. getActivityStarter parses the
 * "productId.long" match value as a long, sets a ProductPage for it on the injected IHybridPage
 * and returns a HybridStarter over that page. A value that fails to parse is logged and yields
 * null.
 */
package com.dordavia.activities.activityMatchers;

import android.util.Log;

import com.dordavia.activities.HybridPages.HybridPage;
import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.activities.HybridPages.ProductPage;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.HybridStarter;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.shopyourway.SharedApp;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class ProductActivityMatcher extends Matcher {
    private final String LOG_TAG = ProductActivityMatcher.class.getSimpleName();
    private final String url = "syw://Product/{productId.long}";
    @Inject protected IHybridPage hybridAppPage;

    public ProductActivityMatcher() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public IStarter getActivityStarter(Map<String, String> matchParameters, Set<IExtraPropertyMapper> extraParametersConverters) {
        try {
            // The key includes the ".long" suffix exactly as written in the pattern. "123" parses
            // to 123, while "abc" or a missing value throws NumberFormatException and falls to the
            // catch.
            long productId = Long.parseLong(matchParameters.get("productId.long"));
            hybridAppPage.setHybridPageProvider(new ProductPage(productId));
            return new HybridStarter(hybridAppPage);
        } catch (NumberFormatException ex) {
            Log.d(LOG_TAG, "unable to open hybrid product page.");
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    protected String getUrlPattern() {
        return "syw://Product/{productId.long}";
    }

    @Override
    public Class activityClass() {
        return HybridPage.class;
    }
}
