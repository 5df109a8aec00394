/*
 * Stand-in for Cordova 3.x's org.apache.cordova.CordovaPreferences. Plain: it keeps the
 * <preference> values of config.xml (names lower-cased) under the activity's intent extras, which
 * win over them, and copies the preferences into the intent ("true"/"false" as booleans, whole
 * numbers as ints, the rest as strings) where the intent does not already carry the name.
 */
package org.apache.cordova;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** The preferences of a Cordova web view. */
public class CordovaPreferences {

    private final Map<String, String> prefs = new LinkedHashMap<String, String>();
    private Bundle preferencesBundleExtras;

    public void set(String name, String value) {
        prefs.put(name.toLowerCase(Locale.ENGLISH), value);
    }

    /** The intent extras that win over the config.xml values. */
    public void setPreferencesBundle(Bundle extras) {
        preferencesBundleExtras = extras;
    }

    public String getString(String name, String defaultValue) {
        if (preferencesBundleExtras != null && preferencesBundleExtras.containsKey(name)) {
            Object value = preferencesBundleExtras.get(name);
            return value == null ? defaultValue : value.toString();
        }
        String value = prefs.get(name.toLowerCase(Locale.ENGLISH));
        return value == null ? defaultValue : value;
    }

    public void copyIntoIntentExtras(Activity action) {
        Intent intent = action.getIntent();
        if (intent == null) return;
        for (Map.Entry<String, String> entry : prefs.entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            if (value == null || intent.hasExtra(name)) continue;
            if (value.equals("true") || value.equals("false")) {
                intent.putExtra(name, Boolean.parseBoolean(value));
            } else if (value.matches("-?\\d{1,9}")) {
                intent.putExtra(name, Integer.parseInt(value));
            } else {
                intent.putExtra(name, value);
            }
        }
    }
}
