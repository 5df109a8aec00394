/*
 * Supplies the site and API hosts from the protocol details, with an empty string when no domains
 * are set. It also strips any trailing port so cookie providers can pass the hosts to the cookie
 * manager.
 */
package com.dordavia.shopyourway.cookieprovider;

import com.dordavia.entities.ProtocolDetailsObjects.ProtocolDetailsDomains;
import com.dordavia.services.ProtocolDetailsManager;

public class CookieProviderService
{
	public static String removePortIfExist(String host)
	{
		// Cuts at the last colon, so "myhost:8080" becomes "myhost"; a host without a colon comes
		// back unchanged.
		return host.contains(":") ? host.substring(0,
				host.lastIndexOf((int) ':')) : host;
	}

	public static String getSiteWithoutPort()
	{
		return removePortIfExist(getSite());
	}

	public static String getApiWithoutPort()
	{
		return removePortIfExist(getApi());
	}

	public static String getSite()
	{
		ProtocolDetailsDomains protocolDetailsDomains = ProtocolDetailsManager.instance()
				.getProtocolDetails().getDomains();
		return protocolDetailsDomains == null ? "" : protocolDetailsDomains.getWebsite();
	}

	public static String getApi()
	{
		ProtocolDetailsDomains protocolDetailsDomains = ProtocolDetailsManager.instance()
				.getProtocolDetails().getDomains();
		return protocolDetailsDomains == null ? "" : protocolDetailsDomains.getApi();
	}
}
