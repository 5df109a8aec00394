package com.kl.kitlocate;

import android.content.Context;

public class KLStatistics {

    /**
     * Event codes passed as strEvent to logUserEvent.
     */
    public final static String KL_USER_EVENT_DISCOUNT_CLICK = "DISCLI";
    public final static String KL_USER_EVENT_DISCOUNT_VIEW = "DISVIE";
    public final static String KL_USER_EVENT_ACTION_1 = "PUSH_ACTION_1";

    /**
     * Logs a user event
     *
     * @param context
     * @param strEvent
     * @param strText
     */
    public static void logUserEvent(Context context, String strEvent, String strText) {
        dispatchEvent(context, strEvent, strText, false);
    }


    /**
     * Logs a user event
     * @param context
     * @param strEvent
     * @param strText
     * @param bForceSendToServer
     */
    public static void logUserEvent(Context context, String strEvent, String strText, boolean bForceSendToServer) {
        dispatchEvent(context, strEvent, strText, bForceSendToServer);
    }

    public static void logUserEvent(Context context, String strEvent, String[] strText) {
        dispatchEvent(context, strEvent, strText, false);
    }


    public static void logUserEvent(Context context, String strEvent, String[] strText, boolean bForceSendToServer) {
        dispatchEvent(context, strEvent, strText, bForceSendToServer);
    }


    /**
     * Saves on a new thread so callers return at once. value must be a String or String[]. Any
     * other type is not saved, but a sync is still scheduled when forceSend is set. The catch
     * covers only starting the thread.
     */
    private static void dispatchEvent(final Context context, final String eventName, final Object value,final boolean forceSend) {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    if (value instanceof String){
                        new KLPreferences(context).saveUserEvent(eventName, (String)value, forceSend);

                    }else if (value instanceof String[]){
                        new KLPreferences(context).saveUserEvents(eventName, (String[])value, forceSend);
                    }
                    // Runs on the same thread as the save, so the event is stored before the sync
                    // is scheduled.
                    if (forceSend) {
                        //schedule a sync
                        JobScheduler jobScheduler = new JobScheduler(context);
                        jobScheduler
                                .setEvent("UserEvent").schedule();
                    }

                }
            }).start();
        } catch (Throwable e) {
            KLTimeUtils.logException(context, "288", e);
        }
    }

}
