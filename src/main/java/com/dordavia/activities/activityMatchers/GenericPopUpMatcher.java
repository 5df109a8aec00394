package com.dordavia.activities.activityMatchers;

import com.facebook.android.R;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.services.pageInvoker.PopUpStarter;
import com.dordavia.utils.UrlUtil;

import java.util.Map;
import java.util.Set;

public class GenericPopUpMatcher extends Matcher {

    @Override
    protected String getUrlPattern() {
        return "syw://popup/title/{title}/body/{body}";
    }

    @Override
    public Class activityClass() {
        return null;
    }

    @Override
    public IStarter getActivityStarter(Map<String, String> pageParameters, Set<IExtraPropertyMapper> extraPropertyMappers) {
        PopUpStarter popUpStarter = null;
        // With null page parameters no starter is built and null is returned.
        if (pageParameters != null) {
            String title = pageParameters.get("title");
            String body = pageParameters.get("body");
            // Title and body each pass through UrlUtil.safeDecodeUrl with themselves as the second
            // argument before going to the pop-up, together with the popup_ok resource.
            popUpStarter = new PopUpStarter(UrlUtil.safeDecodeUrl(title, title), UrlUtil.safeDecodeUrl(body, body), R.string.popup_ok, false, null);
        }

        return popUpStarter;
    }
}
