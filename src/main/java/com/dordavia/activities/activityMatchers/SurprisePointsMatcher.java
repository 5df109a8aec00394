package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.UserInfoTabActivity;
import com.dordavia.activities.platform.AppsWebFragment;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.services.pageInvoker.Matcher;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SurprisePointsMatcher extends Matcher {

    @Override
    protected String getUrlPattern() {
        return "syw://account_info/surprise-points";
    }

    /**
     * Creates a map when none is given, then stores AppsWebFragment's fully qualified class name
     * under SelectedTabIndex, replacing any value already there, and passes the map on to the base
     * implementation.
     */
    @Override
    public IStarter getActivityStarter(Map<String, String> parameters, Set<IExtraPropertyMapper> extraListener) {
        if (parameters == null) {
            parameters = new HashMap<String, String>();
        }
        parameters.put("SelectedTabIndex", AppsWebFragment.class.getName());
        return super.getActivityStarter(parameters, extraListener);
    }

    @Override
    public Class activityClass() {
        return UserInfoTabActivity.class;
    }
}
