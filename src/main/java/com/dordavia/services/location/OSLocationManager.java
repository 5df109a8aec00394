/*
 * Returns the device location by registering listeners with the platform LocationManager on the
 * first getLocation call and reading the fix each listener holds. When neither GPS nor network is
 * enabled it listens to the passive provider; otherwise it listens to whichever of the two is
 * enabled, and when both have a fix the injected validator chooses. Listening stops when the
 * application goes to the background and restarts on the next getLocation call. The start and stop
 * methods are synchronized so they do not interleave.
 */
package com.dordavia.services.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.util.Log;

import com.dordavia.activities.BaseActivity;
import com.dordavia.shopyourway.IActivityLifeCycleChangeListener;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class OSLocationManager implements IOSLocationManager, IActivityLifeCycleChangeListener
{
	/**
	 * Each is created once per instance and reused across starts and stops.
	 */
	private SywLocationListener networkLocationListener;
	private SywLocationListener gpsLocationListener;
	private SywLocationListener passiveLocationListener;
	private LocationManager manager;
	
	/**
	 * Set true only when GPS or network listening was registered; passive listening leaves it
	 * false, so each getLocation call re-runs the start and re-checks the providers.
	 */
	private boolean isListeningToOSLocation  = false;
	private static final String TAG = "SYW";
	/**
	 * Passed to every requestLocationUpdates call: a 60000 ms and 10 m minimum between updates.
	 */
	private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10; // 10 meters
	private static final long MIN_TIME_BW_UPDATES = 1000 * 60 * 1; // 1 min

	/**
	 * Snapshot from the last start; stop uses them to decide which listeners to remove.
	 */
	boolean isGPSEnabled;
	boolean isNetworkEnabled;
	
	@Inject
	protected ILocationValidator locationValidator;
	/**
	 * True while the passive listener is registered.
	 */
	private boolean usingPassiveProvider; 

	public OSLocationManager()
	{
		((SharedApp)SharedApp.getContext()).inject(this);
		usingPassiveProvider = false;
	}
	
	private void createSywLocationListenersIfNeeded(Context context)
	{
		if(manager == null){
			manager  = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		}
		
		if(gpsLocationListener == null)
		{
			// Each listener is given that provider's last known fix, which may be null, when
			// created.
			gpsLocationListener = new SywLocationListener(manager.getLastKnownLocation(LocationManager.GPS_PROVIDER));
		}

		if(networkLocationListener == null)
		{
			networkLocationListener = new SywLocationListener(manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
		}
		if(passiveLocationListener == null)
		{
			passiveLocationListener = new SywLocationListener(manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER));
		}
	}
	
	private synchronized void startListeningForLocationChangeFromOs(Context context)
	{
		if(!isListeningToOSLocation){
		
			createSywLocationListenersIfNeeded(context);

			if(manager != null){
				
				//we register to the gps and network location update in order to try to get his own location fast as possible
			    isGPSEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			    isNetworkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			    if (!isNetworkEnabled && !isGPSEnabled)
			    {
					manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES , passiveLocationListener);
					usingPassiveProvider = true;
			    }
			    else
			    {
			    	// If an earlier call fell back to passive and a real provider is now enabled,
			    	// the passive listener is removed before the others are registered.
			    	if (usingPassiveProvider)
			    	{
			    		manager.removeUpdates(passiveLocationListener);
			    		usingPassiveProvider = false;
			    	}
			    	if (isNetworkEnabled) 
			    	{
				        manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_BW_UPDATES,  MIN_DISTANCE_CHANGE_FOR_UPDATES, networkLocationListener);
				    }
				    
				    if (isGPSEnabled) 
				    {
				        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_BW_UPDATES,  MIN_DISTANCE_CHANGE_FOR_UPDATES, gpsLocationListener);
				    }
					isListeningToOSLocation = true;
			    }
			}
		}
		
	}
	
	private synchronized void stopListeningForLocationChangeFromOS()
	{
		if(manager != null){
			// In passive mode only the passive listener is removed; isListeningToOSLocation is
			// already false then.
			if(usingPassiveProvider){
				manager.removeUpdates(passiveLocationListener);
				usingPassiveProvider  = false;
			}
			else{
				if(isNetworkEnabled){
					manager.removeUpdates(networkLocationListener);
				}
				if(isGPSEnabled){
					manager.removeUpdates(gpsLocationListener);
				}
				isListeningToOSLocation=false;
			}
		}
	}
	
	
	@Override
	public Location getLocation() 
	{
		if(isListeningToOSLocation==false){			
			// Uses the application context, so registration does not depend on any activity.
			startListeningForLocationChangeFromOs(SharedApp.getContext());
		}
		
		Location location = null;
		Location gpsLocation = null;
		Location networkLocation = null;
		
		if(usingPassiveProvider && passiveLocationListener != null){
			//around here its important to check that passive is not being used. If passive is being used and we check
			//for network or gps they might have been asked and the value they might contain will be null
			location = passiveLocationListener.getLocation();
		}
		else{
			gpsLocation = gpsLocationListener  == null ? null : gpsLocationListener.getLocation();
			networkLocation = networkLocationListener  == null ? null :networkLocationListener.getLocation();
			// GPS is the default; network is used when GPS has no fix, and the validator decides
			// when both do.
			location = gpsLocation;
			
			if(networkLocation != null){
				if(gpsLocation == null){
					location = networkLocation;
				}
				else{
					// The validator is asked whether the GPS fix beats the network fix; true keeps
					// GPS.
					boolean shouldUseGpsResult = locationValidator.isBetterLocation(gpsLocation, networkLocation);
					Log.e(TAG, "SYW getlocation using location  from = " +(shouldUseGpsResult == true ? "GPS" :"Network") );
					location = shouldUseGpsResult == true ? gpsLocation : networkLocation;
				}
			}
		}
		
		// Null when the listeners consulted hold no fix.
		return location;
	}


	@Override
	public void onResume(BaseActivity baseActivity) 
	{	
	}


	@Override
	public void onPause(BaseActivity baseActivity) 
	{	
	}

	@Override
	public void applicationGoesToBackground(BaseActivity baseActivity)
	{
		// Stops only if something is registered; the activity-level hooks in this class do
		// nothing.
		if(isListeningToOSLocation || usingPassiveProvider){
			stopListeningForLocationChangeFromOS();
		}
	}

	@Override
	public void applicationBackFromBackground(BaseActivity baseActivity)
	{	
	}

	@Override
	public void onWindowFocusChanged(BaseActivity baseActivity, boolean hasFocus)
	{
	}
}
