package com.dordavia.activities.activityMatchers;

import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.utils.StringsFormatter;

import java.util.Map;

public class WebViewActivityMatcher extends Matcher{

    @Override
    protected String getUrlPattern() {
        return "";
    }

    @Override
    public Class activityClass() {
        return AppsWebActivity.class;
    }

    @Override
    public boolean tryMatch(String url, Map<String, String> parameters) {
        if(url != null && url.toLowerCase().startsWith("syw://webview/")) {
            String tmpUrl = url.substring("syw://WebView/".length(), url.length());
            String formattedUrl = StringsFormatter.formatHttpUrl(tmpUrl);
            parameters.put("targetUrl", formattedUrl);
            return true;
        }

        return false;
    }
}
