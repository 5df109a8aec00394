package com.dordavia.services.pageInvoker.ExtraPropertyMappers;

import android.content.Intent;

public class QureyStringExtraPropertyMapper implements IExtraPropertyMapper
{
    /**
     * Check if given property contains parameters key
     */
    @Override
    public boolean canPutExtra(String key)
    {
        // Only this exact, case-sensitive key matches.
        return key != null && key.equals("EXTRA_PARAMETERS.KEY");
    }

    /**
     * Put given key/value pair as an extra field
     */
    @Override
    public void putExtra(Intent intent, String key, String value)
    {
        if (value == null || value.length() == 0)
        {
            return;
        }

        // The key itself is not stored. "a=1&b=2" puts extras a="1" and b="2".
        String[] params = value.split("&");
        for (String param : params)
        {
            String[] paramArray = param.split("=");
            // Pairs without '=', with a second '=', or with an empty value like "a=" split to
            // other lengths and are skipped.
            if (paramArray != null && paramArray.length == 2)
            {
                intent.putExtra(paramArray[0], paramArray[1]);
            }
        }
    }

    /**
     * In current mapper we don't use any additional metadata with the key, so
     * it returns same key
     */
    @Override
    public String getOriginalKey(String key)
    {
        // The key is returned unchanged.
        return key;
    }
}
