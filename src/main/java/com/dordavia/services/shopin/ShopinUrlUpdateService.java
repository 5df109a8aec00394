/*
 * Appends a table of query parameters to a URL as key=value pairs.
 */
package com.dordavia.services.shopin;

import com.dordavia.utils.TextUtil;

import java.util.Enumeration;
import java.util.Hashtable;

public class ShopinUrlUpdateService implements IUrlParametersUpdateService
{

    @Override
    public String addPreformShopinParameterToActionUrl(String url, Hashtable<String, String> parametersForActionUrl)
    {
        if (!TextUtil.isNullOrEmpty(url) && parametersForActionUrl != null && parametersForActionUrl.size() != 0)
        {
            // Picks the join character: for example 'page?a=1' with {b:2} becomes 'page?a=1&b=2',
            // while 'page' becomes 'page?b=2'.
            if (url.contains("?"))
            {
                url = url + "&";
            }
            else
            {
                url = url + "?";
            }
            boolean firstParam = true;
            // Pairs follow the Hashtable's enumeration order, not insertion order; a null or empty
            // URL or an empty table returns the URL unchanged.
            Enumeration<String> enumeration = parametersForActionUrl.keys();
            while (enumeration.hasMoreElements())
            {
                if (!firstParam)
                {
                    url = url + "&";
                }
                firstParam = false;
                String key = enumeration.nextElement();
                String value = parametersForActionUrl.get(key);
                url = url + key + "=" + value;
            }
        }

        return url;
    }
}
