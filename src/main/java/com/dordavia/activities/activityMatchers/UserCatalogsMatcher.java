package com.dordavia.activities.activityMatchers;

import android.util.Log;

import com.dordavia.activities.HybridPages.HybridPage;
import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.services.HybridCatalogPage;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.HybridStarter;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.shopyourway.SharedApp;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class UserCatalogsMatcher extends Matcher{
    public static final String USER_CATALOGS_PATTERN = "syw://user-catalogs";

    @Inject
    protected IHybridPage hybridAppPage;
    private final String LOG_TAG = "UserCatalogsMatcher";

    /**
     * Fills hybridAppPage through the app's object graph at construction, so getActivityStarter
     * can use it.
     */
    public UserCatalogsMatcher(){
        SharedApp.getmContext().inject(this);
    }

    @Override
    protected String getUrlPattern() {
        return USER_CATALOGS_PATTERN;
    }

    @Override
    public IStarter getActivityStarter(Map<String, String> parameters, Set<IExtraPropertyMapper> extraListener) {
        HybridStarter hybridStarter = null;
        // Any exception while setting up the page or creating the starter is logged and leaves
        // hybridStarter null, so callers can receive null.
        try {
            hybridAppPage.setHybridPageProvider(new HybridCatalogPage());
            hybridStarter = new HybridStarter(hybridAppPage);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(LOG_TAG, "unable to parse url according to pattern", e);
        }
        return hybridStarter;
    }

    @Override
    public Class activityClass() {
        return HybridPage.class;
    }
}
