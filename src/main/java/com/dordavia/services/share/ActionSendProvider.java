package com.dordavia.services.share;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.dordavia.shopyourway.SharedApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the installed apps that can share plain text, so a share service can pick its own app
 * (Twitter, Facebook) when it is installed.
 */
public class ActionSendProvider implements IActionSendProvider {

    /**
     * Package names of the activities that handle ACTION_SEND with text/plain, each once, in the
     * package manager's order. Empty when none is installed.
     */
    @Override
    public List<String> getPackages() {
        List<String> packages = new ArrayList<String>();
        PackageManager packageManager = SharedApp.getContext().getPackageManager();
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        List<ResolveInfo> activities = packageManager.queryIntentActivities(sendIntent, 0);
        if (activities != null) {
            for (ResolveInfo resolveInfo : activities) {
                if (resolveInfo.activityInfo == null) {
                    continue;
                }
                String packageName = resolveInfo.activityInfo.packageName;
                if (packageName != null && !packages.contains(packageName)) {
                    packages.add(packageName);
                }
            }
        }
        return packages;
    }
}
