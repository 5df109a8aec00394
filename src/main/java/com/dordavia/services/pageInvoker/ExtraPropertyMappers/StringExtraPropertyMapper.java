package com.dordavia.services.pageInvoker.ExtraPropertyMappers;

import android.content.Intent;

/**
 * StringExtraPropertyMapper
 * 
 * Put property key/value pair to the intent as is
 * 
 */
public class StringExtraPropertyMapper implements IExtraPropertyMapper
{
    /**
     * Check if given property key don't contain any dots (don't have any
     * metadata
     */
    @Override
    public boolean canPutExtra(String key)
    {
        // Any dot excludes the key, so typed keys such as "id.int" are left to their own mappers.
        return key != null && !key.contains(".");
    }

    /**
     * Put given key/value pair as an extra field
     */
    @Override
	public void putExtra(Intent intent, String key, String value)
    {
        // The value is stored as a String exactly as given, null included.
        intent.putExtra(key, value);
    }

    /**
     * In current mapper we don't use any additional metadata with the key, so
     * it returns same key
     */
    @Override
    public String getOriginalKey(String key)
    {
        return key;
    }
}
