package com.dordavia.services.pageInvoker.ExtraPropertyMappers;

import android.content.Intent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * UrlExtraPropertyMapper
 * 
 * Convert property key that ends with ".url" and put it as an extra for the
 * intent
 * 
 */
public class UrlExtraPropertyMapper implements IExtraPropertyMapper
{
    /**
     * Check if given property key ends with ".url"
     */
    @Override
    public boolean canPutExtra(String key)
    {
        return key != null && key.endsWith(".url");
    }

    /**
     * Decode property value (URL part) and add it as an extra to an intent
     */
    @Override
	public void putExtra(Intent intent, String key, String value)
    {
        try
        {
            // Both "+" and "%20" decode to a space, so "a%20b+c" becomes "a b c". A malformed
            // escape like "%zz" throws IllegalArgumentException, which is not caught.
            intent.putExtra(key, URLDecoder.decode(value, "UTF-8"));
        }
        catch (UnsupportedEncodingException e)
        {
            // When this runs, no extra is added.
            e.printStackTrace();
        }
    }

    /**
     * Strip the ".url" from the given property key. Return the substring that
     * doesn't contain ".url"
     */
    @Override
    public String getOriginalKey(String key)
    {
        // "link.url" becomes "link". Call only after canPutExtra returned true.
        return key.substring(0, key.length() - ".url".length());
    }

}
