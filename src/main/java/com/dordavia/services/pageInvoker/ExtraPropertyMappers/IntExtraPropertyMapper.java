package com.dordavia.services.pageInvoker.ExtraPropertyMappers;

import android.content.Intent;

/**
 * IntExtraPropertyMapper
 * 
 * Convert property key that ends with ".int" to an integer and put it as an
 * extra for the intent
 * 
 */
public class IntExtraPropertyMapper implements IExtraPropertyMapper
{
    /**
     * Check if given property key ends with ".int"
     */
    @Override
    public boolean canPutExtra(String key)
    {
        // The suffix match is case-sensitive, so "count.INT" is not matched.
        return key != null && key.endsWith(".int");
    }

    /**
     * Convert property value to an integer and add it as an extra to an intent
     */
    @Override
    public void putExtra(Intent intent, String key, String value)
    {
        // Throws NumberFormatException for null, non-numeric or out-of-int-range values, and
        // nothing here catches it.
        intent.putExtra(key, Integer.valueOf(value).intValue());
    }

    /**
     * Strip the ".int" from the given property key. Return the substring that
     * doesn't contain ".int"
     */
    @Override
    public String getOriginalKey(String key)
    {
        // "count.int" becomes "count". Call only after canPutExtra returned true.
        return key.substring(0, key.length() - ".int".length());
    }
}
