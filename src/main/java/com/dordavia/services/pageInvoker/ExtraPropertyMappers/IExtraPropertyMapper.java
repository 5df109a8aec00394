package com.dordavia.services.pageInvoker.ExtraPropertyMappers;

import android.content.Intent;

/**
 * IExtraPropertyMapper
 * 
 * Interface to map extra property to the intent
 * 
 */
public interface IExtraPropertyMapper
{
    /**
     * Check if given property key can be put into the intent as an extra field
     * 
     * @param key
     *            Property key
     * @return True if the property ket ia valid
     */
    boolean canPutExtra(String key);

    /**
     * Put given property key/value pair to an intent as an extra field
     * 
     * @param intent
     *            Intent object where the extra field should be placed
     * @param key
     *            Property key
     * @param value
     *            Property value
     */
    void putExtra(Intent intent, String key, String value);

    /**
     * Return property key without any additional data, e.g without the type
     * 
     * @param key
     *            RAW property key that contains additional information
     * @return Property key without any "metadata"
     */
    String getOriginalKey(String key);
}
