package com.dordavia.shopyourway;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.facebook.android.R;
import com.google.android.gcm.GCMBaseIntentService;
import com.google.android.gcm.GCMRegistrar;
import com.dordavia.commands.SetUserTokenCommand;
import com.dordavia.entities.IResult;
import com.dordavia.services.Gcm.GcmUtilities;
import com.dordavia.services.notifications.INotificationHandlerLocator;
import com.dordavia.services.notifications.notificationhandlers.INotificationHandler;

import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Receives the app's GCM events. A new registration id is sent to the server as the user's push
 * token; a push message (its JSON under the "message" extra) becomes a notification whose tap
 * opens the screen the matching notification handler chooses.
 */
public class GCMIntentService extends GCMBaseIntentService {

    private static final String TAG = "GCMIntentService";
    private static final AtomicInteger notificationIds = new AtomicInteger(1);

    @Inject
    protected ICommandExecutor commandExecutor;
    @Inject
    protected INotificationHandlerLocator notificationHandlerLocator;

    public GCMIntentService() {
        super(GcmUtilities.SENDER_ID);
    }

    private void injectIfNeeded() {
        if (commandExecutor == null || notificationHandlerLocator == null) {
            ((SharedApp) SharedApp.getContext()).inject(this);
        }
    }

    /**
     * The server learns the id as the push token; the registrar remembers it is on the server once
     * the server has accepted it.
     */
    @Override
    protected void onRegistered(final Context context, String registrationId) {
        injectIfNeeded();
        commandExecutor.executeCommand(new SetUserTokenCommand(registrationId), new ICommandCallBack() {
            @Override
            public void resultReceived(IResult result) {
                if (result != null) {
                    GCMRegistrar.setRegisteredOnServer(context, true);
                }
            }

            @Override
            public void handleError(String errorDescription) {
                Log.e(TAG, "Sending the push token failed: " + errorDescription);
            }
        });
    }

    @Override
    protected void onUnregistered(Context context, String registrationId) {
        if (GCMRegistrar.isRegisteredOnServer(context)) {
            GCMRegistrar.setRegisteredOnServer(context, false);
        }
    }

    /**
     * Messages no handler accepts are dropped.
     */
    @Override
    protected void onMessage(Context context, Intent intent) {
        injectIfNeeded();
        String message = intent == null ? null : intent.getStringExtra(GcmUtilities.EXTRA_MESSAGE);
        if (message == null) {
            return;
        }
        INotificationHandler handler = notificationHandlerLocator.getNotificationHandler(message);
        if (handler == null) {
            Log.d(TAG, "No handler for push message");
            return;
        }
        Intent target = handler.getIntent(context, message);
        if (target != null) {
            showNotification(context, target);
        }
    }

    @Override
    protected void onError(Context context, String errorId) {
        Log.e(TAG, "GCM error: " + errorId);
    }

    /**
     * Each message gets its own notification, titled with the app's name, that opens target and
     * goes away when tapped.
     */
    private void showNotification(Context context, Intent target) {
        int notificationId = notificationIds.getAndIncrement();
        target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, target, PendingIntent.FLAG_UPDATE_CURRENT);
        CharSequence appName = context.getApplicationInfo().loadLabel(context.getPackageManager());

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle(appName)
                .setTicker(appName)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, builder.build());
        }
    }
}
