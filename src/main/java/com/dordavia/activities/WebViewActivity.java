package com.dordavia.activities;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.android.R;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.TextUtil;

/**
 * Shows an outside web page opened by a syw://openUrl?targetUrl=... link. The query values reach
 * the intent as they stand in the link, so the URL is decoded here; pages the user opens from it
 * stay in this view.
 */
public class WebViewActivity extends BaseActivity {

    public static final String TARGET_URL_EXTRA = "targetUrl";

    protected WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_content_view);
        webView = (WebView) findViewById(R.id.staticContentWebview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                stopProgressbar();
            }
        });

        String url = getTargetUrl();
        if (TextUtil.isNullOrEmpty(url)) {
            finish();
            return;
        }
        showProgressbar();
        webView.loadUrl(url);
    }

    /**
     * The "targetUrl" extra, decoded and given an http scheme when it has none; null when it is
     * not present.
     */
    private String getTargetUrl() {
        String url = getIntent().getStringExtra(TARGET_URL_EXTRA);
        if (TextUtil.isNullOrEmpty(url)) {
            return null;
        }
        return StringsFormatter.formatHttpUrl(Uri.decode(url));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        stopProgressbar();
        super.onDestroy();
    }
}
