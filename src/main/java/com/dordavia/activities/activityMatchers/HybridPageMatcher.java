/*
 * Opens any hybrid page named inside the link. The {pageUrl} value is URL-decoded and split at its
 * first '?' into a path and a query string. Both go into a HybridPageProvider, which is set on the
 * injected IHybridPage, and a HybridStarter then wraps that page. A missing, empty or undecodable
 * value, or any exception, ends in null rather than a starter.
 */
package com.dordavia.activities.activityMatchers;

import android.util.Log;

import com.dordavia.activities.HybridPages.HybridPage;
import com.dordavia.activities.HybridPages.HybridPageProvider;
import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.HybridStarter;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.UrlUtil;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class HybridPageMatcher extends Matcher {
    private final String LOG_TAG = HybridProductPageMatcher.class.getSimpleName();
    private String uri = "syw://hybrid/{pageUrl}";

    @Inject
    protected IHybridPage hybridPage;

    public HybridPageMatcher() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    protected String getUrlPattern() {
        return uri;
    }

    @Override
    public IStarter getActivityStarter(Map<String, String> matchParameters, Set<IExtraPropertyMapper> extraParametersConverters) {
        try {
            String encodedPageUrl = matchParameters.get("pageUrl");

            // This is checked before decoding, so an absent or empty placeholder returns null
            // without calling UrlUtil.
            if (encodedPageUrl == null || encodedPageUrl.isEmpty()) {
                return null;
            }

            String pageUrl = UrlUtil.safeDecodeUrl(encodedPageUrl, null);
            // A null or empty decoded value is treated as a failure and also returns null.
            if (pageUrl == null || pageUrl.isEmpty()) {
                return null;
            }

            // split takes a regex, so '?' must be escaped. "m/x?a=1" gives url "m/x" and query
            // "a=1". "m/x?" gives an empty query. For "m/x?a?b" the query is "a?b".
            String[] splittedUrl = pageUrl.split("\\?", 2);

            String url = splittedUrl[0];
            // Defaults to empty, so a URL with no '?', such as "m/x", still gets a non-null query
            // string.
            String queryString = "";
            if (splittedUrl.length > 1) {
                queryString = splittedUrl[1];
            }

            // The path and query are passed separately, so the provider receives "m/x" and "a=1"
            // rather than the joined string.
            hybridPage.setHybridPageProvider(new HybridPageProvider(url, queryString));
            return new HybridStarter(hybridPage);
        } catch (Exception ex) {
            // Any exception, including one from decoding or from the provider, is logged at debug
            // level and turned into null.
            Log.d(LOG_TAG, "unable to parse url according to pattern", ex);
            return null;
        }
    }

    @Override
    public Class activityClass() {
        return HybridPage.class;
    }

}
