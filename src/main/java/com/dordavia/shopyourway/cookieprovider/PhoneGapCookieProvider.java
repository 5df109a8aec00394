/*
 * Sets two cookies on the site host only, not the API host: the platform reported by the Cordova
 * Device class and a fixed phonegap-version value.
 */
package com.dordavia.shopyourway.cookieprovider;

import com.dordavia.services.CookiesManager;

import org.apache.cordova.device.Device;

public class PhoneGapCookieProvider implements ICookieProvider

{
	public void addCookie()
	{
		CookiesManager cookiesManager = CookiesManager.instance();
		String site = CookieProviderService.getSiteWithoutPort();
		Device device = new Device();
		cookiesManager.setCookie(site, "device-type=" + device.getPlatform());
		cookiesManager.setCookie(site, "phonegap-version=3.6.3");
	}
}
