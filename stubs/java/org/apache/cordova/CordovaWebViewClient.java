/*
 * Stand-in for Cordova 3.x's org.apache.cordova.CordovaWebViewClient. Plain: a WebViewClient that
 * keeps its host and web view; pages load as in any WebView (no URL interception).
 */
package org.apache.cordova;

import android.webkit.WebViewClient;

/** The WebViewClient of a CordovaWebView. */
public class CordovaWebViewClient extends WebViewClient {

    protected final CordovaInterface cordova;
    protected final CordovaWebView appView;

    public CordovaWebViewClient(CordovaInterface cordova, CordovaWebView view) {
        this.cordova = cordova;
        this.appView = view;
    }
}
