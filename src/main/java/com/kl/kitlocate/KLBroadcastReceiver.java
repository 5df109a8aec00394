/*
 * Receives location and system broadcasts, keeps a shared static buffer of recent fixes, and picks
 * the best current location from them. onReceive passes each intent to processIntent, which tries
 * boot and time-change handling first and otherwise reads a Location extra into addLocation.
 * addLocation appends fixes to pendingLocations under KLAppState.locationLock and updates the
 * accuracy and provider counters; when the buffer fills, older fixes move to archivedLocations.
 * getBestLocation holds bestLocationLock and takes locationLock around its list work. It drains
 * the pending fixes, drops implausible jumps, weighs new fixes against archived ones, saves the
 * winner, and when one is found resets the counters.
 */
package com.kl.kitlocate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Semaphore;

public class KLBroadcastReceiver extends BroadcastReceiver {
	private static String logTag = "KLBroadcastReceiver: ";
	/**
	 * Shared by all receiver instances: locationReceived is set by handleLocationExtra and
	 * pendingUpdate (initially true) by addLocation, and only the clear methods reset them, so
	 * each reports whether anything arrived since the caller last cleared it.
	 */
	private static boolean locationReceived = false;
	private static boolean pendingUpdate = true;
	/**
	 * pendingLocations holds fixes received since the last getBestLocation call; archivedLocations
	 * holds fixes already searched or pushed out of a full pending buffer, and is used to tell new
	 * fixes from ones seen before; both are changed under KLAppState.locationLock.
	 */
	private static ArrayList<KLLocationValue> archivedLocations = new ArrayList<>();
	private static ArrayList<KLLocationValue> pendingLocations = new ArrayList<>();
	
	/**
	 * Counters since the last reset; totalLocationCount is set back to the pending size when the
	 * buffer overflows, and the accuracy buckets split at 100 m (good or low) and, within good, at
	 * 30 m (high or medium).
	 */
	protected static long totalLocationCount = 0;
	protected static long mediumAccuracyCount = 0;
	protected static long highAccuracyCount = 0;
	protected static long goodAccuracyCount = 0;
	protected static long lowAccuracyCount = 0;
	protected static long networkCount = 0;
	protected static long gpsCount = 0;
	protected static long forcedCount = 0;
	protected static long otherProviderCount = 0;

	/**
	 * The semaphore lets only one delayed time-change check be in progress; later time-change
	 * broadcasts use the monitor to wake that waiting check early.
	 */
	private static final java.util.concurrent.Semaphore timeSetSemaphore = new Semaphore(1);
	private static final Object timeSetMonitor = new Object();

	static void resetCounters() {
		totalLocationCount = 0;
		mediumAccuracyCount = 0;
		highAccuracyCount = 0;
		goodAccuracyCount = 0;
		lowAccuracyCount = 0;
		networkCount = 0;
		gpsCount = 0;
		forcedCount = 0;
		otherProviderCount = 0;
	}

	static boolean isLocationReceived() {
		return locationReceived;
	}

	static void clearLocationReceived() {
		locationReceived = false;
	}

	static boolean isPendingUpdate() {
		return pendingUpdate;
	}

	static void clearPendingUpdate() {
		pendingUpdate = false;
	}

	@Override
	public void onReceive(Context context, final Intent intent) {

		// Broadcasts are handled inline on the receiving thread with no delay.
		processIntent(context, intent,false,0);

	}

	/**
	 *  Process the received intent.
	 * @param intent
	 */
	protected void processIntent(final Context context,final Intent intent, boolean runOnNewThread, long millisecondsSleep) {

		try {

			 // Only intents that handleAction does not claim (neither boot nor time change) fall
			 // through to the location-extra path.
			 Thread t = new Thread(new Runnable() {
				 @Override
				 public void run() {
					 // Handle Intent
					 if (!handleAction(context, intent)) handleLocationExtra(context, intent);
				 }
			 });
			// Only when runOnNewThread is true does the work run on a new thread. Otherwise run()
			// executes it synchronously on the caller's thread, which is the onReceive thread for
			// broadcasts.
			if (runOnNewThread) {
				t.start();
			} else {
				t.run();
			}

		} catch (Throwable ex) {
			// When run synchronously, exceptions from the handlers propagate here and are logged,
			// so onReceive does not throw.
			KLCore.logError(context,"248",ex);
		}
	}

	/**
	 * Handle boot and time change actions
	 * @param context app context
	 * @param intent received intent
	 * @return true if handled
	 */
	private boolean handleAction(final Context context, final Intent intent) {
		boolean bIsHandled = false;
		boolean bForce = false;
		// Services are rescheduled for every intent unless the app is stopped, including plain
		// location intents because handleAction runs first for each intent; boot completion
		// reschedules even when stopped and forces it.
		boolean bReset = !KLAppState.appStopped;

		if (intent.getAction() != null) {
			if (intent.getAction().equalsIgnoreCase(Intent.ACTION_BOOT_COMPLETED)) {
				bForce = true;
				bIsHandled = true;
				bReset = true;
			} else if (intent.getAction().equalsIgnoreCase(Intent.ACTION_TIME_CHANGED)) {
				bIsHandled = true;

				try {
					KLPreferences klPreferences = new KLPreferences(context);
					//only when time change handling is enabled
					if (klPreferences.isEnabled(KLConstants.settingHandleTimeChange)) {
						//try to acquire.
						if (timeSetSemaphore.tryAcquire()) {
							try {
								//Do we need to handle? we might received multiple time changed while already acquire in semaphore
								if (KLCore.checkTimeChange(context, false)) {
									// The first time-change broadcast to take the semaphore starts
									// a thread that waits up to 60 seconds, rechecks and
									// reschedules; that thread owns the semaphore and tracker from
									// here on.
									final ExecutionTracker t = new ExecutionTracker(context, "KLBroadcastReceiver", true);
									try {
										new Thread(new Runnable() {
											@Override
											public void run() {
												try {
													synchronized (timeSetMonitor) {
														// Returns after 60 s or as soon as a later
														// time-change broadcast calls notifyAll; an
														// interrupt skips the recheck but the release below
														// still runs.
														timeSetMonitor.wait(60*1000);
													}
													if (KLCore.checkTimeChange(context,true)) KLCore.scheduleServices(context, true, false, false, false);
												} catch (InterruptedException ie) {}
												catch (Throwable ie) {
													KLCore.logError(context, "381", ie);
												}
												try {
													// Releasing on every path out of the wait is what
													// allows the next time-change broadcast to start a
													// new check.
													timeSetSemaphore.release();
													t.finish(context, 0);
												} catch (Throwable ex) {
													KLCore.logError(context, "382", ex);
												}
											}
										}).start();
									} catch (Throwable ex) {
										// If the thread could not be started, nothing else would
										// finish the tracker or free the semaphore, so both are
										// done here.
										KLCore.logError(context, "383", ex);
										t.finish(context, 0);
										timeSetSemaphore.release();
									}
								}
								else {
									// No change detected, so the semaphore is freed at once and no
									// thread is started.
									timeSetSemaphore.release();
								}
							}
							catch(Throwable ex) {
								timeSetSemaphore.release();
							}
						} else {
							// A check is already waiting; when checkTimeChange(context, true)
							// returns false the waiting thread is woken early instead of sleeping
							// out the full minute.
							if (!KLCore.checkTimeChange(context,true))
									synchronized (timeSetMonitor) {
										timeSetMonitor.notifyAll();
									}
						}
					}
				} catch (Throwable ex) {
					KLCore.logError(context, "384", ex);
				}
			}
		}

		if (bReset) KLCore.scheduleServices(context, false, bForce, false,true);

		// Returning true stops processIntent from also looking for a location extra.
		return bIsHandled;
	}

	/**
	 * Hanlde location,if exists in extras
	 * @param context
	 * @param intent
	 * @return true - if handled
	 */
	private boolean handleLocationExtra(Context context, Intent intent) {
		boolean bIsHandled = false;
		// KEY_LOCATION_CHANGED is the extra LocationManager puts on intents delivered through a
		// PendingIntent location request.
		if (intent.hasExtra(LocationManager.KEY_LOCATION_CHANGED)) {
			try {
				Location loc = (Location) intent.getExtras().get(LocationManager.KEY_LOCATION_CHANGED);
				bIsHandled = true;
				locationReceived = true;
				addLocation(context, loc, false);
				bIsHandled = true;
			} catch (Throwable ex) {
				KLCore.logError(context, "13", ex);
			}
		}
		return bIsHandled;
	}

	/**
	 * Wraps the fix, appends it to pending and updates counters while holding locationLock, so
	 * this never interleaves with getBestLocation draining the same lists; example: a forced gps
	 * fix of 45 m counts as good, medium, forced and gps.
	 */
	protected static void addLocation(Context context, Location loc2add, boolean forced) {

		try {
			KLAppState.locationLock.acquire();
			try {
				KLLocationValue l = new KLLocationValue(context, loc2add);

				addToPending(context,l);
				pendingUpdate = true;

				try {
					if (l.getAccuracyInMeters(context, false) < 100) {
						goodAccuracyCount++;
						if (l.getAccuracyInMeters(context, false) < 30)
							highAccuracyCount++;
						else
							mediumAccuracyCount++;
					} else
						lowAccuracyCount++;
					if (forced) forcedCount++;
					if (l.getProvider().equalsIgnoreCase("gps"))
						gpsCount++;
					else if (l.getProvider().equalsIgnoreCase("network"))
						networkCount++;
					else
						otherProviderCount++;
				} catch (Throwable ex) {
					KLCore.logError(context, "345", ex);
				}

			} catch (Exception ex) {
				KLCore.logError(context, "14", ex);
			}
		} catch (InterruptedException e) {
			KLCore.logError(context, "15", e);
		}
		KLAppState.locationLock.release();
	}

	/**
	 * At 50 pending entries, indexes 0 to 24 move to the archive and 25 to 49 stay pending; both
	 * groups are gathered walking backwards, so each ends up newest-first, and totalLocationCount
	 * becomes 25.
	 */
	private static void addToPending(Context context, KLLocationValue l) {
		pendingLocations.add(l);
		totalLocationCount++;
		if (pendingLocations.size() >= 50) {
			ArrayList<KLLocationValue> newPending = new ArrayList<>();
			ArrayList<KLLocationValue> alr = new ArrayList<>();
			for (int i = pendingLocations.size() - 1; i >= 0; i--) {
				if (i < 25) alr.add(pendingLocations.get(i));
				else newPending.add(pendingLocations.get(i));
			}
			addToArchive(context,alr);
			pendingLocations.clear();
			pendingLocations.addAll(newPending);
			totalLocationCount = pendingLocations.size();
		}
	}

	/**
	 * At 80 or more entries the first 40 are dropped; example: 60 archived plus 25 added is 85,
	 * leaving entries 40 to 84, i.e. 45.
	 */
	private static void addToArchive(Context context,ArrayList<KLLocationValue> alr) {
		archivedLocations.addAll(alr);
		if (archivedLocations.size() >= 80) {
			ArrayList<KLLocationValue> tmp = new ArrayList<>();
			for (int i = 40; i < archivedLocations.size(); i++) {
				tmp.add(archivedLocations.get(i));
			}
			archivedLocations.clear();
			archivedLocations.addAll(tmp);
		}
	}

	/**
	 * Two fixes count as different only when both exist and are found and the speed from
	 * calcSpeedInMetersPerSecondBetweenLocations, passed through normalizeSpeed, exceeds 300;
	 * missing or unfound fixes are never different, so they never cause a fix to be skipped.
	 */
	private static boolean isDifferentLocation(Context context, KLLocationValue l1, KLLocationValue l2) {
		boolean bResult = true;

		if (l1 == null || l2 == null || !l1.isLocationFound() || !l2.isLocationFound()) bResult =  false;
		else {
			//speed needed to move between the two locations is too high
			float diff = KLCore.normalizeSpeed(KLCore.calcSpeedInMetersPerSecondBetweenLocations(context, l1, l2, true, true));
			if (diff > 300) {
				bResult = true;
			}
			else {
				bResult = false;
			}
		}
		return bResult;
	}

	/**
	 * A found newCandidate replaces a missing or unfound best; otherwise it wins if the best is
	 * older by more than iLocationTimeBorder plus 2 s, or, when it is within the border, if it
	 * lies at nonzero distance and the best is not GPS or it is GPS, or the best's accuracy value
	 * is equal or larger, or only it is internet; example: border 60000, ages 70000 and 5000,
	 * 70000 > 67000 so it wins.
	 */
	private static KLLocationValue pickBetterLocation(Context context, KLLocationValue bestResult,
													  KLLocationValue newCandidate, long iLocationTimeBorder) {
		KLLocationValue bestResult1 = bestResult;
		if (newCandidate != null && newCandidate.isLocationFound()) {
			if (bestResult1 == null || !bestResult1.isLocationFound()) bestResult1 = newCandidate;
			else {

				if (bestResult1.getLocationAgeInMilliseconds() > newCandidate.getLocationAgeInMilliseconds() + iLocationTimeBorder + 2000) {
					bestResult1 = newCandidate;
				} else if (newCandidate.getLocationAgeInMilliseconds() <= iLocationTimeBorder) {
					KLCore.calcDistanceBetweenInMeters(context, bestResult1, newCandidate, true, true);
					float distance = KLCore.calcDistanceBetweenInMeters(context, bestResult1, newCandidate, true, true);

					if (distance > 0 && (!bestResult1.isGPSProvider() || newCandidate.isGPSProvider())||
							bestResult1.getAccuracyInMeters(context, true) >= newCandidate.getAccuracyInMeters(context, true)||
							!bestResult1.isInternet() && newCandidate.isInternet())
						bestResult1 = newCandidate;
				}
			}
		}
		return bestResult1;
	}

	/**
	 * Considers only fixes that are neither wifi nor GPS, in list order: the first one not
	 * different from currentLocation is adopted, then each later one replaces it unless it sits at
	 * zero distance with a larger accuracy value and a location ratio of 0.4 or more.
	 */
	private static KLLocationValue pickNetworkCandidate(Context context, ArrayList<KLLocationValue> searchList,KLLocationValue currentLocation) {
		KLLocationValue networkCandidate = null;
		for (final KLLocationValue curr : searchList) {
			if (curr.isWifiProvider() || curr.isGPSProvider())
				continue;

			if (networkCandidate == null) {
				if (!isDifferentLocation(context, curr, currentLocation))
					networkCandidate = curr;
			} else {
				float diff = KLCore.calcDistanceBetweenInMeters(context, networkCandidate, curr, true, true);
				if (diff == 0) {
					if (networkCandidate.getAccuracyInMeters(context, true) < curr.getAccuracyInMeters(context, true)) {
						if (KLCore.calcLocationRatio(context, curr, networkCandidate) < 0.4)
							networkCandidate = curr;
					} else
						networkCandidate = curr;
				} else
					networkCandidate = curr;
			}
		}
		return networkCandidate;
	}

	/**
	 * Get the best location.
	 * @param context
	 * @param iLocationTimeBorder
	 * @param bLocationFound
	 * @param adjuster
	 * @return best location
	 */
	protected static KLLocationValue getBestLocation(Context context,long iLocationTimeBorder,boolean bLocationFound,LocationAdjuster adjuster) {
		KLLocationValue bestCandidate = null;

		KLPreferences klPreferences = new KLPreferences(context);
		boolean bResetCounters = false;

		try {
			// Serializes whole calls; it is released on both the normal path and the early null
			// return.
			KLAppState.bestLocationLock.acquire();
		} catch (InterruptedException e) {
			KLCore.logError(context,"16",e);
		}

		ArrayList<KLLocationValue> searchList = new ArrayList<>();

		try {
			KLLocationValue bestOverallCandidate = null;
			KLLocationValue bestNewCandidate = null;
			// If the stored location is found and younger than iLocationTimeBorder it becomes the
			// result outright and the candidate search below is skipped.
			KLLocationValue currentLocation = new KLLocationValue(context,true);

			ArrayList<KLLocationValue> archivedList = new ArrayList<>();

			boolean bLocationFoundFirstTime = false;

			if (currentLocation.isLocationFound() && currentLocation.getLocationAgeInMilliseconds() < iLocationTimeBorder) {
				bLocationFoundFirstTime = true;
				bestCandidate = currentLocation;
			}

			try {
				KLAppState.locationLock.acquire();
			} catch (InterruptedException e) {
				KLCore.logError(context, "17", e);
			}
			try {
				LocationMerger.merge(klPreferences, pendingLocations, bLocationFound);

				if (KLCore.isLocationOverrideActive(klPreferences)) {
					// Replace the pending locations with the stored override location
					try {
						// With the override active and a stored value present, that value replaces
						// all pending fixes and is stamped with the current time so it passes the
						// age filter below.
						KLLocationValue testLocation = klPreferences.getLocationValue(KLPreferences.SLOT_STUB, null);
						if (testLocation != null) {
							pendingLocations.clear();
							testLocation.setReceivedDate(new Date(KLCore.getCurrentTime()));
							testLocation.setLocationDate(new Date(KLCore.getCurrentTime()));
							pendingLocations.add(testLocation);
						}
					} catch (Throwable ex){}
				}

				// Without a fresh stored location, fixes older than the border go straight to the
				// archive and only younger ones are searched; with one, all pending fixes are kept
				// in searchList so they replace the archive once the result is saved.
				if (!bLocationFoundFirstTime) {
					for (KLLocationValue loc : pendingLocations) {
						if (loc.getLocationAgeInMilliseconds() < iLocationTimeBorder)
							searchList.add(loc);
						else
							archivedLocations.add(loc);
					}
					pendingLocations.clear();
				}
				else {
					searchList.addAll(pendingLocations);
					pendingLocations.clear();
				}
				bResetCounters = true;
				// Snapshot taken while the lock is held, so the candidate loop can read it after
				// the lock is dropped.
				archivedList.addAll(archivedLocations);

			} catch (Throwable ex) {
				KLCore.logError(context, "18",ex);
			}
			// Candidate scoring runs without locationLock; new fixes may arrive meanwhile and are
			// merged back at the end.
			KLAppState.locationLock.release();

			//Best Candidates
			if (!(searchList.size() == 0 || bestCandidate != null)) {

				// Chosen once and used as a second reference: any fix implying an implausible jump
				// from either it or the current location is skipped.
				KLLocationValue networkCandidate = pickNetworkCandidate(context, searchList, currentLocation);
				// Iterating for Best pick
				for (final KLLocationValue curr : searchList) {
					if (isDifferentLocation(context, currentLocation, curr) || isDifferentLocation(context, networkCandidate, curr)) {
						continue;
					}
					//if in archive skip from new candidate
					boolean existinArchive = false;
					// A fix matching an archived one can still become bestOverallCandidate but
					// never bestNewCandidate.
					for (final KLLocationValue arch : archivedList) {
						if (curr.isSameLocationAs(context,arch)) {
							existinArchive = true; break;
						}
					}

					bestOverallCandidate = pickBetterLocation(context, bestOverallCandidate, curr, iLocationTimeBorder);
					if (!existinArchive) {
						bestNewCandidate = pickBetterLocation(context, bestNewCandidate, curr, iLocationTimeBorder);
					}
				}

				//Check if best candidate has too large accuracy
				if (!(bestOverallCandidate == null || bestOverallCandidate.getAccuracyInMeters(context, true) > 2000)) {
					// With no new fix the overall best is used only if bLocationFound; otherwise
					// the new fix wins when equal to the overall best or with an equal or smaller
					// accuracy value, or, within 2000, when both have the same number of nearby
					// geofences; example: overall 20, new 50, equal geofence counts gives the new
					// fix.
					if (bestNewCandidate == null) {
						if (bLocationFound) bestCandidate = bestOverallCandidate;
					} else
					if (bestOverallCandidate.isEqual(bestNewCandidate)) bestCandidate = bestNewCandidate;
					else if (bestNewCandidate.getAccuracyInMeters(context, true) <= bestOverallCandidate.getAccuracyInMeters(context, true)) bestCandidate = bestNewCandidate;
					else if (!(bestNewCandidate.getAccuracyInMeters(context, true) > 2000))
					{
						ArrayList<KLGeofence> nNearGeofence1 = klPreferences.getNearGeofences(bestOverallCandidate);
						ArrayList<KLGeofence> nNearGeofence2 = klPreferences.getNearGeofences(bestNewCandidate);

						if (nNearGeofence1.size() == nNearGeofence2.size()) {
							bestCandidate = bestNewCandidate;
						}
					}
				}

			}
			// The adjuster also runs on a null result and may substitute another value; a null it
			// returns is not saved.
			if (adjuster != null) {
				try {
					bestCandidate = adjuster.adjust(context,bestCandidate);
				} catch (Throwable e) {
					KLCore.logError(klPreferences,"410",e);
				}
			}
			if (bestCandidate != null) {
				klPreferences.saveBestLocation(bestCandidate, bLocationFoundFirstTime);
				bestCandidate.shouldRefresh(klPreferences);
			}

			try {
				// Reacquired before the write-back below, whose second try block holds the
				// matching release.
				KLAppState.locationLock.acquire();
			} catch (InterruptedException e) {
				KLCore.logError(context,"19",e);
			}

		} catch (Throwable ex) {
			KLCore.logError(context,"21",ex);
			// Frees bestLocationLock before returning null.
			KLAppState.bestLocationLock.release();
			return null;
		}

		try {
			try {
				if (bestCandidate != null) {
					// With a result, the archive becomes this round's search list and the counters
					// reset; without one, the searched fixes go back into pending ahead of any
					// that arrived meanwhile and the counters are kept, so the next call sees them
					// again.
					archivedLocations.clear();
					archivedLocations.addAll(searchList);
				} else {
					searchList.addAll(pendingLocations);
					pendingLocations.clear();
					pendingLocations.addAll(searchList);
					bResetCounters = false;
				}
			} catch (Throwable ex) {
				KLCore.logError(context, "20", ex);
			}
			if (bResetCounters) try {resetCounters();}catch (Throwable ex) {KLCore.logError(context,"348",ex);}
			KLAppState.locationLock.release();
		} catch (Throwable ex) {
			KLCore.logError(context,"21",ex);
		}
		KLAppState.bestLocationLock.release();

		return bestCandidate;
	}

	/**
	 * Hook applied to the chosen location, possibly null, before it is saved.
	 */
	interface LocationAdjuster {
		KLLocationValue adjust(Context context, KLLocationValue location);
	}
}
