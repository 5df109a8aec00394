/*
 * Loads a checkout page into a WebView, keeps it hidden while it loads, and after each page
 * finishes runs the first mobile-web checkout snippet from the protocol details against it. The
 * page is shown again only when script in the page calls elementsRemoved on the object registered
 * as SYWMobileWebHandler, and only if a snippet run has started since the last reveal. _url must
 * be assigned before onCreate, since loadUrl reads it there.
 */
package com.dordavia.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.facebook.android.R;
import com.dordavia.entities.Snippet;
import com.dordavia.services.ProtocolDetailsManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MobileWebCheckoutActivity extends BaseActivity {

    protected FrameLayout _loaderContainer;
    protected WebView _webView;
    protected String _url;
    private WebViewClient _webViewClient;
    private WebChromeClient _webChromeClient;

    /**
     * Set when a snippet run begins and cleared by showWebView, so elementsRemoved reveals the
     * page at most once per finished page load.
     */
    protected boolean croppedStarted;

    public String get_url() {
        return _url;
    }

    public WebViewClient get_webViewClient() {
        return _webViewClient;
    }

    public WebChromeClient get_webChromeClient() {
        return _webChromeClient;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mobie_web_checkout_view);

        _loaderContainer =(FrameLayout) findViewById(R.id.loader_container);

        _webView = (WebView) findViewById(R.id.webview);
        initWebView();
        loadUrl();

    }

    private void loadUrl()
    {
        // These headers are attached to this initial load of _url.
        Map<String, String> extraHeaders = new HashMap<String, String>();
        extraHeaders.put("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8\"");
        extraHeaders.put("Content-Type", "application/x-www-form-urlencoded");
        extraHeaders.put("Origin", "https://m.retailer.example");
        _webView.loadUrl(_url, extraHeaders);
    }

    private void initWebView()
    {
        _webViewClient = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                Log.i("Page status:started",url);
                super.onPageStarted(view, url, favicon);
                // Every page start hides the view until the snippet has run and the page reports
                // back through elementsRemoved.
                hideWebView();
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.i("Page status:finished", url);
                super.onPageFinished(view, url);
                cropContent();
            }

        };

        _webChromeClient = new WebChromeClient();
        _webView.setWebViewClient(_webViewClient);
        _webView.setWebChromeClient(_webChromeClient);
        _webView.getSettings().setJavaScriptEnabled(true);
        // Exposes this activity to page script under this name; elementsRemoved is the method
        // marked for script access.
        _webView.addJavascriptInterface(this, "SYWMobileWebHandler");

    }


    private void checkIfItemAddedToCart(){
        String  js = "javascript:";
        js+="alert(didAddedItemToCart())";
        _webView.loadUrl(js);

    }
    private void cropContent()
    {
        croppedStarted =true;
// get snippet
        ArrayList<Snippet> snippets = ProtocolDetailsManager.instance().getProtocolDetails().getMobileWebCheckoutSnippets();
        // Only the first snippet is used; with an empty list no script runs and the page stays
        // hidden unless elementsRemoved is still called.
        if(snippets.size()>0) {
            final String javascript = snippets.get(0).getSnippet();
            /// pass javascript
            runOnUiThread(new Runnable()
            {
                @Override
                public void run() {
                    // The snippet is wrapped in an immediately invoked function so its variables
                    // stay local to that call.
                    _webView.loadUrl("javascript:(function() { " + javascript + " })()");
                }
            });

        }

    }

    public void hideWebView()
    {
        // Posting keeps the view changes on the UI thread whichever thread calls this public
        // method.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                _webView.setVisibility(View.INVISIBLE);
                _loaderContainer.removeAllViews();
            }
        });
    }

    /**
     * Called by page script on the WebView's JavaScript thread rather than the UI thread, which is
     * why showWebView posts its view changes.
     */
    @JavascriptInterface
    public void elementsRemoved(){

        showWebView();
    }

    public void showWebView()
    {
        // Without a snippet run in progress the call is ignored, so a repeated call cannot reveal
        // the page before the next snippet runs.
        if(croppedStarted){
            croppedStarted=false;
            runOnUiThread(new Runnable()
            {
                @Override
                public void run() {

                    _loaderContainer.removeAllViews();
                    _webView.setVisibility(View.VISIBLE);
                }
            });

        }



    }






}
