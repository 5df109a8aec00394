package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.services.pageInvoker.AppActivityStarter;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.utils.TextUtil;
import com.sun.jersey.api.uri.UriTemplate;

import java.util.Map;
import java.util.Set;

public class AppWithParametersMatcher extends Matcher {
    private static String templatePrefix = "syw://app/";
    private static String templateWithoutParameters = templatePrefix + "{appId.long}";
    private static String templateWithParameters = templatePrefix + "{appId.long}?{EXTRA_PARAMETERS.KEY}";
    private static String oldTemplateKey = "targetUrl";

    @Override
    public boolean tryMatch(String url, Map<String, String> params) {
        if (TextUtil.isNullOrEmpty(url) || !url.startsWith(templatePrefix) || url.contains(oldTemplateKey)) {
            return false;
        }

        String templateText;
        if (url.contains("?")) {
            templateText = templateWithParameters;
        } else {
            templateText = templateWithoutParameters;
        }

        UriTemplate template = new UriTemplate(templateText);
        // On success UriTemplate.match writes the captured template values into params.
        return template.match(url, params);
    }

    @Override
    protected String getUrlPattern() {
        return "";
    }

    @Override
    public Class activityClass() {
        return AppsWebActivity.class;
    }

    @Override
    public IStarter getActivityStarter(Map<String, String> pageParameters, Set<IExtraPropertyMapper> extraPropertyMappers) {
        return new AppActivityStarter(pageParameters, activityClass(), extraPropertyMappers);
    }

}
