// Stand-in for KitLocate's LocationMerger (the SDK's class is not in the first commit).
package com.kl.kitlocate;

import java.util.ArrayList;

/**
 * Tidies the received locations before the best one is picked.
 */
class LocationMerger {

    /**
     * Removes entries without a fix and repeats of the same fix (equal time, position and
     * accuracy), keeping the first.
     */
    static void merge(KLPreferences prefs, ArrayList<KLLocationValue> locations, boolean locationFound) {
        ArrayList<KLLocationValue> merged = new ArrayList<KLLocationValue>();
        for (KLLocationValue location : locations) {
            if (location == null || !location.isLocationFound()) {
                continue;
            }
            boolean repeated = false;
            for (KLLocationValue kept : merged) {
                if (kept.isEqual(location)) {
                    repeated = true;
                    break;
                }
            }
            if (!repeated) {
                merged.add(location);
            }
        }
        locations.clear();
        locations.addAll(merged);
    }
}
