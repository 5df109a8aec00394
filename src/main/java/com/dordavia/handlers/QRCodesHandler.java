/*
 * Sends a scanned http or https URL either to an in-app screen or to AppsWebActivity. handleUrl
 * checks the scheme, then handleHttpQRCodeType walks the redirection patterns from
 * ProtocolDetailsManager. The first pattern whose base text appears in the URL and whose regex
 * finds a match produces a target URL. The injected IPageInvoker turns that target into a starter.
 * The constructor fills pageInvoker through SharedApp, so openActivity relies on that injection
 * having run.
 */
package com.dordavia.handlers;

import android.app.Activity;
import android.content.Intent;

import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.entities.ProtocolDetailsObjects.ProtocolDetails;
import com.dordavia.entities.RedirectionPattern;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.shopyourway.SharedApp;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class QRCodesHandler {

    private Activity context;

    @Inject
    protected IPageInvoker pageInvoker;

    public QRCodesHandler(Activity context) {
        this.context = context;
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    public static final String appEndpointTargetUrl = "targetUrl";



    public boolean handleUrl(String urlStr) {

        if (urlStr != null && !urlStr.equals("")&&
                (urlStr.toLowerCase().startsWith("https://")
                        || urlStr.toLowerCase().startsWith("http://")))
        {
            return handleHttpQRCodeType(urlStr);
        }

        return false;
    }

    private boolean handleHttpQRCodeType(final String urlStr) {
        boolean result = false;

        ProtocolDetails pd = ProtocolDetailsManager.instance().getProtocolDetails();
        // When there are no protocol details or no pattern list, the method returns false and does
        // not fall back to the web activity.
        if(pd!=null)
        {
            if(pd.getPatterns()!=null)
            {
                for (RedirectionPattern redirectionPattern : pd.getPatterns())
                {
                    final String pattern = redirectionPattern.getBaseUrlPattern();
                    // This is a plain substring test rather than a regex; the regex is compiled
                    // again for each candidate pattern.
                    if (urlStr.contains(pattern)) {
                        final String regEx = redirectionPattern.getPathToExtractValue();
                        Pattern regExPattern = Pattern.compile(regEx);
                        Matcher matcher = regExPattern.matcher(urlStr);

                        if (matcher.find()) {
                            // Group 0 is the whole match, not a capture group. For example, a
                            // regex of "\d+" on ".../item/123" yields "123", which is appended to
                            // pathToRedirectTo.
                            String value = matcher.group(0);
                            String urlTargetId = redirectionPattern.getPathToRedirectTo()+value;
                            // Returning here means that if no starter exists, the result is false;
                            // later patterns and the web fallback are not tried.
                            return openActivity(urlTargetId);
                        }
                    }
                }
                // No redirection pattern matched; open the url in the web activity
                Intent intent = new Intent(context, AppsWebActivity.class);
                intent.putExtra(appEndpointTargetUrl,urlStr);
                context.startActivity(intent);
                result = true;
            }
        }
        return result;
    }

    private boolean openActivity(String urlTargetId) {
        IStarter starter = pageInvoker.getActivityStarterForUrl(urlTargetId);
        if (starter != null) {
            starter.startActivity(context);
            return true;
        } else {
            return false;
        }
    }
}
