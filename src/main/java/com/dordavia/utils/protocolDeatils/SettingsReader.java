/*
 * Reads string resources through the application context and converts them to the requested type.
 * The default is returned when there is no context, and whenever getString or parsing throws.
 */
package com.dordavia.utils.protocolDeatils;

import android.content.Context;

import com.dordavia.shopyourway.SharedApp;

public class SettingsReader implements ISettingsReader {
    @Override
    public boolean readBoolean(int resId, boolean defaultValue) {
        boolean returnValue = defaultValue;
        Context context = SharedApp.getContext();
        if (context != null) {
            try {
                String valueAsString = context.getString(resId);
                 // parseBoolean never throws, so a resource that exists but isn't "true"
                 // (case-insensitive) yields false, not the default.
                 returnValue = Boolean.parseBoolean(valueAsString);
            } catch (Exception e) {
                // fall back to the default value
            }
        }
        return returnValue;
    }

    @Override
    public long readLong(int resId, long defaultValue) {
        long returnValue = defaultValue;
        Context context = SharedApp.getContext();
        if (context != null) {
            try {
                String valueAsString = context.getString(resId);
                // A non-numeric or out-of-range value such as "12a" makes parseLong throw; the
                // catch then returns the default.
                returnValue = Long.parseLong(valueAsString);
            } catch (Exception e) {
                // fall back to the default value
            }
        }
        return returnValue;
    }

    @Override
    public String readString(int resId, String defaultValue) {
        String returnValue = defaultValue;
        Context context = SharedApp.getContext();
        if (context != null) {
            try {
                // A resource that exists but is empty is returned as "", not replaced by the
                // default.
                returnValue = context.getString(resId);
            } catch (Exception e) {
                // fall back to the default value
            }
        }
        return returnValue;
    }
}
