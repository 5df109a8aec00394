package com.dordavia.services;

import android.view.View;

/**
 * Background animation on a view. init takes the view, the duration and the background resources
 * to animate through.
 */
public interface IViewBackGroundAnimation {
	public boolean startAnimation();
	public void stopAnimation();
	public void reset();
	public boolean isAnimating();
	public boolean init(View view, long duration, int[] resourceIds);
}
