/*
 * Stand-in for Fiksu's com.fiksu.asotracking.FiksuTrackingManager (an ad/install tracking service
 * no registry serves). Plain: it keeps each registration/purchase event in order for a caller to
 * read, and sends nothing.
 */
package com.fiksu.asotracking;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Install and event tracking. */
public final class FiksuTrackingManager {

    /** One event the app reported. */
    public static final class Event {
        public final String type;
        public final String username;
        public final double price;
        public final String currency;

        Event(String type, String username, double price, String currency) {
            this.type = type;
            this.username = username;
            this.price = price;
            this.currency = currency;
        }
    }

    private static final List<Event> events = new ArrayList<Event>();

    private FiksuTrackingManager() {
    }

    public static void initialize(Application application) {
    }

    public static void setClientId(Context context, String id) {
    }

    public static void uploadRegistrationEvent(Context context, String username) {
        add(new Event("Registration", username, 0, null));
    }

    public static void uploadPurchaseEvent(Context context, String username, double price, String currency) {
        add(new Event("Purchase", username, price, currency));
    }

    /** The events reported so far, oldest first. */
    public static List<Event> getEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<Event>(events));
        }
    }

    private static void add(Event event) {
        synchronized (events) {
            events.add(event);
        }
    }
}
