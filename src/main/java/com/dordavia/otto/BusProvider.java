/*
 * Holds one process-wide SYWEventBus, created at class load and shared by every caller.
 */
package com.dordavia.otto;

public final class BusProvider {
    private static final SYWEventBus BUS = new SYWEventBus();
    public static SYWEventBus getInstance() {
        return BUS;
    }

    private BusProvider() {
    }
}
