package com.kl.kitlocate;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import java.util.List;
import java.util.Random;

/**
 * Alarm-driven service. It checks whether the configured target process is running. It sends a
 * rescue request when the process is not running, or once the check count reaches a limit.
 */
public class KLRescueService extends Service {

    private static final String LOG_TAG = "KLRescueService: ";

    private static final int RESCUE_REQUEST_CODE = 51882733;

    private static final int RETRY_DELAY_MS = 30000;

    private static final String COUNTER_EXTRA = "counter";

    /**
     * Delay = feature interval (30000 if absent) + settingRescueExtraDelay + jitter in [0,
     * settingRescueDelayJitter). Example: 30000 + 5000 + jitter under 10000 gives 35000–44999 ms. A
     * modulus setting of 0 throws, and the catch logs it without scheduling.
     */
    protected static void scheduleRescue(Context context, KLPreferences prefs) {
        try {
            long delay = getDelay(context, prefs.getFeature(ConnectivityChecker.Feature.FEATURE_MANAGER));
            delay += (prefs.getLong(KLConstants.settingRescueExtraDelay) +
                    (Math.abs(new Random().nextLong())) % prefs.getLong(KLConstants.settingRescueDelayJitter)
            );
            scheduleAlarm(context, delay, 0);
        } catch (Throwable e) {
            KLTimeUtils.logException(context, "n16", e);
        }
    }

    private static void scheduleAlarm(Context context, long lDelay, int counter) {
        try {
            Intent intent = new Intent(context, KLRescueService.class);
            // The counter rides in the intent so follow-up checks can count how many times the
            // target was found running.
            intent.putExtra(COUNTER_EXTRA, counter);
            scheduleAlarmIntent(context, lDelay, intent);
        } catch (Throwable e) {
            KLTimeUtils.logException(context, "n16", e);
        }
    }

    protected static void cancelRescue(Context context) {
        AlarmManager alarmManager;
        PendingIntent pendingIntent;
        try {
            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // PendingIntent matching ignores extras. This therefore matches an alarm scheduled
            // with any counter and cancels it.
            pendingIntent = PendingIntent.getService(context,
                    RESCUE_REQUEST_CODE,
                    new Intent(context, KLRescueService.class),
                    PendingIntent.FLAG_CANCEL_CURRENT);
        } catch (Throwable e) {
            KLTimeUtils.logException(context, "386", e);
            return;
        }
        try {
            alarmManager.cancel(pendingIntent);
        } catch (Throwable e) {
        }
    }

    private static void scheduleAlarmIntent(Context context, long lDelay, Intent intent) {

        try {
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The fixed request code with FLAG_CANCEL_CURRENT keeps a single rescue alarm.
            // Scheduling again replaces the earlier one and its counter.
            PendingIntent pendingIntent = PendingIntent.getService(context,
                    RESCUE_REQUEST_CODE,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT);
            KLPreferences h = new KLPreferences(context);
            int wakelockMode = h.getInt(KLConstants.settingAlarmWakeMode);
            // A setting of 1 always wakes the device, and 2 wakes it only while
            // ConnectivityChecker reports active. Any other value uses RTC, which waits until the
            // device is awake.
            if (wakelockMode == 1 || (wakelockMode == 2 && ConnectivityChecker.isActive(h))) {
                new KLPreferences(context).acquireWakeLock("ALARM_RTC_WAKELOCK", "RESCUE",
                        KLConstants.powerManagerWakeTime);
                alarmManager.set(AlarmManager.RTC_WAKEUP, KLTimeUtils.currentTimeMillis() + lDelay, pendingIntent);
            } else {
                alarmManager.set(AlarmManager.RTC, KLTimeUtils.currentTimeMillis() + lDelay, pendingIntent);
            }
        } catch (Throwable e) {
            KLTimeUtils.logException(context, "n16", e);
        }
    }

    private static long getDelay(Context context, ConnectivityChecker s) {
        return (s != null) ? s.getInterval() : RETRY_DELAY_MS;
    }

    private final IBinder binder = new RescueBinder();

    private class RescueBinder extends Binder {
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return binder;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // The check runs on a background thread that stops the service when done. START_STICKY is
        // returned even when setup fails.
        try {
            final KLPreferences h = new KLPreferences(this);


            final DelayedTaskScheduler sched = new DelayedTaskScheduler(this,
                    "RESCUE_SERVICE", true,
                    KLConstants.settingBooleanFalse1091);
            try {
                new Thread() {
                    public void run() {
                        // Do check in background
                        try {
                            KLRescueConfig c = KLRescueConfig.load(h);
                            // With no config or no target, nothing is rescheduled. The alarm chain
                            // then ends until scheduleRescue runs again.
                            boolean hasTarget = (c != null && c.getTarget() != null);
                            if (hasTarget) {
                                KLRescueTarget target = c.getTarget();
                                if (!isAppRunning(KLRescueService.this, target)) {
                                    tryRescue(KLRescueService.this, h, target);
                                } else {
                                    // Counts the checks that found the target running. At
                                    // settingRescueMaxChecks the rescue is sent anyway. A negative setting
                                    // never forces it, so checks repeat every 30000 ms.
                                    int counter = intent.getExtras().getInt(COUNTER_EXTRA, 0) + 1;
                                    int nMaxTries = h.getInt(KLConstants.settingRescueMaxChecks);
                                    boolean maxChecksReached = nMaxTries >= 0 && counter >= nMaxTries;
                                    if (maxChecksReached) {
                                        tryRescue(KLRescueService.this, h, target);
                                    } else {
                                        scheduleAlarm(KLRescueService.this, RETRY_DELAY_MS, counter);
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            KLTimeUtils.logException(KLRescueService.this, "n51", e);
                            // The retry reuses the same intent, so the counter does not advance.
                            scheduleAlarmIntent(KLRescueService.this, RETRY_DELAY_MS, intent);
                        }
                        try {
                            sched.stop(KLRescueService.this, 0);
                            stopSelf();
                        } catch (Throwable e) {
                            KLTimeUtils.logException(KLRescueService.this, "n55", e);
                        }

                    }

                }.start();
            } catch (Throwable e) {
                KLTimeUtils.logException(this, "n52", e);
                // Schedule another alarm
                try {
                    sched.stop(this, 0);
                    scheduleAlarmIntent(this, RETRY_DELAY_MS, intent);
                    stopSelf();
                } catch (Throwable e1) {
                    KLTimeUtils.logException(this, "n57", e1);
                }
            }
        } catch (Throwable e) {
            KLTimeUtils.logException(this, "n32", e);
        }
        return START_STICKY;
    }

    /**
     * Matches by exact process name across all running processes. If the lookup fails it returns
     * false, which leads to a rescue attempt.
     */
    private boolean isAppRunning(Context context, KLRescueTarget target) {
        boolean ret = false;
        try {
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> rProcesses = manager.getRunningAppProcesses();
            for (int i = 0; i < rProcesses.size(); i++) {
                ret = rProcesses.get(i).processName.equals(target.getProcessName()) ? true : ret;
            }
            return ret;
        } catch (Throwable e) {
            KLTimeUtils.logException(context, "n34", e);
        }
        return ret;
    }

    private void tryRescue(Context context, KLPreferences h, KLRescueTarget target) {
        try {
            // tryAcquire allows one rescue at a time; a concurrent call skips instead of waiting.
            // The inner catch ensures that a failed send still releases the lock.
            if (KLWorkLocks.rescueLock.tryAcquire()) {
                try {
                    h.setBoolean(KLConstants.prefBooleanFalseAA, false);
                    KLRescueRequest rescueRequest =
                            new KLRescueRequest(h,
                                    target.getAppId(),
                                    KLServiceStart.Reason.NOT_MABSUT_OR_RESCUE.getValue(),
                                    new KLLocationValue(context),
                                    false,
                                    false,
                                    true);
                    rescueRequest.send(context, 1);
                } catch (Throwable e) {
                }
                KLWorkLocks.rescueLock.release();
            }
        } catch (Throwable e) {
            KLTimeUtils.logException(context, "n35", e);
        }
    }


    @Override
    public void onDestroy() {
    }
}
