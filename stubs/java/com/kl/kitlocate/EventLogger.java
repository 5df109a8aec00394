// Stand-in for KitLocate's EventLogger (the SDK's class is not in the first commit): writes app
// events to KitLocate's event store.
package com.kl.kitlocate;

import android.content.Context;

/**
 * Writes app events.
 */
class EventLogger {

    private final Context context;
    private String pending = null;

    EventLogger(Context context) {
        this.context = context;
    }

    void logEvent(String name) {
        new KLPreferences(context).writeEvent(name, "", null);
    }

    /**
     * Prepares an event; send() writes it.
     */
    EventLogger event(String name) {
        pending = name;
        return this;
    }

    void send() {
        if (pending != null) {
            logEvent(pending);
            pending = null;
        }
    }
}
