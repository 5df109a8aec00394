/*
 * Drives KitLocate from application, main-menu and location-setting events. The constructor
 * initialises the library and, when SessionManager reports location service enabled, registers
 * geofencing with immediate sync. Foreground ongoing location, with GPS on and no found-location
 * callback, starts when the main menu opens or the app returns, and stops on background or
 * main-menu destroy. Users without location service have KitLocate shut down on background and
 * re-initialised on return; users with it keep the library running.
 */
package com.dordavia.services.Kitlocate;

import com.kl.kitlocate.KLForegroundOnGoingLocation;
import com.kl.kitlocate.KLLocation;
import com.kl.kitlocate.KitLocate;
import com.dordavia.activities.BaseActivity;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.IActivityLifeCycleChangeListener;
import com.dordavia.shopyourway.IApplicationStateListener;
import com.dordavia.shopyourway.SharedApp;

public class KitLocateManagerListener implements IActivityLifeCycleChangeListener, IKitLocateManagerListener,
        IApplicationStateListener
{

	// ---Consts---------------------------------------------------------------------------------------------
	public static final String KIT_LOCATE_KEY = "YOUR_KITLOCATE_API_KEY";
	// ---------------------------------------------------------------------------------------------

	// ---C'tor----------------------------------------------------------------------------------------------
	public KitLocateManagerListener()
	{
		// Initialisation must come before the geofencing calls below, and it runs on every
		// construction whatever the location setting is.
		KitLocate.initKitLocate(SharedApp.getContext(), KIT_LOCATE_KEY, null, true);
		if (SessionManager.instance().isEnableLocationService())
		{
			KLLocation.registerGeofencing(SharedApp.getContext());
			boolean startNow = true;
			KLLocation.setSyncGeofence(SharedApp.getContext(), startNow);
		}

	}

	// ---------------------------------------------------------------------------------------------

	// ---Implement IActivityLifeCycleChangeListener---------------------------------------------------------------------------------------------
	// Main Activity life cycle
	@Override
	public void onResume(BaseActivity mainActivity)
	{
	}

	/**
	 * Resume, pause and focus changes need no handling, because tracking follows the main-menu and
	 * application-state callbacks instead.
	 */
	@Override
	public void onPause(BaseActivity mainActivity)
	{
	}

	@Override
	public void onWindowFocusChanged(BaseActivity mainActivity, boolean hasFocus)
	{
	}
	// ----------------------------------------------------------------------------------------------------------------------------

	@Override
	public void applicationBackFromBackground(BaseActivity lastPlayedActivity) 
	{
		// Going to background shut KitLocate down for users without location service, so it must
		// be initialised again before foreground tracking starts.
		if (!SessionManager.instance().isEnableLocationService())
		{
			KitLocate.initKitLocate(SharedApp.getContext(), KIT_LOCATE_KEY, null, true);
			
		}
		KLForegroundOnGoingLocation.getInstance().setUseGPS(true);
		KLForegroundOnGoingLocation.getInstance().setCallbackOnFoundLocation(false);
		KLLocation.startForegroundOnGoingLocation(SharedApp.getContext(), null);
		
	}


	@Override
	public void applicationGoesToBackground(BaseActivity lastPlayedActivity) 
	{
		// Users with location service keep KitLocate alive so geofences can still fire in the
		// background; for everyone else it is shut down.
		if (!SessionManager.instance().isEnableLocationService())
		{
			KitLocate.shutKitLocate(SharedApp.getContext());
			
		}
		// Foreground tracking stops in both cases.
		KLLocation.stopForegroundOnGoingLocation(SharedApp.getContext());
		
	}
	
	// ---Main Activity Life cycle---------------------------------------------------------------------------------------------

	@Override
	public void mainMenuActivityOpened(BaseActivity mainActivity)
	{
		// This is the same start sequence as applicationBackFromBackground, without the
		// re-initialisation step.
		KLForegroundOnGoingLocation.getInstance().setUseGPS(true);
		KLForegroundOnGoingLocation.getInstance().setCallbackOnFoundLocation(false);
		KLLocation.startForegroundOnGoingLocation(SharedApp.getContext(), null);

	}

	@Override
	public void mainMenuActivityDestroy(BaseActivity mainActivity)
	{
		// Mirrors applicationGoesToBackground: the library stays up only when location service is
		// enabled.
		if (!SessionManager.instance().isEnableLocationService())
		{
			KitLocate.shutKitLocate(SharedApp.getContext());
		}
		KLLocation.stopForegroundOnGoingLocation(SharedApp.getContext());

	}

	// ----------------------------------------------------------------------------------------------------------------------------

	// ---Implement IKitLocateManagerListener---------------------------------------------------------------------------------------------
	@Override
	public void locationStateChanged(boolean isEnabled)
	{
		// Only enabling does any work; switching off neither unregisters geofencing nor shuts
		// KitLocate down here.
		if (isEnabled)
		{
			KLLocation.registerGeofencing(SharedApp.getContext());
			boolean startNow = true;
			KLLocation.setSyncGeofence(SharedApp.getContext(), startNow);
		}

	}
	// ----------------------------------------------------------------------------------------------------------------------------
}
