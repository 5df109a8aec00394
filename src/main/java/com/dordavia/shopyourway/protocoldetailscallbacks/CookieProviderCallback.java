/*
 * Keeps cookies up to date by calling the injected provider's addAll in three cases: when run as a
 * protocol-detail callback, when the main menu opens, and when a local
 * USER_INFO_CHANGE_EVENT_OCCURRED broadcast arrives. The constructor first injects the provider
 * and then registers the broadcast receiver.
 */
package com.dordavia.shopyourway.protocoldetailscallbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.dordavia.activities.BaseActivity;
import com.dordavia.shopyourway.IApplicationStateListener;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.shopyourway.cookieprovider.ICookiesProvider;

import javax.inject.Inject;

public class CookieProviderCallback implements IProtocolDetailCallback,IApplicationStateListener {
    @Inject
    protected ICookiesProvider cookiesProvider;

    public CookieProviderCallback(){
        ((SharedApp)SharedApp.getContext()).inject(this);
        // This has to come after inject. Otherwise a broadcast could reach the receiver while
        // cookiesProvider is still null. The receiver field itself is already set, because field
        // initializers run before the constructor body.
        createUserParamsChangeListener();
    }
    @Override
    public void run() {

       cookiesProvider.addAll();
    }

    @Override
    public void mainMenuActivityOpened(BaseActivity activity) {
        cookiesProvider.addAll();
    }

    @Override
    public void mainMenuActivityDestroy(BaseActivity activity) {

    }
    private void createUserParamsChangeListener(){
        LocalBroadcastManager.getInstance(SharedApp.getContext()).registerReceiver(mMessageReceiver, new IntentFilter("USER_INFO_CHANGE_EVENT_OCCURRED"));
    }
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override

        public void onReceive(Context context, Intent intent) {

            cookiesProvider.addAll();
        }
    };
}
