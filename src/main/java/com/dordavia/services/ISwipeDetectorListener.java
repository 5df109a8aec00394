package com.dordavia.services;

/**
 * One callback per swipe direction. Velocity is passed as an absolute value.
 */
public interface ISwipeDetectorListener {
	public void onRightToLeftSwipe(int velocityAbsolute);
	public void onLeftToRightSwipe(int velocityAbsolute);
	public void onTopToBottomSwipe(int velocityAbsolute);
	public void onBottomToTopSwipe(int velocityAbsolute);
}
