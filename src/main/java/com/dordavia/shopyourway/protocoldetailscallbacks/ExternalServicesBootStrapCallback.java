/*
 * When the main menu opens, reads the current session's entity id and passes it as a string user
 * identifier to KitLocate, Crashlytics and Fiksu, so all three tag their data with the same user.
 * Nothing happens on destroy.
 */
package com.dordavia.shopyourway.protocoldetailscallbacks;

import com.crashlytics.android.Crashlytics;
import com.fiksu.asotracking.FiksuTrackingManager;
import com.kl.kitlocate.KitLocate;
import com.dordavia.activities.BaseActivity;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.IApplicationStateListener;
import com.dordavia.shopyourway.SharedApp;

public class ExternalServicesBootStrapCallback implements IApplicationStateListener {

    @Override
    public void mainMenuActivityOpened (BaseActivity activity) {
        // Joining the id with an empty string turns it into text, so 42 becomes "42".
        long userId = SessionManager.instance().getEntityId();
        KitLocate.setUniqueUserID(SharedApp.getContext(), "" + userId);
        Crashlytics.setUserIdentifier("" + userId);
        FiksuTrackingManager.setClientId(SharedApp.getContext(), "" + userId);

    }

    @Override
    public void mainMenuActivityDestroy (BaseActivity activity) {
    }
}
