package com.dordavia.activities.activityMatchers;

import android.content.Intent;

import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.services.pageInvoker.Matcher;
import com.dordavia.services.pageInvoker.Starter;

import java.util.Map;
import java.util.Set;

public class HomeLowerCaseMatcher extends Matcher {
    public static final String HOME_PATTERN = "syw://home";

    @Override
    protected String getUrlPattern() {
        return HOME_PATTERN;
    }

    @Override
    public Class activityClass() {
        return SectionizedMainActivity.class;
    }

    @Override
    public IStarter getActivityStarter(Map<String, String> pageParameters, Set<IExtraPropertyMapper> extraPropertyMappers) {
        // Passes FLAG_ACTIVITY_CLEAR_TOP to Starter. As an Android intent flag it reuses an
        // existing SectionizedMainActivity in the task by finishing the activities above it,
        // instead of stacking a new copy.
        return new Starter(pageParameters, activityClass(), extraPropertyMappers, new int[]{Intent.FLAG_ACTIVITY_CLEAR_TOP});
    }
}
