/*
 * Writes all cookies by calling addCookie on each provider in the injected set, in the set's
 * iteration order; SharedApp's injector fills the set when the object is built.
 */
package com.dordavia.shopyourway.cookieprovider;

import com.dordavia.shopyourway.SharedApp;

import java.util.Set;

import javax.inject.Inject;

public class CookiesProvider implements ICookiesProvider
{

	@Inject
	protected Set<ICookieProvider> cookieProviders;

	public CookiesProvider()
	{
		((SharedApp) SharedApp.getContext()).inject(this);
	}

	public void addAll()
	{
		for (ICookieProvider cookieProvider : cookieProviders)
		{
			cookieProvider.addCookie();
		}
	}
}
