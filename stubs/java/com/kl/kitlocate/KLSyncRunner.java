// Stand-in for KitLocate's KLSyncRunner (the SDK's class is not in the first commit): the sync of the
// geofences with KitLocate's server (the replacement server). Its geofences replace the ones an
// earlier sync stored; without an answer the sync state stays as it was, so a later start syncs again.
package com.kl.kitlocate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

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

    /**
     * Each row of the server's answer is a geofence: server id, latitude, longitude, push radius in
     * meters and type code. The server id is also the geofence's user id.
     */
    void execute() {
        KLCore.logMessage(context, tag + ": " + KLConstants.geofencingSync);
        ArrayList<ArrayList<String>> rows = KLCore.sendRequest(context, KLConstants.geofencingSync, "");
        if (rows == null) {
            return;
        }
        KLPreferences prefs = new KLPreferences(context);
        prefs.clearGeofenceSync();
        for (ArrayList<String> row : rows) {
            KLGeofence geofence = new KLGeofence(Float.parseFloat(row.get(1)), Float.parseFloat(row.get(2)),
                    Float.parseFloat(row.get(3)), KLGeofence.TYPE.fromCode(Integer.parseInt(row.get(4))));
            prefs.addGeofence(geofence.setIDServer(row.get(0)).setIDUser(row.get(0)).setOrigin(KLGeofence.Origin.SERVER));
        }
        prefs.putString(KLConstants.prefGeofenceSyncState, KLUtils.formatDate(new Date(KLUtils.nowMillis())));
    }
}
