// Stand-in for KitLocate's KLRescueTarget (the SDK's class is not in the first commit): an app whose
// process KLRescueService watches.
package com.kl.kitlocate;

/**
 * The watched app.
 */
class KLRescueTarget {

    private final String appId;
    private final String processName;

    KLRescueTarget(String appId, String processName) {
        this.appId = appId;
        this.processName = processName;
    }

    String getAppId() {
        return appId;
    }

    String getProcessName() {
        return processName;
    }
}
