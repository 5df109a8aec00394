package com.kl.kitlocate;

import android.content.Context;

/**
 * Detects the location once.
 */
public class KLSingleLocation extends KLBaseLocation {
    /**
     * Created lazily; the synchronized getter makes concurrent first calls share one instance.
     */
    private static KLSingleLocation instance = null;

    public synchronized static KLSingleLocation getInstance() {
        if (instance == null) {
            instance = new KLSingleLocation();
        }

        return instance;
    }

    @Override
    void onWaitComplete() {
    }

    @Override
    void requestLocation(Context context) {
        KLTimeUtils.startLocationRequest(context, testBaseUrl);
    }


    /**
     * Sets the waiting time for location detection in seconds.
     * After this time, location detector will stop looking for a more accurate result:
     *
     * @param waitingTime the time to wait for a location with better accuracy, in seconds
     *                    (set 0 or smaller if you prefer not to wait)
     */
    public void setMaximumWaitingTime(float waitingTime) {
        // Non-positive input stores -1, meaning no waiting. Example: 0 gives -1, and 2.5 gives 2.5
        // seconds.
        if (waitingTime > 0) {
            maxWaitingTime = waitingTime;
        } else {
            maxWaitingTime = -1;
        }
    }

    /**
     * logs the start message
     *
     * @param context
     */
    @Override
    void logStart(Context context) {
        KLTimeUtils.logMessage(context, "Single location start");
    }

    /**
     * logs the stop message
     *
     * @param context
     */
    @Override
    void logStop(Context context) {
        KLTimeUtils.logMessage(context, "Single location stop");
    }

    @Override
    boolean isSingleShot() {
        return true;
    }
}
