/*
 * Tracks how many activities are started and turns that count into app-level events. Listeners
 * hear applicationBackFromBackground when the count rises to one and applicationGoesToBackground
 * when it drops to zero. Pause, resume and focus changes pass straight through to every listener.
 * The listener set is injected through SharedApp when the shared instance is built, and
 * addListener and removeListener change that same set.
 */
package com.dordavia.services;

import com.dordavia.activities.BaseActivity;
import com.dordavia.shopyourway.IActivityLifeCycleChangeListener;
import com.dordavia.shopyourway.SharedApp;

import java.util.Set;

import javax.inject.Inject;

public final class SywApplicationLifeCycleManager {

	
    @Inject protected Set<IActivityLifeCycleChangeListener> activityLifeCycleChangeCallBacks;	
	private static SywApplicationLifeCycleManager manager = null;
	/**
	 * Counts activities between onStart and onStop, so each onStart must be matched by one onStop
	 * for the zero test to fire.
	 */
	private int numberOfActiveActivities = 0;

	protected SywApplicationLifeCycleManager() {		
		 ((SharedApp)SharedApp.getContext()).inject(this);
	}

	public static SywApplicationLifeCycleManager getInstance() {		
		if (manager == null) {
			manager = new SywApplicationLifeCycleManager();
		}
		return manager;
	}
	
	public void onStart(BaseActivity baseActivity)
	{
		this.numberOfActiveActivities++;
		// Only the step from 0 to 1 counts as returning: when activity A is running and B starts,
		// the count goes from 1 to 2 and no listener is told.
		if(this.numberOfActiveActivities == 1)
		{
			for (IActivityLifeCycleChangeListener callback : activityLifeCycleChangeCallBacks) 
			{
				callback.applicationBackFromBackground(baseActivity);
			}
		}
	}
	
	public void onStop(BaseActivity baseActivity)
	{
		this.numberOfActiveActivities--;
		if(this.numberOfActiveActivities == 0)
		{
			for (IActivityLifeCycleChangeListener callback : activityLifeCycleChangeCallBacks) 
			{
				callback.applicationGoesToBackground(baseActivity);
			}
		}
	}
	
	public void onPause(BaseActivity baseActivity)
	{
		for (IActivityLifeCycleChangeListener callback : activityLifeCycleChangeCallBacks) 
		{
			callback.onPause(baseActivity);
		}
	}
	
	public void onResume(BaseActivity baseActivity)
	{
		for (IActivityLifeCycleChangeListener callback : activityLifeCycleChangeCallBacks) 
		{
			callback.onResume(baseActivity);
		}
	}
	
	public void onWindowFocusChanged(BaseActivity baseActivity, boolean hasFocus)
	{
		for (IActivityLifeCycleChangeListener callback : activityLifeCycleChangeCallBacks) 
		{
			callback.onWindowFocusChanged(baseActivity, hasFocus);
		}
	}
	
	public void addListener(IActivityLifeCycleChangeListener activityLifeCycleChangeListener) 
	{
		activityLifeCycleChangeCallBacks.add(activityLifeCycleChangeListener);
	}
	
	public void removeListener(IActivityLifeCycleChangeListener activityLifeCycleChangeListener)
	{
		activityLifeCycleChangeCallBacks.remove(activityLifeCycleChangeListener);
	}
}
