/*
 * Takes an action URL and a table of command parameters and returns the updated URL string.
 */
package com.dordavia.services.shopin;

import java.util.Hashtable;

public interface IUrlParametersUpdateService {
	
	String addPreformShopinParameterToActionUrl(String actionUrl,Hashtable<String, String> commandParameters);
}
