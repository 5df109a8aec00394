package com.dordavia.services;

import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.dordavia.shopyourway.SharedApp;

import java.net.CookieHandler;
import java.net.HttpCookie;
import java.net.URI;

/**
 * This class manage shared Cookies in the application.
 */
public class CookiesManager {

    private final String Tag = "CookiesManager";
    private CookieManager _webViewCookieManager;

    private java.net.CookieManager httpCookieManager;

    private static CookiesManager _instance = null;

    /**
     * Creates the sync manager before the WebView cookie manager is fetched. Also installs a
     * process-wide default CookieHandler, so HttpURLConnection requests use httpCookieManager's
     * store.
     */
    protected CookiesManager() {

        CookieSyncManager.createInstance(
                SharedApp.getContext());
        _webViewCookieManager = CookieManager.getInstance();
        httpCookieManager = new java.net.CookieManager();
        CookieHandler.setDefault(httpCookieManager);

    }

    /**
     * Created on first call, which needs SharedApp's context to be available.
     */
    public static CookiesManager instance() {
        if (_instance == null) {
            _instance = new CookiesManager();
        }

        return _instance;
    }

    /**
     * Check if the current cookie has cookie with value
     *
     * @param url         the cookie url
     * @param cookieName  the cookie name
     * @param cookieValue the cookie value
     * @return true if founded, false otherwise
     */
    public boolean hasCookieWithValue(String url, String cookieName, String cookieValue) {
        boolean result = false;
        String cookies = _webViewCookieManager.getCookie(url);
        if (cookies != null) {
            // Each "name=value" pair of the raw cookie header is compared whole.
            for (String part : cookies.split(";")) {
                if (part.trim().equals(cookieName + "=" + cookieValue)) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * Delete all cookies from the current domain
     */
    public void clearAllCookies() {
        _webViewCookieManager.removeAllCookie();
        httpCookieManager.getCookieStore().removeAll();
    }

    /**
     * Dump cookies of the default mobile domain to Log
     */
    public void dumpCookies() {
        // Only this one fixed domain is dumped.
        String cookies = _webViewCookieManager.getCookie("m.retail.example");
        if (cookies != null) {
            Log.d("Cookie=", cookies);
        }
    }

    /**
     * Set a cookie in the webKit and Http cookie stores
     *
     * @param url   the cookie url
     * @param value the cookie value
     */
    public void setCookie(String url, String value) {
        // Written to both stores, so WebView pages and java.net requests see the cookie.
        _webViewCookieManager.setCookie(url, value);
        addHttpCookie(url, value);
    }

    /**
     * Add a "name=value" cookie to the HTTP cookie store, using the url as its domain
     *
     * @param url   the cookie url
     * @param value the cookie in "name=value" form
     */
    private void addHttpCookie(String url, String value) {

        try {
            // Only the part before the first ';' is used, split at its first '=': "a=b=c" stores
            // value "b=c". Input with no '=' throws, and the error is only logged.
            String[] split = value.split(";", 2)[0].split("=", 2);
            HttpCookie httpCookie = new HttpCookie(split[0], split[1]);
            // The url string serves as the cookie domain and, with "/" added, as the store URI.
            httpCookie.setDomain(url);
            httpCookie.setPath("/");
            httpCookie.setVersion(0);
            httpCookieManager.getCookieStore().add(new URI(url + "/"), httpCookie);
        } catch (Exception e) {
            Log.d(Tag, "unable to send cookie over http", e);
        }

    }

}
