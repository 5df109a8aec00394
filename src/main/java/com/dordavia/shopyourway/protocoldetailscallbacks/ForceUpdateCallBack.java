/*
 * Compares the installed app's versionCode with the minimum supported version in the protocol
 * details. If the installed version is lower, it starts ForceUpdateActivity.
 */
package com.dordavia.shopyourway.protocoldetailscallbacks;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.dordavia.activities.ForceUpdateActivity;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.shopyourway.SharedApp;

public class ForceUpdateCallBack implements IProtocolDetailCallback  {

    public ForceUpdateCallBack(){}

    public void run(){

        int currentAppVersion = 0;
        PackageInfo pInfo = null;
        try {
            pInfo = SharedApp.getContext().getPackageManager().getPackageInfo(SharedApp.getContext().getPackageName(), 0);
            currentAppVersion = pInfo.versionCode;
            // The comparison is strictly less than. With versionCode 40 and a minimum of 41 the
            // update screen opens, but with 41 and 41 it does not.
            if (currentAppVersion < ProtocolDetailsManager.instance().getProtocolDetails().getMinimumSupportedVersion()){
                Intent intent = new Intent(SharedApp.getContext(), ForceUpdateActivity.class);
                // The activity is started from the application context, not from an activity, and
                // Android requires FLAG_ACTIVITY_NEW_TASK in that case.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SharedApp.getContext().startActivity(intent);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for this app's own package. If it fails, no screen is launched.
            e.printStackTrace();
        }
    }
}
