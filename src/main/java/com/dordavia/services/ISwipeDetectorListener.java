package com.dordavia.services;

/**
 * One callback per swipe direction, each given the signed distance moved in pixels.
 */
public interface ISwipeDetectorListener {
	public void onRightToLeftSwipe(int delta);
	public void onLeftToRightSwipe(int delta);
	public void onTopToBottomSwipe(int delta);
	public void onBottomToTopSwipe(int delta);
}
