/*
 * Runs the accelerometer between location checks and ends each run with either a location check or
 * a rescheduled alarm. startPeriodic marks a run as acquired in preferences and sets an
 * AlarmManager alarm, or starts the service at once when the timeout is short. onStartCommand
 * takes a permit from KLLocationService.serviceSemaphore and passes it to startSensing, which
 * registers the listener and starts a two-minute watchdog thread. onSensorChanged feeds samples to
 * isSignificantMove: movement falls back to a location check, and more than 30 still samples after
 * the timeout lead to tryStart. Every exit goes through finishCheck, which unregisters the sensor,
 * reschedules or cancels the alarm, releases the held permit and stops the service.
 */
package com.kl.kitlocate;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.Semaphore;

/**
 * Samples the accelerometer between location checks and hands off to a location check once the
 * device moves or a timeout and sample count pass; acquired state lives in prefAccelerometerAcquired.
 */
public class KLAccelerometerService extends Service implements
		SensorEventListener {
	/**
	 * Set by startSensing and cleared in onDestroy; static helpers such as unregisterSensor reach
	 * the listener through it.
	 */
	static KLAccelerometerService instance = null;
	/**
	 * Monitor that the watchdog thread waits on; finishCheck, startSensing, isSignificantMove and
	 * onDestroy notify it.
	 */
	private static  Object lock = new Object();
	private static String logTag = "KLAccelerometerService: ";
	/**
	 * False once a run has ended or a move was claimed; while it is false, onSensorChanged ignores
	 * samples and the watchdog stops.
	 */
	private static boolean active = true;
	private static boolean alarmScheduled = false;
	/**
	 * Set by each sensor event so the watchdog can tell that events are arriving.
	 */
	private static boolean sensorActive = false;
	/**
	 * True while this service holds a KLLocationService.serviceSemaphore permit handed over by
	 * onStartCommand; releasePermit clears it so that permit is given back at most once.
	 */
	private static volatile boolean permitHeld = false;
	private boolean hasLastReading = false;
	private int sampleCount = 0;
	private float lastX, lastY, lastZ;
    /**
     * A run needs more than this many still samples, and also the elapsed timeout, before tryStart
     * runs.
     */
    private static final int MOTION_SAMPLE_LIMIT = 30;
	private long startTimeMillis = 0;
	private boolean timeoutReached = false;
	private long timeoutMillis = 0;
	private SensorManager sensorManager = null;
	private Sensor sensor = null;
	private DelayedTaskScheduler locationTimer = null;

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/**
	 * Returns false with no side effects when the service is disabled. Otherwise it marks a run as
	 * acquired before setting the alarm, so the started service passes the isAcquired check in
	 * onStartCommand.
	 */
	static boolean startPeriodic(Context context, long frequencyMillis) {
		boolean result = true;
		if (!KLTimeUtils.isServiceEnabled(context, KLAccelerometerService.class, 
			KLConstants.prefTriStateTrueQ, "PER_ACCELEROMETER_SERVICE")) {
			result = false;
		} else { // Service is enabled.
			KLPreferences prefs = new KLPreferences(context);
			prefs.putBoolean(KLConstants.prefAccelerometerAcquired, true);
			long timeoutMillis = computeTimeout(prefs, frequencyMillis);
			setAlarm(context, true, timeoutMillis);
		}
		return result;
	}

	/**
	 * Always cancels any earlier alarm for the same PendingIntent first (request code 1,
	 * FLAG_UPDATE_CURRENT); with enable false that cancel is the whole effect and the result is
	 * true. Returns false only when the timeout is 2000 ms or less and the service is started
	 * directly; for example, computeTimeout yields 0 when its setting is off, so the run begins at
	 * once.
	 */
	static boolean setAlarm(Context context, boolean enable, long timeoutMillis) {
		boolean result = true;
		Intent alarmIntent = new Intent(context,
				KLAccelerometerService.class);
		PendingIntent pendingIntent = PendingIntent.getService(context, 1,
				alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(ALARM_SERVICE);
		try {
			alarmManager.cancel(pendingIntent);
		} catch (Throwable e) {
		}
		KLPreferences prefs = new KLPreferences(context);
		long currentTime = KLTimeUtils.getCurrentTime();
		if (enable) {
			// Stores both the timeout and the absolute due time in preferences.
			prefs.putLong(KLConstants.prefLongMinusOneD,
					timeoutMillis);
			prefs.putLong(KLConstants.prefLongMinusOneH,
					timeoutMillis + currentTime);
			if (timeoutMillis > 2000) {
				// Mode 1 always wakes the device, and mode 2 wakes it only while
				// ConnectivityChecker reports a connection; any other value uses a plain RTC
				// alarm, which fires only once the device is awake.
				int wakelockMode = prefs.getInt(KLConstants.settingAlarmWakeMode);
				if (wakelockMode == 1
						|| (wakelockMode == 2 && ConnectivityChecker
								.isConnected(prefs))) {
					prefs.writeEvent(
							"ALARM_RTC_WAKELOCK",
							"ACCELEROMETER",
							KLConstants.settingBooleanFalse6913);
					alarmManager.set(AlarmManager.RTC_WAKEUP, timeoutMillis
							+ currentTime, pendingIntent);
				} else {
					alarmManager.set(AlarmManager.RTC, timeoutMillis
							+ currentTime, pendingIntent);
				}
			} else {
				// Short timeouts start the service right away instead of scheduling an alarm.
				result = false;
				alarmIntent = new Intent(context, KLAccelerometerService.class);
				alarmIntent.putExtra("ACQUIRE", true);
				context.startService(alarmIntent);
			}
		}
		return result;
	}


	static boolean isAcquired(KLPreferences prefs) {
		return prefs.getFlag(KLConstants.prefAccelerometerAcquired);
	}

	/**
	 * Runs finishCheck on a new thread without a location check; force decides whether the alarm
	 * is rescheduled or cancelled.
	 */
	static void runLocationCheckAsync(final Context context,
			final boolean force) {
		try {
			Thread worker = new Thread(new Runnable() {
				@Override
				public void run() {
					KLAccelerometerService.finishCheck(context, false, force, KLTimeUtils.computeDefaultTimeout(new KLPreferences(context)));
				}
			});

			worker.start();
		} catch (Throwable e) {
			KLTimeUtils.logError(context, "363", e);
		}
	}

	/**
	 * Clears the wake state before finishing; checkLocation asks for a location check, and
	 * reschedule keeps the periodic alarm.
	 */
	private void runLocationCheck(final boolean checkLocation, final boolean reschedule) {
		KLTimeUtils.clearWakeState(this);
		finishCheck(this, checkLocation, reschedule, KLTimeUtils.computeDefaultTimeout(new KLPreferences(this)));
	}


	/**
	 * Reaches the listener through the static instance, so it does nothing once onDestroy has
	 * cleared it.
	 */
	private static void unregisterSensor(KLPreferences prefs) {
		try {
			if (instance != null) {
				if (instance.sensorManager != null) {
					try {
						instance.sensorManager.unregisterListener(instance);
					} catch (Throwable e) {
						KLTimeUtils.logError(prefs, "1", e);
					}
				}
			}
		} catch (Throwable e) {
			KLTimeUtils.logError(prefs, "2", e);
		}
	}

	/**
	 * The permitHeld check and the release happen together under the class lock, so two exits such
	 * as finishCheck and onDestroy cannot both release the same permit.
	 */
	private static synchronized void releasePermit() {
		if (permitHeld) {
			permitHeld = false;
			KLLocationService.serviceSemaphore.release();
		}
	}

	/**
	 * With the setting enabled the timeout is at least 15 seconds: 5000 becomes 15000, and 60000
	 * stays 60000. With it disabled the result is 0, which setAlarm treats as start now.
	 */
	private static long computeTimeout(KLPreferences prefs, long timeoutMillis) {
		long result;
		result = prefs
			.isEnabled(KLConstants.settingBooleanTrue1054) ? Math
			.max(timeoutMillis, 15 * 1000) : 0;
		return result;
	}

	/**
	 * Synchronized on the class so only one run finishes at a time. Waking lock lets a waiting
	 * watchdog recheck state; nothing else happens unless a run is marked acquired. alarmScheduled
	 * keeps setAlarm's result, so onDestroy skips its recovery steps when an alarm was set or
	 * cancelled, and runs them when a short timeout restarted the service directly.
	 */
	private static synchronized void finishCheck(Context context,
			boolean checkLocation, boolean reschedule, long timeoutMillis) {
		KLPreferences prefs;
		try {
			prefs = new KLPreferences(context);
			synchronized (lock) {
				lock.notifyAll();
			}
			if (isAcquired(prefs)) {
				active = false;
				unregisterSensor(prefs);
				if (reschedule) {
					alarmScheduled = setAlarm(context, true, computeTimeout(prefs, timeoutMillis));
				} else {
					alarmScheduled = setAlarm(context, false, 0);
					prefs.putBoolean(KLConstants.prefAccelerometerAcquired, false);
				}
				if (checkLocation)
					KLLocationService.runLocationCheck(context, 0, true, false,
							false, false);
				releasePermit();
				if (instance != null) {
				}
				Intent intent = new Intent(context,
						KLAccelerometerService.class);
				context.stopService(intent);
			}
		} catch (Throwable e) {
			KLTimeUtils.logError(context, "253", e);
		}
	}

	/**
	 * ACQUIRE marks a start from setAlarm's short-timeout path; only then does the method block
	 * until the shared permit is free instead of giving up.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		KLLocks.serviceActive = true;
		KLPreferences prefs = new KLPreferences(this);
		boolean acquire = false;
		try {
			Bundle bundle = intent.getExtras();
			if (bundle != null && bundle.containsKey("ACQUIRE"))
				acquire = bundle.getBoolean("ACQUIRE");
		} catch (Throwable e) {
			// A missing intent leaves acquire false.
		}
		try {
			// With location disabled, ends the run with a location check and without rescheduling.
			if (!KLTimeUtils.isLocationEnabled(prefs)) {
				runLocationCheck(true, false);
				return START_STICKY;
			} else if (!isAcquired(prefs))
				return START_STICKY;
		} catch (Throwable e) {
			KLTimeUtils.logError(prefs, "360", e);
			return START_STICKY;
		}
		boolean wasInGlobalLock = false;
        try {
            try {
                // Tries the shared permit without blocking first.
                wasInGlobalLock = KLLocationService.serviceSemaphore
                        .tryAcquire();
                if (acquire && !wasInGlobalLock) {
                    try {
                        KLLocationService.serviceSemaphore.acquire();
                        wasInGlobalLock = true;
                    } catch (Throwable e) {
                    }
                }
            } catch (Throwable e) {
            }
            try {
                if (KLTimeUtils.isLocationEnabled(prefs)) {
                    if (isAcquired(prefs)) {
                        // Without the permit, a location check runs only if retries are allowed;
                        // otherwise this start does nothing further.
                        if (!wasInGlobalLock) {
                            if (KLTimeUtils.isRetryAllowed(prefs))
                                try {
                                    runLocationCheck(true, false);
                                } catch (Throwable e) {
                                    KLTimeUtils.logError(prefs, "3", e);
                                }
                        } else {
                            // Ownership of the permit moves to the sensing run: permitHeld lets
                            // releasePermit give it back later, and clearing wasInGlobalLock stops
                            // the release below.
                            permitHeld = true;
                            wasInGlobalLock = false;
                            startSensing(prefs, acquire);
                        }
                    }
                } else {
                    runLocationCheck(true, false);
                }
            } catch (Throwable e) {
                KLTimeUtils.logError(prefs, "362", e);
            }
            // The permit is released here only if this call took it and did not pass it to a
            // sensing run.
            if (wasInGlobalLock) {
                KLLocationService.serviceSemaphore.release();
            }
        } catch (Throwable e) {
            KLTimeUtils.logError(prefs, "360", e);
        }
        return START_STICKY;
	}

	/**
	 * When no alarm is pending, it clears the acquired flag, gives back the permit, wakes the
	 * watchdog, logs a warning and restarts KLLocationService if that service is enabled.
	 */
	@Override
	public void onDestroy() {
		KLPreferences prefs = new KLPreferences(this);
		active = false;
		try {
			if (sensorManager != null) {
				sensorManager.unregisterListener(this);
			}
		} catch (Throwable e) {
			KLTimeUtils.logError(prefs, "5", e);
		}
		sensorManager = null;
		if (!alarmScheduled) {
			prefs.putBoolean(KLConstants.prefAccelerometerAcquired, false);
			releasePermit();
			synchronized (lock) {
				lock.notifyAll();
			}
			prefs.writeEvent("WARN_IDLE_SERVICE_DOWN", "", KLConstants.settingBooleanTrue6004);
			if (KLLocationService.isEnabledLocked(prefs, false)) {
				KLLocationService.start2(this, KLTimeUtils.computeDefaultTimeout(prefs), true, true, null, false);
			}
		}
		if (locationTimer != null) {
			locationTimer.cancelAfter(this, 5000);
			locationTimer = null;
		}
		instance = null;
		super.onDestroy();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	/**
	 * With the setting on, uses the stored timeout and sensor power mode true; otherwise it uses
	 * the default timeout. Per-run counters are reset before any sample arrives. The sensor is
	 * used when immediate is set or when getBestLocation with 10000 returns null; otherwise
	 * tryStart requests a location directly.
	 */
	private void startSensing(final KLPreferences prefs, boolean immediate) {
		if (prefs.isEnabled(KLConstants.settingBooleanTrue1054)) {
			KLTimeUtils.setSensorPowerMode(this,true);
			timeoutMillis = prefs.getLong(KLConstants.settingLong10000);
		} else {
		    KLTimeUtils.setSensorPowerMode(this,false);		
			timeoutMillis = KLTimeUtils.computeDefaultTimeout(prefs);
		}
		this.startTimeMillis = KLTimeUtils.getCurrentTime();
		this.sampleCount = 0;
		this.timeoutReached = false;
		this.alarmScheduled = false;
		this.lastX = this.lastY = this.lastZ = 0;
		prefs.putLong(KLConstants.prefLongTimestampD,
				KLTimeUtils.getCurrentTime());
		instance = this;
		locationTimer = KLTimeUtils.scheduleTimer(this, prefs, locationTimer,
				"AccService", false);
		if (immediate
				|| KLBroadcastReceiver.getBestLocation(this, 10000, false,
						null) == null) {
			try {
				active = true;
				this.hasLastReading = false;
				try {
					if (sensorManager != null) {
						sensorManager.unregisterListener(this);
					}
				} catch (Throwable e) {
					KLTimeUtils.logError(prefs, "4", e);
				}
				this.sensorManager = null;
				// Returns a permit to the instance semaphore so a later significant move or
				// tryStart in this run can claim it.
				semaphore.release();
				sensorManager = (SensorManager) getSystemService(android.content.Context.SENSOR_SERVICE);
				sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
				sensorManager.registerListener(this, sensor,
						SensorManager.SENSOR_DELAY_NORMAL);
				// The brief true-then-false around notifyAll wakes watchdog threads from earlier
				// runs; the new run's watchdog starts afterwards with sensorActive false.
				sensorActive = true;
				synchronized (lock) {
					lock.notifyAll();
				}
				sensorActive = false;
				try {
					// Falls back to a location check when no sensor event arrives within two minutes.
					Thread timeoutWorker = new Thread(new Runnable() {
						@Override
						public void run() {
							try {
								boolean active = true;
								// Waits for up to two 60-second periods. Any notify, including
								// each sample handled by isSignificantMove, ends a wait early, and
								// the loop quits once the service is inactive or an event has set
								// sensorActive. If neither happens, fallbackToLocation runs.
								for (int i = 0; i < 2; i++) {
									synchronized (lock) {
										lock.wait(60000);
									}
									if (!KLAccelerometerService.active || sensorActive) {
										active = false;
										break;
									}
								}
								if (active)
									fallbackToLocation(prefs);
							} catch (Throwable e) {
							}
						}
					});
					timeoutWorker.start();
				} catch (Throwable e) {
					KLTimeUtils.logError(prefs, "361", e);
				}
			} catch (Throwable e) {
				// Any failure while registering the sensor falls back to a location check.
				fallbackToLocation(prefs);
			}
		} else {
			tryStart(prefs, false);
		}
	}

	/**
	 * Compares each sample with the previous one, not with a fixed baseline; the first sample only
	 * sets that previous value. Axis changes under 0.5 count as 0, and the rest must sum above
	 * 1.0: changes of 0.4, 0.6 and 0.6 give 1.2, which is a move, while 0.45 on every axis gives
	 * 0. A move counts only if the instance semaphore is claimed, which also sets active false.
	 */
	private boolean isSignificantMove(Context context, float x, float y,
			float z) {
		boolean result = false;
		try {
			if (active) {
				synchronized (lock) {
					lock.notifyAll();
				}
				if (!this.hasLastReading) {
					this.lastX = x;
					this.lastY = y;
					this.lastZ = z;
					this.hasLastReading = true;
				} else {
					float changeX = Math.abs(this.lastX - x);
					float changeY = Math.abs(this.lastY - y);
					float changeZ = Math.abs(this.lastZ - z);
					if (changeX < 0.5)
						changeX = 0;
					if (changeY < 0.5)
						changeY = 0;
					if (changeZ < 0.5)
						changeZ = 0;
					this.lastX = x;
					this.lastY = y;
					this.lastZ = z;
					if (changeX + changeY + changeZ > 1.0) {
						if (semaphore.tryAcquire()) {
							active = false;
							result = true;
						}
					}
				}
			}
		} catch (Throwable e) {
			KLTimeUtils.logError(context, "6", e);
		}
		return result;
	}

	/**
	 * Does anything only if the instance semaphore can be claimed. If requestLocation refuses, the
	 * run ends without a location check; if the provider is off or the next step throws, it ends
	 * with one. Otherwise the setting chooses between ending the run with the alarm rescheduled
	 * and starting another sensing run.
	 */
	private void tryStart(KLPreferences prefs, boolean accelerometer) {
		boolean error = false;
		if (semaphore.tryAcquire()) {
			if (LocationRequester.requestLocation(this, prefs, accelerometer,
					true, new KLLocationValue(this))) {
				if (KLTimeUtils.isProviderEnabled(prefs.context, prefs, false)) {
					try {
						if (prefs
								.isEnabled(KLConstants.settingBooleanTrue1054)) {
							runLocationCheck(false, true);
						} else {
							startSensing(prefs, false);
						}
					} catch (Throwable e) {
						KLTimeUtils.logError(prefs, "7", e);
						error = true;
					}
				} else
					error = true;
				if (error) {
					try {
						runLocationCheck(true, false);
					} catch (Throwable e) {
						KLTimeUtils.logError(prefs, "8", e);
					}
				}
			} else
				runLocationCheck(false, false);
		}
	}

	private void fallbackToLocation(KLPreferences prefs) {
		runLocationCheck(true, false);
	}

	private final IBinder binder = new Binder() {
		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			return super.onTransact(code, data, reply, flags);
		}
	};

	/**
	 * Axes missing from event.values keep their previous reading. With KLLocationService disabled,
	 * the run ends without a location check or a reschedule.
	 */
	@Override
	public void onSensorChanged(SensorEvent event) {
		sensorActive = true;
		KLPreferences prefs = new KLPreferences(this);
		if (KLLocationService.isEnabledLocked(prefs, false)) {
			if (active) {
				float x = this.lastX;
				if (event.values.length > 0)
					x = event.values[0];
				float y = this.lastY;
				if (event.values.length > 1)
					y = event.values[1];
				float z = this.lastZ;
				if (event.values.length > 2)
					z = event.values[2];
				try {
					if (isSignificantMove(this, x, y, z)) {
						fallbackToLocation(prefs);
					} else {
						if (!timeoutReached) {
							long timeElapsed = KLTimeUtils.getCurrentTime()  - startTimeMillis;
							// A negative elapsed time, as when the clock moves back, also counts
							// as timed out.
							if (timeElapsed < 0)
								timeoutReached = true;
							else if (timeElapsed > timeoutMillis)
								timeoutReached = true;
						}
						sampleCount++;
						// Both conditions must hold: with a limit of 30, the first still sample
						// past 30 that arrives after the timeout records the time and hands off to
						// tryStart.
						if (sampleCount > MOTION_SAMPLE_LIMIT && timeoutReached) {
							prefs.putLong(KLConstants.prefLongZeroF,
									KLTimeUtils.getCurrentTime());
							tryStart(prefs, true);
						}
					}
				} catch (Throwable e) {
					KLTimeUtils.logError(prefs, "9", e);
				}
			}
		} else {
			runLocationCheck(false, false);
		}
	}

	private Semaphore semaphore = new Semaphore(1);
}
