package com.dordavia.services.pageInvoker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dordavia.services.pageInvoker.ExtraPropertyMappers.IExtraPropertyMapper;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.LongExtraPropertyMapper;
import com.dordavia.services.pageInvoker.ExtraPropertyMappers.StringExtraPropertyMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** A syw:// link is matched by its UriTemplate and its typed variables become the intent's extras. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MatcherTest {
    private final Matcher storeMatcher = new Matcher() {
        @Override protected String getUrlPattern() { return "syw://store/{tagid.long}"; }
        @Override public Class activityClass() { return Activity.class; }
    };

    @Test
    public void linkIsMatchedAndItsLongVariableBecomesAnExtra() {
        Map<String, String> values = new HashMap<>();
        assertTrue(storeMatcher.tryMatch("syw://store/42", values));
        assertFalse(storeMatcher.tryMatch("syw://venue/42", new HashMap<String, String>()));

        Set<IExtraPropertyMapper> mappers = new LinkedHashSet<>();
        mappers.add(new LongExtraPropertyMapper());
        mappers.add(new StringExtraPropertyMapper());
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        storeMatcher.getActivityStarter(values, mappers).startActivity(activity);

        Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(42L, started.getLongExtra("tagid", 0));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
