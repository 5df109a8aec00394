package com.dordavia.services.pageInvoker.ExtraPropertyMappers;

import android.content.Intent;

/**
 * BoolExtraPropertyMapper
 * 
 * Convert property key that ends with ".bool" to a boolean
 * and put it as an extra for the intent
 * 
 */
public class BoolExtraPropertyMapper implements IExtraPropertyMapper
{
    /**
     * Check if given property key ends with ".bool"
     */
    @Override
    public boolean canPutExtra(String key)
    {
        // A null key is rejected here, so getOriginalKey only sees keys that end in ".bool".
        return key != null && key.endsWith(".bool");
    }

    /**
     * Convert property value to a boolean and add
     * it as an extra to an intent
     */
    @Override
    public void putExtra(Intent intent, String key, String value)
    {
        // parseBoolean gives true only for "true" in any case; any other text, null included,
        // gives false and never throws.
        intent.putExtra(key, Boolean.parseBoolean(value));
    }

    /**
     * Strip the ".bool" from the given property key. Return the substring that
     * doesn't contain ".bool"
     */
    @Override
    public String getOriginalKey(String key)
    {
        // "isNew.bool" becomes "isNew". Call only after canPutExtra returned true.
        return key.substring(0, key.length() - ".bool".length());
    }

}
