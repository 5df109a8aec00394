// Stand-in for KitLocate's KLRescueRequest (the SDK's class is not in the first commit): a rescue
// request to KitLocate's server, which answers nothing.
package com.kl.kitlocate;

import android.content.Context;

/**
 * A rescue request for a watched app.
 */
class KLRescueRequest {

    private final KLPreferences prefs;
    private final String appId;
    private final int reason;

    KLRescueRequest(KLPreferences prefs, String appId, int reason, KLLocationValue location, boolean a, boolean b, boolean c) {
        this.prefs = prefs;
        this.appId = appId;
        this.reason = reason;
    }

    /**
     * @return false: the server does not answer
     */
    boolean send(Context context, int attempts) {
        prefs.logEvent(KLConstants.perRescueService, appId + KLConstants.listSeparatorComma + reason, KLConstants.settingBooleanTrue6004);
        return false;
    }
}
