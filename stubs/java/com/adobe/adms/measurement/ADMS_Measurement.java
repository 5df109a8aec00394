/*
 * Stand-in for Adobe's AppMeasurement (3.x Android) com.adobe.adms.measurement.ADMS_Measurement
 * (an analytics service no registry serves). Plain: it keeps the variables it is given (props, eVars, events, channel, app state, link-track vars) and records a snapshot
 * of them at each track() or trackLink() in a list a caller can read (getTrackCalls); it sends nothing. The
 * activity given to startActivity is kept until stopActivity (getStartedActivity). The
 * visitor id is a random UUID made once and kept in SharedPreferences.
 */
package com.adobe.adms.measurement;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/** Page-view and event measurement. */
public final class ADMS_Measurement {

    /** The variables as they stood at one track() or trackLink() call. */
    public static final class TrackCall {
        private final String appState;
        private final String channel;
        private final String events;
        private final String linkTrackVars;
        private final Map<Integer, String> props;
        private final Map<Integer, String> evars;
        private final String linkType;

        TrackCall(ADMS_Measurement m, String linkType) {
            this.linkType = linkType;
            appState = m.appState;
            channel = m.channel;
            events = m.events;
            linkTrackVars = m.linkTrackVars;
            props = Collections.unmodifiableMap(new TreeMap<Integer, String>(m.props));
            evars = Collections.unmodifiableMap(new TreeMap<Integer, String>(m.evars));
        }

        public String getAppState() {
            return appState;
        }

        public String getChannel() {
            return channel;
        }

        public String getEvents() {
            return events;
        }

        public String getLinkTrackVars() {
            return linkTrackVars;
        }

        public Map<Integer, String> getProps() {
            return props;
        }

        public Map<Integer, String> getEvars() {
            return evars;
        }

        /** The link type of a trackLink() call ("o" for a custom link), null for a page view. */
        public String getLinkType() {
            return linkType;
        }
    }

    private static ADMS_Measurement instance;

    private final Context context;
    private final Map<Integer, String> props = new TreeMap<Integer, String>();
    private final Map<Integer, String> evars = new TreeMap<Integer, String>();
    private final List<TrackCall> trackCalls = new ArrayList<TrackCall>();
    private String appState;
    private String channel;
    private String events;
    private String linkTrackVars;
    private Activity startedActivity;

    private ADMS_Measurement(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public static synchronized ADMS_Measurement sharedInstance(Context context) {
        if (instance == null) instance = new ADMS_Measurement(context);
        return instance;
    }

    public synchronized void configureMeasurement(String reportSuiteIDs, String trackingServer) {
    }

    public synchronized void setSSL(boolean ssl) {
    }

    public synchronized void setDebugLogging(boolean debugLogging) {
    }

    public synchronized void setProp(int number, String value) {
        if (value == null) props.remove(number); else props.put(number, value);
    }

    public synchronized void setEvar(int number, String value) {
        if (value == null) evars.remove(number); else evars.put(number, value);
    }

    public synchronized void setEvents(String events) {
        this.events = events;
    }

    public synchronized void setChannel(String channel) {
        this.channel = channel;
    }

    public synchronized void setAppState(String appState) {
        this.appState = appState;
    }

    public synchronized String getAppState() {
        return appState;
    }

    public synchronized void setLinkTrackVars(String linkTrackVars) {
        this.linkTrackVars = linkTrackVars;
    }

    public synchronized String getLinkTrackVars() {
        return linkTrackVars;
    }

    /** Forgets the variables. */
    public synchronized void clearVars() {
        props.clear();
        evars.clear();
        events = null;
        channel = null;
        appState = null;
        linkTrackVars = null;
    }

    /** Records the current variables as one page view. */
    public synchronized void track() {
        trackCalls.add(new TrackCall(this, null));
    }

    /** Records the current variables as one link of the given type. */
    public synchronized void trackLink(String linkURL, String linkType, String linkName,
            Hashtable<String, Object> contextData, Hashtable<String, Object> variables) {
        trackCalls.add(new TrackCall(this, linkType));
    }

    public synchronized void startActivity(Activity activity) {
        startedActivity = activity;
    }

    public synchronized void stopActivity() {
        startedActivity = null;
    }

    /** The activity of the last startActivity, or null after stopActivity. */
    public synchronized Activity getStartedActivity() {
        return startedActivity;
    }

    public synchronized String getVisitorID() {
        SharedPreferences preferences = context.getSharedPreferences("ADMS_Measurement", Context.MODE_PRIVATE);
        String id = preferences.getString("visitorID", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "").toUpperCase();
            preferences.edit().putString("visitorID", id).commit();
        }
        return id;
    }

    /** Every track() and trackLink() so far, oldest first. */
    public synchronized List<TrackCall> getTrackCalls() {
        return Collections.unmodifiableList(new ArrayList<TrackCall>(trackCalls));
    }
}
