/*
 * Loads a product's web URL in an off-screen WebView and watches each URL it navigates to. Any URL
 * containing the mobile host is handed to the callback.
 */
package com.dordavia.services;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dordavia.entities.ProductBasicDetails;
import com.dordavia.shopyourway.SharedApp;

public class MobileWebProductUrlFinder {

	public static void FindMobileWebUrl(ProductBasicDetails productBasicDetails, final IProductMobileUrlUpdateCallback callback) {
		WebView webView = new WebView(SharedApp.getContext());
		WebViewClient client = new WebViewClient() {
			
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("Loading url", url);
                // Returning true stops the WebView from loading a matching URL. Other URLs return
                // false and load normally, so redirects continue; each matching URL reaches the
                // callback.
                if(url.contains("m.dordavia.com"))
                {
                    if (callback != null) {
                    	callback.productMobileUrlFound(url);
                    }
                    
                    Log.i("m.sears url", url);
                    return true;
                }
		               return false;
            }
        };
		webView.setWebViewClient(client);
		webView.loadUrl(productBasicDetails.getMobileWebUrl());
	}

}
