/*
 * Stores the device details as a JSON cookie named DeviceInfo on both the site host and the API
 * host.
 */
package com.dordavia.shopyourway.cookieprovider;

import com.google.gson.Gson;
import com.dordavia.services.CookiesManager;
import com.dordavia.shopyourway.DeviceInfo.IDeviceInfoProvider;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class DeviceInfoCookieProvider implements ICookieProvider
{
	@Inject
	protected IDeviceInfoProvider deviceInfoProvider;

	final String deviceInfo = "DeviceInfo";

	public DeviceInfoCookieProvider()
	{
		init();
	}

	private void init()
	{
		// Injection runs only while the field is still unset.
		if (deviceInfoProvider == null)
		{
			((SharedApp) SharedApp.getContext()).inject(this);
		}
	}

	public void addCookie()
	{
		CookiesManager cm = CookiesManager.instance();
		String site = CookieProviderService.getSiteWithoutPort();
		String api = CookieProviderService.getApiWithoutPort();

		// The value is built once, so both hosts receive identical JSON.
		String cookieValue = getCookieValue();
		cm.setCookie(site, deviceInfo + "=" + cookieValue);
		cm.setCookie(api, deviceInfo + "=" + cookieValue);
	}

	private String getCookieValue()
	{
		Gson gson = new Gson();
		// Refreshing first makes the cookie show current values; Gson then writes the runtime
		// object's fields under their SerializedName keys, not just what the interface declares.
		deviceInfoProvider.refreshInfo();
		return gson.toJson(deviceInfoProvider);
	}
}
