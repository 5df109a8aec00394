/*
 * Application subclass that sets up app-wide state at startup: it builds the Dagger object graph,
 * injects its own fields, loads cookies, registers protocol-detail callbacks and starts the
 * protocol details load. Static fields hold the application instance and the current main-menu
 * activity, so static helpers such as getContext and signOut work without a reference. It also
 * finishes activities opened before login once the main menu opens.
 */
package com.dordavia.shopyourway;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.fiksu.asotracking.FiksuTrackingManager;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.LandingActivity;
import com.dordavia.modules.AndroidModule;
import com.dordavia.modules.DealsServiceModule;
import com.dordavia.modules.EntityTypeModule;
import com.dordavia.modules.PageInvokerModule;
import com.dordavia.modules.SywApplicationModule;
import com.dordavia.modules.TagInvokersModule;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.shopyourway.cookieprovider.ICookiesProvider;
import com.dordavia.shopyourway.protocoldetailscallbacks.IProtocolDetailCallback;
import com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback;
import com.dordavia.utils.SywImageLoader;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.inject.Inject;

public class SharedApp extends Application {

    /**
     * Built in onCreate; inject creates it on demand if called before then.
     */
    private ObjectGraph graph;
    /**
     * Set in onCreate and returned by both getmContext and getContext; null before onCreate, which
     * getDeviceUniqueId checks for.
     */
    private static SharedApp mContext;
    private static SharedApp sharedApp;
    public double appVersion;
    public String signature;

    @Inject
    protected Set<IProtocolDetailCallback> protocolDetailsCallbacks = null;

    @Inject
    protected ICookiesProvider cookiesProvider = null;

    @Inject
    protected Set<ISignOutCallback> signOutCallbacks;

    public static SharedApp getmContext() {
        return mContext;
    }

    public static void setmContext(SharedApp mContext) {
        SharedApp.mContext = mContext;
    }

    public double getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(double appVersion) {
        this.appVersion = appVersion;
    }

    public static BaseActivity getMainActivityContext() {
        return mainActivity;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Turns off persistent HTTP connections for java.net connections made anywhere in the
        // process afterwards.
        System.setProperty("http.keepAlive", "false");

        mContext = (SharedApp) getApplicationContext();

        graph = ObjectGraph.create(getModules().toArray());

        preLoginActivitiesList=new ArrayList<Activity>();

        // Must follow graph creation and precede the lines below, which use cookiesProvider and
        // protocolDetailsCallbacks; both stay null until injected.
        inject(this);
        cookiesProvider.addAll();

        for (IProtocolDetailCallback protocolDetailCallback : protocolDetailsCallbacks)
        {
            // Registered before loadProtocolDetails is called below, so these callbacks are in
            // place for that load.
            ProtocolDetailsManager.instance().registerOnResultReceivedCallback(protocolDetailCallback);
        }

        sharedApp = this;

        ProtocolDetailsManager.instance().loadProtocolDetails();

        SywImageLoader.getInstance().clearDiscCache();

        FiksuTrackingManager.initialize(this);

        // Created during onCreate on the main thread, so runOnUiThread posts to the main thread;
        // it is null until this line runs.
        handler = new Handler();
    }

    private Handler handler;


    public void runOnUiThread(Runnable runnable){
        handler.post(runnable);
    }

    protected List<Object> getModules() {
        // The (Object) cast makes Arrays.asList produce a List<Object>, so modules of different
        // types fit in one list.
        return Arrays.asList(
                (Object) new AndroidModule(this),
                new SywApplicationModule(this),
                new TagInvokersModule(),
                new PageInvokerModule(),
                new DealsServiceModule(),
                new EntityTypeModule()
        );
    }

    public void inject(Object object) {
        if (graph == null) {
            graph = ObjectGraph.create(getModules().toArray());
        }
        graph.inject(object);
    }

    public static void signOut(BaseActivity activity) {
        sharedApp.signOutImpl(activity);
    }

    private void signOutImpl(BaseActivity activity) {
        if (activity != null) {
            // A null activity skips everything, including the sign-out callbacks.
            for (ISignOutCallback signOutCallback : signOutCallbacks) {
                signOutCallback.run();
            }

            // FLAG_ACTIVITY_CLEAR_TASK exists only from Honeycomb on, so older versions set
            // shutDownApp and finish only this activity; newer ones clear the task and start
            // LandingActivity as the new root.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                shutDownApp = true;
                activity.finish();
            } else {
                Intent backIntent = new Intent(activity, LandingActivity.class);

                backIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(backIntent);
                activity.finish();
            }
        }
    }

    /**
     * Set by mainMenuOpened and cleared by mainMenuDestroy; returned by getMainActivityContext.
     */
    static BaseActivity mainActivity;

    public static boolean shutDownApp = false;


    public static Context getContext() {
        return mContext;
    }

    private ArrayList<Activity> preLoginActivitiesList;

    public void addActivityToPreLoginActivitiesList(Activity activity) {
        preLoginActivitiesList.add(activity);
    }

    /**
     * Finishes every activity collected before login, then empties the list.
     */
    public void mainMenuOpened(BaseActivity baseActivity) {
        mainActivity = baseActivity;
        if(preLoginActivitiesList!=null){
              for(Activity activity : preLoginActivitiesList){
                  if(activity!=null){
                      activity.finish();
                    }
              }
              preLoginActivitiesList.clear();
         }
    }

    public static String getDeviceUniqueId(){
        if (SharedApp.getContext() == null)
        {
            return "";
        }
        final TelephonyManager tm = (TelephonyManager) SharedApp.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        final String tmDevice, androidId;
        // Joining with an empty string turns a null id into the text null, so hashCode is never
        // called on null.
        tmDevice = "" + tm.getDeviceId();
        androidId = "" + Settings.Secure.getString(SharedApp.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // The Android ID hash becomes the high 64 bits and the device ID hash the low 64 bits,
        // each int sign-extended to a long.
        UUID deviceUuid = new UUID(androidId.hashCode(), tmDevice.hashCode());
        String deviceId = deviceUuid.toString();
        return deviceId;


    }

    public static boolean isProductionMode(){
        String targetName = ((SharedApp)(SharedApp.getContext())).getString(R.string.target_name);
        // Production only when the target_name resource is exactly PROD; any other value,
        // including null, gives false.
        if(targetName != null && targetName.equals("PROD")){
            return true;
        }else{
            return false;
        }
    }

    public void mainMenuDestroy(BaseActivity baseActivity) {
        // Compared by identity, so destroying an older main menu does not clear a newer one that
        // mainMenuOpened has since stored.
        if (mainActivity == baseActivity) {
            mainActivity = null;
        }
    }
}
