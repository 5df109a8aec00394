/*
 * Counts started activities, writes warning events on terminate and on low memory, and reports
 * screen state. onActivityStart and onActivityStop change the count while holding KLLocks.appLock.
 * The first start, from zero, runs session setup and an Open event on a worker thread. The stop
 * that brings the count back to zero saves a date and calls handleBackground on another thread.
 */
package com.kl.kitlocate;

import android.app.Application;
import android.content.Context;

import java.util.Date;

public class KLApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		onApplicationTerminate(this);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		onApplicationLowMemory(this);
	}

	public static void onApplicationTerminate(Context context) {
		KLPreferences kp = new KLPreferences(context);
		kp.writeEvent("WARN_TERMINATE", "",
				KLConstants.settingBooleanTrue6004);
	}

	public static void onApplicationLowMemory(Context context) {
		KLPreferences kp = new KLPreferences(context);
		kp.writeEvent("WARN_MEMORY", "", KLConstants.settingBooleanTrue6004);
	}

	public static void onActivityResume(Context context) {
	}

	public static void onActivityPause(Context context) {
	}

	/**
	 * Only the step up from zero activities starts session work, so further starts within one
	 * session log no extra Open event.
	 */
	public static void onActivityStart(final Context context) {
		final KLPreferences prefs = new KLPreferences(context);
		try {
			KLLocks.appLock.acquire();
		} catch (Throwable e) {
			KLTimeUtils.logError(prefs, "10", e);
		}
		if (KLLocks.activityCount == 0) {
			KLLocks.activityStartTime = new Date();
			try {
				Thread worker = new Thread(new Runnable() {
					@Override
					public void run() {
						new SessionInitializer(context, true);
						EventLogger logger = new EventLogger(context);
						// A stored nonzero value becomes the last date and is logged as IMMOPEN; a
						// positive value is cleared after use, and a negative one is replaced by
						// the current time.
						long date = prefs.getLong(KLConstants.prefLongZeroC);
						if (date != 0) {
							if (date > 0)
								prefs.putLong(KLConstants.prefLongZeroC, 0);
							else
								date = KLTimeUtils.getCurrentTime();
							prefs.setLastDate(new Date(date));
							logger.logEvent("IMMOPEN");
						}
						logger.event("Open").send();
					}
				});
				worker.start();
			} catch (Throwable e) {
				KLTimeUtils.logError(context, "254", e);
			}
		}
		KLLocks.activityCount++;
		KLLocks.appLock.release();
	}

	public static void onActivityStop(final Context context) {
		try {
			try {
				KLLocks.appLock.acquire();
			} catch (InterruptedException e) {
				KLTimeUtils.logError(context, "11", e);
			}
			try {
				KLLocks.activityCount--;
				if (KLLocks.activityCount == 0) {
					// The saved date is copied from activityStartTime, the start of the session
					// that just ended; if that is null, the copy throws and the current time is
					// used instead.
					Date stopDate = null;
					try {
						stopDate = new Date(
								KLLocks.activityStartTime.getTime());
					} catch (Throwable e) {
						stopDate = new Date();
					}
					final Date stopDate2 = stopDate;
					Thread worker = new Thread(new Runnable() {
						@Override
						public void run() {
							new KLPreferences(context).putDate(stopDate2);
							KLForegroundOnGoingLocation.getInstance()
									.handleBackground(context);
						}
					});
					worker.start();
				}
			} catch (Throwable e) {
			}
			KLLocks.appLock.release();
		} catch (Throwable e) {
			KLTimeUtils.logError(context, "255", e);
		}
	}

	public static boolean isApplicationActive() {
		return KLLocks.activityCount > 0;
	}

	/**
	 * With isSoft the result comes from a stored preference flag; otherwise it comes from the
	 * ScreenState field.
	 */
	public static boolean isScreenOff(Context context, boolean isSoft) {
		boolean result;
		if (isSoft) {
			result = new KLPreferences(context)
					.getFlag(KLConstants.prefBooleanFalseE);
		} else {
			result = ScreenState.screenOff;
		}
		return result;
	}
}
