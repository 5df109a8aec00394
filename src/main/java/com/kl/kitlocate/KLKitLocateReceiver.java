/*
 * Turns location, geofence and event broadcasts into calls on overridable callback methods.
 * onReceive passes the intent to handleIntent, which creates an ExecutionTracker and then starts a
 * new thread. That thread compares the intent action, ignoring case, with action strings fetched
 * from KLUtils, reads the matching serialized extra and calls one callback. Subclasses must
 * implement the three user-ID and init callbacks; the location, geofence and alert callbacks do
 * nothing unless overridden. The tracker is finished when the worker thread ends, or directly if
 * starting the thread throws.
 */
package com.kl.kitlocate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public abstract class KLKitLocateReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(final Context context, final Intent intent) {	
		handleIntent(context, intent);
    }
	
	/**
	 * With a null intent or a null action, no thread is started and no callback runs.
	 */
	private void handleIntent(final Context context, final Intent intent) {
		final ExecutionTracker oExecutionTracker = new ExecutionTracker(context, "KitLocateReceiver",true,KLConstants.settingBooleanFalse1080);
		if (intent != null) {
			try {		
		        if (intent.getAction() != null) {

		        	// Dispatch the broadcast to the matching callback off the main thread
		        	new Thread(new Runnable() {
		                public void run() {
		                	// Any exception thrown while reading extras, casting or running a
		                	// subclass callback is caught below and logged under code "352", so
		                	// the tracker is still finished afterwards.
		                	try {		
		    		        	if (intent.getAction().equalsIgnoreCase(KLUtils.getPeriodicLocationAction(context))) {
		    		        		// If the location extra is absent, getSerializableExtra
		    		        		// returns null and the callback receives null.
		    		        		KLLocationValue oLocationValue = (KLLocationValue)intent.getSerializableExtra(KLUtils.getLocationExtraKey());
		    		        		gotPeriodicLocation(context,oLocationValue);
		    		        	} else if (intent.getAction().equalsIgnoreCase(KLUtils.getGeofenceInAction(context))) {
		    		        		ArrayList<KLGeofence> alGeofenceListParcel = (ArrayList<KLGeofence>)intent.getSerializableExtra(KLUtils.getGeofenceListExtraKey());
		    		        		// Copies the received list, element by element, into a new
		    		        		// ArrayList that is handed to the callback; a missing list
		    		        		// extra makes the loop throw, which is logged, and geofenceIn
		    		        		// is not called.
		    		        		ArrayList<KLGeofence> alGeofenceList = new ArrayList<KLGeofence>();
		    		        		for (KLGeofence oGeofence : alGeofenceListParcel) {
		    		        			alGeofenceList.add(oGeofence);
		    		        		}
		    		        		geofenceIn(context,alGeofenceList);
		    	        		} else if (intent.getAction().equalsIgnoreCase(KLUtils.getGeofenceOutAction(context))) {
		    	        			ArrayList<KLGeofence> alGeofenceListParcel = (ArrayList<KLGeofence>)intent.getSerializableExtra(KLUtils.getGeofenceListExtraKey());
		    		        		// Same copy as for geofence entry, so geofenceOut also gets a
		    		        		// fresh list.
		    		        		ArrayList<KLGeofence> alGeofenceList = new ArrayList<KLGeofence>();
		    		        		for (KLGeofence oGeofence : alGeofenceListParcel) {
		    		        			alGeofenceList.add(oGeofence);
		    		        		}
		    		        		geofenceOut(context,alGeofenceList);
		    	        		} else if (intent.getAction().equalsIgnoreCase(KLUtils.getSingleLocationAction(context))) {
		    		        		KLLocationValue oLocationValue = (KLLocationValue)intent.getSerializableExtra(KLUtils.getLocationExtraKey());
		    		        		gotSingleLocation(context,oLocationValue);
		    		        	} else if (intent.getAction().equalsIgnoreCase(KLUtils.getForegroundLocationAction(context))) {
		    		        		KLLocationValue oLocationValue = (KLLocationValue)intent.getSerializableExtra(KLUtils.getLocationExtraKey());
		    		        		gotForegroundLocation(context,oLocationValue);
		    	        		} else if (intent.getAction().equalsIgnoreCase(KLUtils.getGeofenceInArmAction(context))) {
		    	        			ArrayList<KLGeofence> alGeofenceListParcel = (ArrayList<KLGeofence>)intent.getSerializableExtra(KLUtils.getGeofenceListExtraKey());
		    		        		// Same per-element copy before calling geofenceInArm.
		    		        		ArrayList<KLGeofence> alGeofenceList = new ArrayList<KLGeofence>();
		    		        		for (KLGeofence oGeofence : alGeofenceListParcel) {
		    		        			alGeofenceList.add(oGeofence);
		    		        		}
		    		        		geofenceInArm(context,alGeofenceList);
		    	        		} else if (intent.getAction().equalsIgnoreCase(KLUtils.getGeofenceOutArmAction(context))) {
		    	        			ArrayList<KLGeofence> alGeofenceListParcel = (ArrayList<KLGeofence>)intent.getSerializableExtra(KLUtils.getGeofenceListExtraKey());
		    		        		// Same per-element copy before calling geofenceOutArm.
		    		        		ArrayList<KLGeofence> alGeofenceList = new ArrayList<KLGeofence>();
		    		        		for (KLGeofence oGeofence : alGeofenceListParcel) {
		    		        			alGeofenceList.add(oGeofence);
		    		        		}
		    		        		geofenceOutArm(context,alGeofenceList);
		    	        		} else if (intent.getAction().equalsIgnoreCase(KLUtils.getReceiverEventAction(context))) {
		    	        			// Receiver events carry two string extras: a category that
		    	        			// names an ActionType constant, and a value whose meaning
		    	        			// depends on that category.
		    	        			String strActionCategory = (String)intent.getSerializableExtra(KLUtils.getActionCategoryExtraKey());
		    	        			try {
		    	        				// valueOf needs the exact constant name, so a null or
		    	        				// unrecognised category throws and is logged under "351"
		    	        				// without calling any callback.
		    	        				KLConstants.ActionType oActionType = KLConstants.ActionType.valueOf(strActionCategory);
		    	        				String strValue = (String)intent.getSerializableExtra(KLUtils.getValueExtraKey());
		    	        				switch (oActionType) {
			    	        				case NEW_USER:
			    	        					onChangeKitLocateUserID(context, strValue);
			    	        					break;
			    	        				case SUCCESS:
				    	        				// For SUCCESS and FAILED the value must be a decimal
				    	        				// integer: for example, "3" gives
				    	        				// onSuccessInitKitLocate(context, 3), while "abc" or
				    	        				// null throws NumberFormatException, which is caught
				    	        				// below.
				    	        				onSuccessInitKitLocate(context, Integer.valueOf(strValue));
				    	        				break;
			    	        				case FAILED:
				    	        				onFailInitKitLocate(context,Integer.valueOf(strValue));
				    	        				break;
			    	        				case ALERT:
				    	        				onKitLocateAlert(context, strValue);
				    	        				break;
			    	        				// Any other ActionType constant is ignored.
			    	        				default:
			    	        					break;
			    		        		}
		    	        			} catch (Throwable oError) {
		    	        				KLUtils.logError(context, "351", oError);
		    	        			}
		    	        		} else {
		    	        			// Actions that match none of the known strings are reported
		    	        			// through onKitLocateAlert.
		    	        			onKitLocateAlert(context, "KLKitLocateReceiver - Unknown Action");
		    	        		}
		                	} catch (Throwable oError) {
								KLUtils.logError(context, "352", oError);
							}
		                	// Runs after both normal dispatch and a caught failure, marking the
		                	// tracked execution as done with 0L.
		                	oExecutionTracker.finish(context,0L);
		                }
		            }).start();
		        }
			} catch (Throwable oError) {
				// Reached only if something throws before the thread starts, so the worker thread
				// will not finish the tracker and it is finished here instead.
				KLUtils.logError(context, "258", oError);
				oExecutionTracker.finish(context,0L);				
			}
		}
    }
	
	/**
	 * Empty by default; it receives both ALERT event values and the unknown-action message.
	 */
	public void onKitLocateAlert(Context context, String strAlert) {
	}
	
	/**
	 * Called with the value extra of a NEW_USER event, which may be null.
	 */
	public abstract void onChangeKitLocateUserID(Context context, String strKitLocateUserID);
	
	/**
	 * Receives the SUCCESS value parsed as an int.
	 */
	public abstract void onSuccessInitKitLocate(Context context, int nResultCode);
	
	public abstract void onFailInitKitLocate(Context context, int nFailCode);
	
	/**
	 * Does nothing by default; like every callback here, it runs on the worker thread rather than
	 * the main thread.
	 */
	public void gotPeriodicLocation(Context context, KLLocationValue oLocationValue) {
    }
	
	/**
	 * Receives a fresh copy of the broadcast geofence list.
	 */
	public void geofenceIn(Context context, ArrayList<KLGeofence> alGeofenceList) {
    }
	
	public void geofenceOut(Context context, ArrayList<KLGeofence> alGeofenceList) {
    }
	
	public void geofenceInArm(Context context, ArrayList<KLGeofence> alGeofenceList) {
    }
	
	public void geofenceOutArm(Context context, ArrayList<KLGeofence> alGeofenceList) {
    }
	
	public void gotSingleLocation(Context context, KLLocationValue oLocationValue) {
    }
	
	public void gotForegroundLocation(Context context, KLLocationValue oLocationValue) {
    }

}
