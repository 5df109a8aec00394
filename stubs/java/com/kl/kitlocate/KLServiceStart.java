// Stand-in for KitLocate's KLServiceStart (the SDK's class is not in the first commit): the reasons
// sent with a service start.
package com.kl.kitlocate;

/**
 * Service start bookkeeping.
 */
class KLServiceStart {

    enum Reason {
        NOT_MABSUT_OR_RESCUE(1);

        private final int value;

        Reason(int value) {
            this.value = value;
        }

        int getValue() {
            return value;
        }
    }
}
