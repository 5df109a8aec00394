package com.kl.kitlocate;

import android.content.Context;

import java.util.ArrayList;
import java.util.Date;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Builds a places-history request. Setters append query parameters, and getPlaces sends them and
 * stores the result.
 */
public class KLPlacesHistory {

    public final static int STATUS_FAILED = -1;

    public final static int STATUS_UNKNOWN = -2;

    public final static int STATUS_SUCCESSFUL = 0;

    private ArrayList<KLPlace> places;

    private int status;

    private ArrayList<NameValuePair> params;

    /**
     * Parameters go out in call order, so end time comes before start time.
     */
    public KLPlacesHistory(Date startDate, Date endDate) {
        params = new ArrayList<NameValuePair>();
        setEndDate(endDate);
        setStartDate(startDate);
        reset();
    }

    /**
     * Clears only the result; the parameters added so far are kept.
     */
    private void reset() {
        places = null;
        status = STATUS_UNKNOWN;

    }

    ArrayList<NameValuePair> getParams() {
        return params;
    }

    private void removeParam(String name) {
        for (int i = params.size() - 1; i >= 0; i--) {
            if (name.equals(params.get(i).getName())) {
                params.remove(i);
            }
        }
    }

    void setPlaces(ArrayList<KLPlace> places) {
        this.places = places;
    }

    void setStatus(int status) {
        this.status = status;
    }

    /**
     * @param date set the end date of the places
     * @return the object itself
     */
    public KLPlacesHistory setEndDate(Date date) {
        // Each call appends a new pair. Calling a setter again, including after the constructor,
        // sends the key twice.
        params.add(new BasicNameValuePair("endTime", String.valueOf(KLTimeUtils.toServerTime(date))));
        return this;
    }

    /**
     * @param date set the start date of the places
     * @return the object itself
     */
    public KLPlacesHistory setStartDate(Date date) {
        params.add(new BasicNameValuePair("startTime", String.valueOf(KLTimeUtils.toServerTime(date))));
        return this;
    }

    /**
     * @param value set the minimum checks at a location
     * @return the object itself
     */
    public KLPlacesHistory setMinChecks(int value) {
        params.add(new BasicNameValuePair("minVerifications", String.valueOf(value)));
        return this;
    }

    /**
     * @param value set the minimum seconds at a location
     * @return the object itself
     */
    public KLPlacesHistory setMinSeconds(int value) {
        params.add(new BasicNameValuePair("minTimeInPlace", String.valueOf(value)));
        return this;
    }

    /**
     * @param value set the radius of the places
     * @return the object itself
     */
    public KLPlacesHistory setPlaceRadius(float value) {
        params.add(new BasicNameValuePair("placeRadius", String.valueOf(value)));
        return this;
    }

    /**
     * @param value set the accuracy factor
     * @return the object itself
     */
    public KLPlacesHistory setAccuracyFactor(float value) {
        params.add(new BasicNameValuePair("accuracyFactor", String.valueOf(value)));
        return this;
    }

    /**
     * @param context
     * @return returned object itself
     */
    public KLPlacesHistory getPlaces(final Context context) {
        // Blocks the caller for up to 60000 ms waiting for the sync, then for the request itself.
        // Without an app key and a non-default user id, nothing is sent: status stays
        // STATUS_UNKNOWN and places stays null.
        reset();

        JobScheduler jobScheduler = new JobScheduler(context);
        jobScheduler
                .setSource("Places").schedule();
        JobScheduler.waitForSync(60000);

        KLPreferences h = new KLPreferences(context);
        String key = h.getString(KLConstants.prefNullString);
        String userId = KLTimeUtils.getUserId(h);
        if (key != null && !(userId.equalsIgnoreCase(KLConstants.prefKitLocateUserId.getDefaultValue()))) {
            // Earlier copies of these pairs are removed first, so repeated calls on one object do not
            // repeat them.
            removeParam("strAdditionalParams");
            removeParam("UserID");
            removeParam("AppKey");
            params.add(new BasicNameValuePair("strAdditionalParams", KLConstants.KL_VERSION));
            params.add(new BasicNameValuePair("UserID", userId));
            params.add(new BasicNameValuePair("AppKey", key));
            KLPlacesSender.requestPlaces(context, this);
        }

        return this;
    }

    /**
     * This method will not return any values as the data will be received asynchronously
     *
     * @param context
     * @param receiveCallbackClass
     */
    public void getPlaces(final Context context, final Object receiveCallbackClass) {
        try {
            // Runs the blocking variant on a new thread and passes the result to
            // notifyPlacesReceived. The catch covers only starting the thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    KLTimeUtils.notifyPlacesReceived(context, receiveCallbackClass, getPlaces(context));
                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logException(context, "284", e);
        }
    }

    /**
     * @return list of places or null if none found
     */
    public ArrayList<KLPlace> getPlaces() {
        return places;
    }

    /**
     * @return the request status
     */
    public int getStatus() {
        return status;
    }
}
