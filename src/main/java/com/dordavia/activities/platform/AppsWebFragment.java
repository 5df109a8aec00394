/*
 * Hosts a Cordova web view inside a support fragment and gives its plugins container services:
 * menu items, back handling, activity results, a thread pool and page messages. onCreateView
 * builds the view once. loadIntentData then picks the page in one of three ways: an AppModel extra
 * starts a GetAppUrlCommand whose AppRefreshResult supplies the URL, a targetUrl extra is loaded
 * directly, and otherwise the fragment arguments are read. Menu items live in a title-keyed map
 * that onCreateOptionsMenu rebuilds after each invalidation. A page view is reported when the tab
 * becomes visible, or on resume while it is visible.
 */
package com.dordavia.activities.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.android.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.dordavia.Analytics.OmnitureReport;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.commands.GetAppUrlCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.platform.AppRefreshResult;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.SywImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.cordova.Config;
import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewClient;
import org.apache.cordova.PluginEntry;
import org.apache.cordova.Whitelist;

public class AppsWebFragment extends Fragment implements IAppsWebActivity, ICommandCallBack, IActivityEventListener
{

    /**
     * Keys shared by the static putExtra helpers, loadIntentData and tryLoadDataFromBundle;
     * skipEmptyMenuOption and showProgressBarOnHostingActivityKey are read only from fragment
     * arguments, never from the intent.
     */
    public static final String appEndpointTargetUrl = "targetUrl";
    public static final String skipEmptyMenuOption = "skipAddingEmptyMenuOption";
    public static final String showProgressBarOnHostingActivityKey = "showProgressBarOnHostingActivity";
    public static final String appEndpointRelativePath = "relativePath";
    public static final String appEndpointAppId = "appId";
    public static final String appOmnitureName = "omnitureName";
    public static final String largeOverViewPage = "largeOverViewPage";
	/**
	 * Returned to Cordova plugins through getThreadPool; a cached pool creates threads on demand
	 * and reuses idle ones.
	 */
	private final ExecutorService threadPool = Executors.newCachedThreadPool();

    private IActionBarBackHandler actionBarBackHandler;
    private BaseActivity activity;
    CordovaWebView webView;
    /**
     * Keyed by title, so adding an item with a title already present replaces the earlier entry,
     * and onOptionsItemSelected finds the action by the selected item's title.
     */
    private Map<String, MenuItemWithIcon> menuItems = new HashMap<String, MenuItemWithIcon>();
    /**
     * Plugin that receives onActivityResult; it is set by setActivityResultCallback or by
     * startActivityForResult, and each new request replaces it, so only the latest requester is
     * notified.
     */
    private CordovaPlugin activityResultCallback;
    private String targetUrl;
    private long appId;
    private String omnitureName;
    private boolean openedFromNotification;
    private boolean skipAddingEmptyMenuOption = false;
    /**
     * True shows the host activity's progress indicator; false shows the fragment's own
     * loadingView overlay instead.
     */
    private boolean showProgressBarOnHostingActivity = true;
    /**
     * Written by setMenuVisibility and read by onResume, which reports a page view only while this
     * is true.
     */
    private boolean visible; //flag to show the user has chosen the current tab

    /**
     * Filled by loadConfig from the Cordova config XML and passed to webView.init in onCreateView,
     * so loadConfig must run first.
     */
    protected CordovaPreferences preferences;
    protected Whitelist internalWhitelist;
    protected Whitelist externalWhitelist;
    protected ArrayList<PluginEntry> pluginEntries;
    protected String launchUrl;

    /**
     * Stores the page URL and app id under the keys loadIntentData reads; without an AppModel
     * extra that URL is loaded as given, and a missing id becomes 0.
     */
    public static void putExtra(Intent intent, String endpointUrl, long appId)
    {
        intent.putExtra(appEndpointTargetUrl, endpointUrl);
        intent.putExtra(appEndpointAppId, appId);
    }
    
    public static void putExtraOmnitureReportingName(Intent intent, String OmnitureName)
    {
        intent.putExtra(appOmnitureName, OmnitureName);
    }
    
    /**
     * Only a non-empty value matters: loadIntentData turns on overview mode and wide viewport
     * whenever this extra has any length.
     */
    public static void putExtraLoadLargeOverViewPage(Intent intent){
    	intent.putExtra(largeOverViewPage, largeOverViewPage);
    }

    /**
     * Kept after the first onCreateView, so later calls return the same view and web view instead
     * of inflating and loading again.
     */
    View loadingView = null;
    View fragmentView = null;

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
    	
    	// Only the first call builds and loads; later calls skip straight to returning the cached
    	// view with its current page.
    	if (fragmentView == null)
    	{
    	
    		// Load config from res/xml/config.xml
	        loadConfig();
	        
	        // Enables onCreateOptionsMenu before any page item exists, so the empty placeholder
	        // menu can be inflated.
	        setHasOptionsMenu(true);
	        
	        // The inflater is cloned with a CordovaContext, so the CordovaWebView built from the
	        // layout gets a context that forwards container calls back to this fragment.
	        fragmentView = inflater.cloneInContext(new CordovaContext(getActivity(),this)).inflate(R.layout.apps_web_view, null, false);
	        
	        webView = (CordovaWebView)fragmentView.findViewById(R.id.apps_web_view);
	        
	        webView.getSettings().setLightTouchEnabled(true);
	        
	        webView.setBackgroundColor(Color.parseColor("#4C4C4C"));
	        
	        // Init the WebViewClient and WebChromeClient
	        webView.init(this, new CordovaWebViewClient(this, webView), webView.makeWebChromeClient(this),
	                this.pluginEntries, internalWhitelist, externalWhitelist, preferences);
	        
	        
	        // The overlay starts hidden; showProgressbar makes it visible only when
	        // showProgressBarOnHostingActivity is false.
	        loadingView = fragmentView.findViewById(R.id.web_view_loading);

	        loadingView.setVisibility(View.GONE);
	        
	        // Any touch dismisses the overlay, and returning false leaves the touch unconsumed so
	        // other handlers still receive it.
	        loadingView.setOnTouchListener(new View.OnTouchListener(){

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					
					AppsWebFragment.this.loadingView.setVisibility(View.GONE);
					return false;
				}
	        	
	        });
	        
	        // Placed after fragmentView is set, which loadIntentData requires; on first attach the
	        // call in onAttach returns early because the view does not exist yet.
	        loadIntentData();
    	}
    	
		return fragmentView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host is cast to BaseActivity, so attaching to any other activity type throws
        // ClassCastException here.
        this.activity = (BaseActivity) getActivity();
        // Registers with the activity so it can forward its events to this fragment.
        this.activity.registerActivityEventListener(this);
        loadIntentData();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters by passing null rather than naming this fragment.
        if (this.activity != null)
            this.activity.registerActivityEventListener(null);
    }

    private void loadIntentData() {
        if (activity != null)
            loadIntentData(activity.getIntent());
    }

    /**
     * Decides how the page URL is obtained; it needs both the activity and the built view because
     * it changes web view settings and may load a page.
     */
    private void loadIntentData(Intent intent)
    {
        if(activity == null || fragmentView == null)
            return;

        // A null intent falls back to the fragment arguments.
        if(intent == null)
        {
            tryLoadDataFromBundle();
            return;
        }

        AppModel appModel = intent.getParcelableExtra(AppModel.class.getName());
        targetUrl = intent.getStringExtra(appEndpointTargetUrl);
        omnitureName = intent.getStringExtra(appOmnitureName);
        // Any non-empty value enables overview mode and wide viewport, so the page is zoomed out
        // to fit the screen width.
        String overViewPage = intent.getStringExtra(largeOverViewPage);
        if(overViewPage!=null && overViewPage.length()>0){
        	webView.getSettings().setLoadWithOverviewMode(true);
        	webView.getSettings().setUseWideViewPort(true);
        }

        // An AppModel means the URL must be fetched: GetAppUrlCommand runs on a CommandExecutor,
        // and resultReceived replaces the targetUrl read above with the returned URL and loads it.
        if (appModel != null)
        {
            appId = appModel.getAppId();
            String relativePath = intent.getStringExtra(appEndpointRelativePath);


            CommandExecutor task = new CommandExecutor(this);
            GetAppUrlCommand command = new GetAppUrlCommand(appId, relativePath, appModel.getPayloadParameter(), appModel.getExtraParameters());
            task.execute(new ICommand[] { command });

        }
        else
        {
            // Without an AppModel the id comes from the extra and defaults to 0, and a missing URL
            // falls back to the arguments.
            appId = intent.getLongExtra(appEndpointAppId, 0);
            if(targetUrl == null)
            {
                tryLoadDataFromBundle();
                return;
            }
            loadWebView();
        }
    }

    /**
     * Reads the URL and both display flags from the arguments and loads only when a URL is
     * present. With no arguments, the fields keep their current values. The flags are set only on
     * this path, so a load driven by the intent keeps the defaults: the placeholder menu is added
     * and the host shows progress.
     */
    private void tryLoadDataFromBundle()
    {
        Bundle arguments = getArguments();
        if(arguments == null)
            return;

        targetUrl = arguments.getString(appEndpointTargetUrl);
        skipAddingEmptyMenuOption = arguments.getBoolean(skipEmptyMenuOption, false);
        showProgressBarOnHostingActivity = arguments.getBoolean(showProgressBarOnHostingActivityKey, true);
        if(targetUrl != null)
            loadWebView();
    }

    /**
     * Progress is shown before loading; stopProgressbar is the interface method that hides it
     * again.
     */
    private void loadWebView() {
        showProgressbar();
        webView.loadUrl(targetUrl);
    }

    /**
     * Only one indicator is shown at a time: the host's when the flag is true, otherwise the
     * in-fragment overlay.
     */
    private void showProgressbar() {
        if (showProgressBarOnHostingActivity) {
            loadingView.setVisibility(View.GONE);
            if (activity != null)
                activity.showProgressbar(true);
        }
        else
            loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void stopProgressbar() {
        if(activity != null)
            activity.stopProgressbar();
        // Hides the overlay whichever indicator was in use, so one call always clears both.
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void resultReceived(IResult result) {

        // Only an AppRefreshResult loads a page; any other result is ignored.
        if (result instanceof AppRefreshResult) {
            targetUrl = ((AppRefreshResult)result).getUrl();
            loadWebView();
        }
    }

    @Override
    public void handleError(String cause) {
        // The cause text is not shown; the user sees a generic message, and only while the
        // fragment is attached.
        if (activity != null)
            Toast.makeText(activity, R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void registerBackHandler(IActionBarBackHandler actionBarBackHandler) {
        this.actionBarBackHandler = actionBarBackHandler;
    }

    /**
     * Offers a back press to the handler the page registered; true when it used it.
     */
    public boolean handleBack() {
        return actionBarBackHandler != null && actionBarBackHandler.handleBack();
    }

    @Override
    public ActionBar actionBar() {
        // Returns null while no activity is attached.
        return activity != null? activity.getSupportActionBar() : null;
    }

    @Override
    public void sendJavascript(String statement) {
        if (webView != null) {
            webView.sendJavascript(statement);
        }
    }

    @Override
    public void addMenuItem(String title, Runnable runnable) {
        // Default placement is show-as-action if there is room, with no icon.
        addMenuItem(title, MenuItem.SHOW_AS_ACTION_IF_ROOM, runnable, null);
    }

    @Override
    public void addMenuItem(String title, int position, Runnable runnable, String iconUrl)
    {
        // The item is stored before its icon is resolved. A null or resource icon invalidates the
        // menu at once. An http icon invalidates the menu only after its download completes, fails
        // or is cancelled, so the item first appears with its icon when one arrives.
        MenuItemWithIcon item = new MenuItemWithIcon(title, runnable, position, iconUrl);
        menuItems.put(title, item);
        setHasOptionsMenu(true);

        if(iconUrl == null) {
            if(activity != null)
                activity.supportInvalidateOptionsMenu();
        }
        else if(iconUrl.startsWith("http")) // get the icon resource via url
            loadIconResource(iconUrl, item);
        else
        {
            // Any other value is treated as a drawable name: "share.png" is looked up as
            // "drawable/share" in this app's package, and an unknown name gives id 0 and leaves
            // the item without an icon.
            Resources resources = SharedApp.getContext().getResources();
            int resourceId = resources.getIdentifier(getIconUri(iconUrl), null, SharedApp.getContext().getPackageName());
            if (resourceId != 0)
                item.setIcon(resources.getDrawable(resourceId));

            if(activity != null)
                activity.supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void addMenuItem(MenuItemWithIcon item) {
        // A null item is ignored, and the menu is not invalidated.
        if (item == null) return;

        menuItems.put(item.getTitle(), item);
        setHasOptionsMenu(true);
        if(activity != null)
            activity.supportInvalidateOptionsMenu();

    }

    /**
     * Builds a resource name for getIdentifier: "icon.png" becomes "drawable/icon" and "icon"
     * becomes the same; only a lowercase ".png" suffix is stripped.
     */
    private String getIconUri(String icon) {
        String url = "drawable" + "/" + icon;
        if (url.endsWith(".png"))
            url = url.substring(0, url.length() - 4);
        return url;
    }

    private void loadIconResource(String uri, final MenuItemWithIcon item)
    {
        // No view is bound to the load, so the bitmap is saved on the MenuItemWithIcon and applied
        // when the invalidated menu is rebuilt.
        SywImageLoader.getInstance().loadImage(uri, true, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {

            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                if (activity != null)
                    activity.supportInvalidateOptionsMenu();
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                Resources resources = SharedApp.getContext().getResources();
                // A null bitmap leaves the item without an icon, but the menu is still refreshed
                // so the item appears.
                if (bitmap != null)
                    item.setIcon(new BitmapDrawable(resources, bitmap));

                if (activity != null)
                    activity.supportInvalidateOptionsMenu();
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                if (activity != null)
                    activity.supportInvalidateOptionsMenu();
            }
        });
    }

    @Override
    public void removeMenuItem(String title) {
        // An unknown title leaves the map unchanged, but the menu is still invalidated.
        menuItems.remove(title);

        if(activity != null)
            activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void setActivityResultCallback(CordovaPlugin plugin) {
        this.activityResultCallback = plugin;
    }

    @Override
    public void startActivityForResult(CordovaPlugin command, Intent intent, int requestCode) {
        // Remembers the requesting plugin before starting; the fragment's own
        // startActivityForResult delivers the result to this fragment's onActivityResult, which
        // then passes it to that plugin.
        activityResultCallback = command;
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public Object onMessage(String id, Object data) {
        // Only "exit" is handled, by finishing the host activity; every message returns null.
        if ("exit".equals(id)) {
            if(activity != null)
                activity.finish();
        }
        return null;
    }

    @Override
    public ExecutorService getThreadPool() {

        return threadPool;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The callback is not cleared after use, so it keeps receiving later results until a new
        // one replaces it.
        if (activityResultCallback != null) {
            activityResultCallback.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The JavaScript pause event fires only once a page URL is set, and the try/catch stops a
        // page without cordova loaded from throwing.
        if (this.targetUrl != null)
            webView.loadUrl("javascript:try{cordova.fireDocumentEvent('pause');}" +
                    "catch(e){console.log('exception firing pause event from native');};");
        if (webView != null) {
            webView.handlePause(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a page view on resume only while this tab is the selected one.
        if (visible) pageViewReport();
        if (webView != null) {
            getActivity().getWindow().getDecorView().requestFocus();
            webView.handleResume(false, false);
            if (this.targetUrl != null)
                webView.loadUrl("javascript:try{cordova.fireDocumentEvent('resume');}" +
                        "catch(e){console.log('exception firing resume event from native');};");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            if (this.targetUrl != null) {
                // Lets the page run its destroy handlers first, then loads a blank page before
                // handleDestroy tears the web view down.
                webView.loadUrl("javascript:try{cordova.require('cordova/channel').onDestroy.fire();}" +
                        "catch(e){console.log('exception firing destroy event from native');};");
                webView.loadUrl("about:blank");
            }
            webView.handleDestroy();
        }

        // Unregisters here as well as in onDetach.
        if(activity != null)
            this.activity.registerActivityEventListener(null);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Plugins see the new intent first; the fragment then reruns its page selection, which can
        // load a different URL or start a new URL fetch.
        if (this.webView!=null && this.webView.pluginManager != null)
        {
            // Forward to plugins.
            this.webView.pluginManager.onNewIntent(intent);
        }
        loadIntentData(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // With no page items, a placeholder menu is inflated unless the arguments asked to skip
        // it.
        if((menuItems == null || menuItems.size() == 0) && !skipAddingEmptyMenuOption)
            inflater.inflate(R.menu.empty_options_menu, menu);

        // Rebuilt from the map on each invalidation, so item order follows HashMap iteration
        // rather than insertion order.
        for (String title : menuItems.keySet()) {
            MenuItemWithIcon itemInfo = menuItems.get(title);
            if(itemInfo == null) continue;

            MenuItem item = menu.add(title);
            // The stored position value is used directly as the show-as-action flag.
            MenuItemCompat.setShowAsAction(item, itemInfo.getPosition());

            if(itemInfo.getIcon() != null)
                item.setIcon(itemInfo.getIcon());
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // Finds the stored item by the selected item's title; unmatched titles and items without
        // an action go to the default handling, and a handled selection returns true.
        MenuItemWithIcon itemInfo = menuItems.get(item.getTitle());
        if(itemInfo == null || itemInfo.getAction() == null)
            return super.onOptionsItemSelected(item);

        Runnable action = itemInfo.getAction();
        if(action == null)
            return super.onOptionsItemSelected(item);
        action.run();
        return true;
    }

    @Override
    public long getAppId() {
        return appId;
    }

    @Override
    public void loadUrl(String url) {
        // Updating targetUrl means pause, resume and destroy events are later fired for this page
        // too.
        targetUrl = url;
        webView.loadUrl(url);
    }

    @Override
    public void loadUrl(String url, int time) {
        loadUrl(url);
    }

    @Override
	public void clearHistory() {
        if (webView != null)
            webView.clearHistory();

	}

	@Override
	public boolean backHistory() {
        // False when no web view exists; otherwise the web view's own back navigation decides.
        if (webView != null)
            return webView.backHistory();

        return false;
	}
	
	@Override
	public void postMessage(String id, Object data)
	{
        if (webView != null)
		    webView.postMessage(id,data);
	}
	
	/**
	 * All four analytics fields return the same string: for app id 42 and name "deals" each is
	 * "AppsWebFragment-42-deals".
	 */
	public String getOmnitureEntityLevelTwo(){
		return AppsWebFragment.class.getSimpleName()+"-"+getOmnitureAppIdAndName();
	}
	
	public String getOmniturePageName(){
		return AppsWebFragment.class.getSimpleName()+"-"+getOmnitureAppIdAndName();
	}
	
	public String getOmnitureEntityLevelOne(){
		return AppsWebFragment.class.getSimpleName()+"-"+getOmnitureAppIdAndName();
	}
	
	public String getOmnitureChannel(){
		return AppsWebFragment.class.getSimpleName()+"-"+getOmnitureAppIdAndName();
	}

	/**
	 * The id comes first, followed by "-name" only when a name was passed; with no name "42" is
	 * used alone, and before any load the id is 0.
	 */
	private String getOmnitureAppIdAndName(){
		return appId+""+(this.omnitureName!=null?("-"+this.omnitureName):"");
	}		
	
	/**
	 * Sends one page-view report built from the four identical strings through the shared
	 * reporter; it is called from setMenuVisibility and from onResume, so a visible tab reports
	 * again each time it resumes.
	 */
	public void pageViewReport(){
		OmnitureReport report = new OmnitureReport();
		report.setChannel(this.getOmnitureChannel());
		report.setEntityLevel1(this.getOmnitureEntityLevelOne());
		report.setEntityLevel2(this.getOmnitureEntityLevelTwo());
		report.setPageName(this.getOmniturePageName());
		OmnitureReporter.getInstance().reportPageView(report);
	}
    
	//listening if the user select this tab
	@Override
	public void setMenuVisibility(boolean visible){     
	    super.setMenuVisibility(visible); 
	    // Stored for onResume, which reports only for the visible tab.
	    this.visible = visible;
	    if (this.visible)
            pageViewReport();
	}

    /**
     * Must run before webView.init, which consumes the preferences, whitelists and plugin entries
     * read here; it also gives the preferences the activity's intent extras, copies them into the
     * activity, and registers the parser with Config.
     */
    protected void loadConfig() {
        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(getActivity());
        preferences = parser.getPreferences();
        preferences.setPreferencesBundle(getActivity().getIntent().getExtras());
        preferences.copyIntoIntentExtras(getActivity());
        internalWhitelist = parser.getInternalWhitelist();
        externalWhitelist = parser.getExternalWhitelist();
        launchUrl = parser.getLaunchUrl();
        pluginEntries = parser.getPluginEntries();
        Config.setParser(parser);
    }

}
