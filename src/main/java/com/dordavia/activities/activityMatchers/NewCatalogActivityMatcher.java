package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.catalogs.CreateCatalogActivity;
import com.dordavia.services.pageInvoker.Matcher;

/**
 * A fixed URI with no placeholders that opens CreateCatalogActivity.
 */
public class NewCatalogActivityMatcher extends Matcher {
    @Override
    protected String getUrlPattern() {
        return "syw://NewCatalog";
    }

    @Override
    public Class activityClass() {
        return CreateCatalogActivity.class;
    }
}
