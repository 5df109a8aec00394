// Stand-in for KitLocate's KLSyncRunner (the SDK's class is not in the first commit): the sync of the
// geofences with KitLocate's server, which answers nothing, so no geofence comes and the sync state
// stays as it was.
package com.kl.kitlocate;

import android.content.Context;

/**
 * A geofence sync run.
 */
class KLSyncRunner {

    private final Context context;
    private String tag = "";

    KLSyncRunner(Context context) {
        this.context = context;
    }

    KLSyncRunner withTag(String tag) {
        this.tag = tag;
        return this;
    }

    void execute() {
        KLCore.logMessage(context, tag + ": " + KLConstants.geofencingSync);
    }
}
