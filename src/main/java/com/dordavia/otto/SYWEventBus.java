/*
 * Otto bus that queues each post on a main-looper Handler, so subscribers run on the UI thread and
 * delivery is deferred even when posting from it.
 */
package com.dordavia.otto;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

public class SYWEventBus extends Bus {
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Object event) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                SYWEventBus.super.post(event);
            }
        });
    }

}
