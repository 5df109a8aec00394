/*
 * Cycles a view's background through a list of drawable ids, one step per interval, using a
 * Handler that reposts the same runnable. init must supply a view, a positive interval and a
 * non-empty id array before startAnimation will run. stopAnimation, or the view leaving VISIBLE,
 * ends the cycle and puts back the first drawable.
 */
package com.dordavia.services;

import android.os.Handler;
import android.view.View;

public class ViewBackGroundAnimation implements IViewBackGroundAnimation {

	
	private Handler	handler = new Handler();
	private View view;
	private long timeInterval;
	private int[] resIds;
	private int resIndex = 0;
	private boolean isAnimating = false;
	
	@Override
	public boolean isAnimating() {
		return this.isAnimating;
	}

	@Override
	public boolean startAnimation() {
		// Also refuses a start while already running, so a running cycle doesn't get a second
		// chain of posts.
		if(!resourcesAreValid()|| isAnimating()){
			return false;
		}
		this.isAnimating = true;
		handler.postDelayed(runnable, timeInterval);
		return true;
	}

	@Override
	public void stopAnimation() {
		// Removes the pending tick and resets the background to the first resource.
		handler.removeCallbacks(runnable);
		if(this.isAnimating && view != null && resIds != null && resIds.length > 0){
			view.setBackgroundResource(resIds[0]);
		}
		this.isAnimating = false;
		resIndex = 0;
		
	}

	@Override
	public boolean init(View view, long timeInterval, int[] resourceIds) {
		this.view = view;
		this.timeInterval = timeInterval;
		this.resIds = resourceIds;
		return resourcesAreValid();
	}

	@Override
	public void reset() {
		this.view = null;
		this.timeInterval = 0;
		this.resIds = null;
		this.resIndex = 0;
	}
	
	private boolean resourcesAreValid(){
		return view != null && timeInterval > 0 && resIds != null && resIds.length > 0;
	}
	
	private Runnable runnable = new Runnable() {
	    @Override
	    public void run() {
	    	if(view != null && isAnimating && view.getVisibility() == View.VISIBLE){
	    		view.setBackgroundResource(resIds[resIndex]);
	    		// Wraps the index: with three ids it shows 0, 1, 2 and then 0 again.
	    		resIndex = (resIndex + 1) % resIds.length;
	    		handler.postDelayed(this, timeInterval);
	    	}else if(view != null){//stop and reset if the view is hidden
	    		isAnimating = false;
	    		resIndex = 0;
	    		view.setBackgroundResource(resIds[0]);
	    	}
	    }
	};
}
