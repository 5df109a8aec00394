package com.dordavia.services;

import com.dordavia.activities.BaseActivity;
import com.dordavia.shopyourway.IApplicationStateListener;
import com.dordavia.shopyourway.SharedApp;

import java.util.Set;

import javax.inject.Inject;

/**
 * Passes main-menu open and destroy events to SharedApp first, then to each injected
 * IApplicationStateListener.
 */
public final class SywApplicationStateManager {

	@Inject protected Set<IApplicationStateListener> applicationStateListeners;	
	private static SywApplicationStateManager manager = null;
	
	/**
	 * Injection happens here, so the listener set is filled before getInstance() returns.
	 */
	protected SywApplicationStateManager(){	
		 ((SharedApp)SharedApp.getContext()).inject(this);
	}
	
	/**
	 * Returns a singleton instance of SywApplicationStateManager.
	 */
	public static SywApplicationStateManager getInstance(){
		if(manager == null){
			manager = new SywApplicationStateManager();
		}
		return manager;
	}
	
	
	/**
	 * Notifies SharedApp that the main menu was opened.
	 * Iterates through all the ApplicationStateListeners triggering the mainMenuActivityOpened method.
	 * @param baseActivity - The MainMenuActivity
	 */
	public void mainMenuOpened(BaseActivity baseActivity)
	{
		SharedApp.getmContext().mainMenuOpened(baseActivity);
		// Listeners run only after SharedApp has handled the same event.
		for (IApplicationStateListener callback : applicationStateListeners) 
		{
			callback.mainMenuActivityOpened(baseActivity);
		}
	}
	
	
	/**
	 * Notifies SharedApp that the main menu was destroyed.
	 * Iterates through all the ApplicationStateListeners triggering the mainMenuActivityDestroy method.
	 * @param baseActivity - The MainMenuActivity
	 */
	public void mainMenuDestroy(BaseActivity baseActivity)
	{
		SharedApp.getmContext().mainMenuDestroy(baseActivity);
		// Same order as on open: SharedApp is told before any listener.
		for (IApplicationStateListener callback : applicationStateListeners) 
		{
			callback.mainMenuActivityDestroy(baseActivity);
		}
	}
}
