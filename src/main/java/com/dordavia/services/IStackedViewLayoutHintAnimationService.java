/*
 * Animates a hint on a StackedViewLayout's top view, driven through a given Handler, and stops
 * that animation.
 */
package com.dordavia.services;

import android.os.Handler;

import com.dordavia.views.StackedViewLayout;

public interface IStackedViewLayoutHintAnimationService {
	void stopAnimate();
	void animateStackedViewLayoutTopView(StackedViewLayout stackedViewLayout, Handler handler);
}
