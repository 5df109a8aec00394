/*
 * Routes the cart link to the hybrid pre-cart page. Matching is done by tryMatch with a
 * case-insensitive whole-string comparison rather than by the URL pattern. getActivityStarter
 * reads no match parameters; it puts a PreCartPage on the injected IHybridPage and returns a
 * HybridStarter wrapping it.
 */
package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.HybridPages.HybridPage;
import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.activities.HybridPages.PreCartPage;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.HybridStarter;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.shopyourway.SharedApp;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

public class HybridCartMatcher extends Matcher {

    @Inject protected IHybridPage hybridAppPage;

    /**
     * This is not going to be used.
     */
    @Override
    protected String getUrlPattern() {
        return "";
    }

    public HybridCartMatcher(){
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    @Override
    public boolean tryMatch(String uriStr, Map<String, String> matchParameters) {
        return uriStr.equalsIgnoreCase("syw://ViewCart");
    }

    @Override
    public IStarter getActivityStarter(Map<String, String> matchParameters, Set<IExtraPropertyMapper> extraParametersConverters) {
        hybridAppPage.setHybridPageProvider(new PreCartPage());
        return new HybridStarter(hybridAppPage);
    }

    @Override
    public Class activityClass() {
        return HybridPage.class;
    }
}
