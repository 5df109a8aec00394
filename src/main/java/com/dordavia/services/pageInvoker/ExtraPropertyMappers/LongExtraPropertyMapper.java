package com.dordavia.services.pageInvoker.ExtraPropertyMappers;

import android.content.Intent;

/**
 * LongExtraPropertyMapper
 * 
 * Convert property key that ends with ".long" to a long and put it as an
 * extra for the intent
 * 
 */
public class LongExtraPropertyMapper implements IExtraPropertyMapper
{
    /**
     * Check if given property key ends with ".long"
     */
    @Override
    public boolean canPutExtra(String key)
    {
        // The suffix match is case-sensitive, so "id.LONG" is not matched.
        return key != null && key.endsWith(".long");
    }

    /**
     * Convert property value to a long and add it as an extra to an intent
     */
    @Override
    public void putExtra(Intent intent, String key, String value)
    {
        // Throws NumberFormatException for null, non-numeric or out-of-long-range values, and
        // nothing here catches it.
        intent.putExtra(key, Long.valueOf(value).longValue());
    }

    /**
     * Strip the ".long" from the given property key. Return the substring that
     * doesn't contain ".long"
     */
    @Override
    public String getOriginalKey(String key)
    {
        // "id.long" becomes "id". Call only after canPutExtra returned true.
        return key.substring(0, key.length() - ".long".length());
    }

}
