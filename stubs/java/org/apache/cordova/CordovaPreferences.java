/*
 * Stand-in for Cordova 3.x's org.apache.cordova.CordovaPreferences. Plain: it keeps the
 * <preference> values of config.xml (names lower-cased) and copies them into the activity's intent ("true"/"false" as booleans, whole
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

    public void set(String name, String value) {
        prefs.put(name.toLowerCase(Locale.ENGLISH), value);
    }

    public void setPreferencesBundle(Bundle extras) {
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
