// Stand-in for KitLocate's KLBaseLocation (the SDK's class is not in the first commit): the base of
// KLSingleLocation and KLForegroundOnGoingLocation. A started request asks for location updates,
// gets the locations the location check picks, calls the callback and sends the single or
// foreground location broadcast.
package com.kl.kitlocate;

import android.content.Context;

/**
 * A location request of the app (single shot or ongoing).
 */
public abstract class KLBaseLocation {

    /** Seconds between callbacks of an ongoing request when not called back on every location. */
    long timeInterval = 5L;
    /** Call back on every new location (else at most once per getTimeInterval() seconds). */
    boolean callbackOnFoundLocation = true;
    /** The indicator shown while the request runs, or null for the one of KLLocation's settings. */
    KLLocalNotification notificationData = null;
    /** Meters; a single request waits up to maxWaitingTime for a location at least this accurate. */
    float minAccuracy = 100.0F;
    long minTimeMillis = 5000L;
    float minDistance = 0.0F;
    boolean enabled = true;
    /** Seconds a single request waits for a more accurate location, -1 for none. */
    float maxWaitingTime = -1;
    /** The server a location request reports to, null for KitLocate's own. */
    String testBaseUrl = null;

    private boolean running = false;
    private boolean useGPS = false;
    private KLLocationFoundInterface callback = null;
    private KLLocationValue lastDelivered = null;
    private KLLocationValue waitingBest = null;
    private long lastCallbackMillis = 0;
    private int session = 0;

    /**
     * Starts the request; the callback (may be null) gets the locations found.
     */
    public void start(final Context context, KLLocationFoundInterface callbackObject) {
        final int started;
        synchronized (this) {
            if (!enabled) {
                return;
            }
            callback = callbackObject;
            running = true;
            lastDelivered = null;
            waitingBest = null;
            lastCallbackMillis = 0;
            started = ++session;
        }
        onLocationStart(context);
        showAndRequest(context);
        if (isSingleShot()) {
            KLPreferences prefs = new KLPreferences(context);
            float seconds = KLLocation.RESPONSE_TIME.load(prefs).getResponseSeconds(prefs);
            postWaitComplete(context, started, KLTimeUtils.secondsToMillis(seconds));
        }
    }

    public void stop(Context context) {
        boolean wasRunning;
        synchronized (this) {
            wasRunning = running;
            running = false;
            callback = null;
            waitingBest = null;
            session++;
        }
        if (wasRunning) {
            onLocationStop(context);
            LocationRequester.update(context);
        }
    }

    public synchronized boolean isRunning() {
        return running;
    }

    /**
     * Ask for GPS locations as well as network ones.
     */
    public void setUseGPS(boolean useGPS) {
        this.useGPS = useGPS;
    }

    boolean isUseGPS() {
        return useGPS;
    }

    /**
     * Resumes the running request for the app's state: a request not allowed in the background
     * stops while no activity of the app is started.
     */
    void startLocation(Context context) {
        if (!isRunning()) {
            return;
        }
        if (!isBackgroundAllowed() && !KLApplication.isApplicationActive()) {
            stop(context);
        } else {
            showAndRequest(context);
        }
    }

    private void showAndRequest(Context context) {
        if (new KLPreferences(context).getBoolean(KLConstants.prefIndicatorSampleOn)) {
            showNotification(context);
        }
        requestLocation(context);
    }

    /**
     * Takes a location picked by the location check.
     */
    void onLocation(Context context, KLLocationValue location) {
        boolean waitStarted = false;
        boolean deliverNow = false;
        int current;
        synchronized (this) {
            if (!running || location == null || !location.isLocationFound()
                    || (lastDelivered != null && lastDelivered.isEqual(location))) {
                return;
            }
            current = session;
            if (isSingleShot() && maxWaitingTime > 0 && location.getAccuracyInMeters(context, false) > minAccuracy) {
                waitStarted = waitingBest == null;
                if (waitingBest == null || location.getAccuracyInMeters(context, false) < waitingBest.getAccuracyInMeters(context, false)) {
                    waitingBest = location;
                }
            } else {
                lastDelivered = location;
                deliverNow = true;
            }
        }
        if (waitStarted) {
            postWaitComplete(context, current, KLTimeUtils.secondsToMillis(maxWaitingTime));
        } else if (deliverNow) {
            deliver(context, location);
        }
    }

    private void deliver(Context context, KLLocationValue location) {
        KLLocationFoundInterface listener;
        boolean callNow;
        synchronized (this) {
            listener = callback;
            long now = KLTimeUtils.currentTimeMillis();
            callNow = listener != null && (callbackOnFoundLocation || isSingleShot() || now - lastCallbackMillis >= getTimeInterval() * 1000L);
            if (callNow) {
                lastCallbackMillis = now;
            }
        }
        if (callNow) {
            listener.foundLocation(location);
        }
        KLCore.sendLocation(context, isSingleShot() ? KLCore.getBroadcastActionSingleLocation(context)
                : KLCore.getBroadcastActionForegroundLocation(context), location);
        if (isSingleShot()) {
            stop(context);
        }
    }

    private void postWaitComplete(final Context context, final int forSession, long delayMillis) {
        KLCore.mainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                waitComplete(context, forSession);
            }
        }, Math.max(0L, delayMillis));
    }

    /**
     * The wait of a single request is over: the best location found is delivered, or the callback
     * hears that none was found.
     */
    private void waitComplete(Context context, int forSession) {
        KLLocationValue best;
        KLLocationFoundInterface listener;
        synchronized (this) {
            if (!running || session != forSession) {
                return;
            }
            best = waitingBest;
            waitingBest = null;
            listener = callback;
            if (best != null) {
                lastDelivered = best;
            }
        }
        onWaitComplete();
        if (best != null) {
            deliver(context, best);
        } else {
            if (listener != null) {
                listener.noLocationFound();
            }
            stop(context);
        }
    }

    long getTimeInterval() {
        return timeInterval;
    }

    void showNotification(Context context) {
        KLCore.showLocationNotification(context, notificationData);
    }

    void resetDefaults() {
    }

    void onLocationStart(Context context) {
        logStart(context);
    }

    void onLocationStop(Context context) {
        logStop(context);
    }

    boolean isBackgroundAllowed() {
        return true;
    }

    void onWaitComplete() {
    }

    void requestLocation(Context context) {
        KLTimeUtils.startLocationRequest(context, testBaseUrl);
    }

    void logStart(Context context) {
    }

    void logStop(Context context) {
    }

    boolean isSingleShot() {
        return false;
    }
}
