/*
 * Stand-in for Cordova 3.x's org.apache.cordova.CordovaChromeClient. Plain: a WebChromeClient that
 * keeps its host and web view; no dialogs or bridge prompts are handled.
 */
package org.apache.cordova;

import android.webkit.WebChromeClient;

/** The WebChromeClient of a CordovaWebView. */
public class CordovaChromeClient extends WebChromeClient {

    protected final CordovaInterface cordova;
    protected final CordovaWebView appView;

    public CordovaChromeClient(CordovaInterface cordova, CordovaWebView view) {
        this.cordova = cordova;
        this.appView = view;
    }
}
