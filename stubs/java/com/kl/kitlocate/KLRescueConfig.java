// Stand-in for KitLocate's KLRescueConfig (the SDK's class is not in the first commit): which process
// KLRescueService watches. It is set by KitLocate's server, which answers nothing: there is none.
package com.kl.kitlocate;

/**
 * The rescue configuration.
 */
class KLRescueConfig {

    private final KLRescueTarget target;

    KLRescueConfig(KLRescueTarget target) {
        this.target = target;
    }

    /**
     * @return the configuration the server sent, or null (no server answer: none)
     */
    static KLRescueConfig load(KLPreferences prefs) {
        return null;
    }

    KLRescueTarget getTarget() {
        return target;
    }
}
