/*
 * Shows one static page in a WebView. onCreate reads the page id from the "staticPage" extra and
 * sets a matching action bar title. It then runs a GetStaticPageCommand through a CommandExecutor
 * with this activity as its callback. resultReceived loads the returned HTML body into the
 * WebView.
 */
package com.dordavia.activities;

import com.dordavia.enums.StaticPageType;
import android.os.Bundle;
import android.webkit.WebView;

import com.facebook.android.R;
import com.dordavia.commands.GetStaticPageCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.StaticPageResult;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;

public class StaticPageActivity extends BaseActivity implements ICommandCallBack {

    protected WebView webView;

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.terms_conditions_view);
        // Bundle.getInt returns 0 when the "staticPage" key is absent.
        int pageId = getIntent().getExtras().getInt("staticPage");
        setSuitableTitle(pageId);
        CommandExecutor executor = new CommandExecutor(this);
        // The command runs with this activity as its callback, so its result comes back through
        // resultReceived.
        executor.execute(new ICommand[] { new GetStaticPageCommand(pageId) });
        webView = (WebView) findViewById(R.id.terms_web_view);
    }

    private void setSuitableTitle(int staticPageId) {
        switch (staticPageId) {
        case StaticPageType.STATIC_PAGE_TYPE_TERMS_OF_AGREEMENT:
            actionBar.setTitle("Terms Of Use");
            break;
        case StaticPageType.STATIC_PAGE_TYPE_PRIVACY_POLICY:
            actionBar.setTitle("Privacy Policy");
            break;
        case StaticPageType.STATIC_PAGE_TYPE_ANDROID_NOTICE:
            actionBar.setTitle("Notice");
            break;
        // Ids that match none of the three page types get an empty title.
        default:
            actionBar.setTitle("");
            break;
        }
    }

    @Override
    public void resultReceived(IResult res) {
        // The cast relies on GetStaticPageCommand being the only command this activity runs.
        StaticPageResult result = (StaticPageResult) res;
        // The body is loaded as HTML text with UTF-8 encoding, not fetched from a URL.
        webView.loadData(result.getBody(), "text/html", "utf-8");
    }

    @Override
    public void handleError(String error) {

    }

}
