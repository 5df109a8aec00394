/*
 * Touch listener that measures the distance from the last ACTION_DOWN point to each later move or
 * up point and turns it into swipe callbacks on its listener. The down point is not reset during a
 * gesture, so every move past the threshold fires the callbacks again.
 */
package com.dordavia.services;

import android.view.MotionEvent;
import android.view.View;

public class SwipeDetector implements View.OnTouchListener {

    static final int MIN_DISTANCE = 5;
    static final String logTag = "SwipeDetector";
    /**
     * upX and upY hold the latest move or up point.
     */
    private float downX, downY, upX, upY;
    private int defaultDistance = MIN_DISTANCE;
    /**
     * Returned for a down event and for any event that fires a callback; all other cases return
     * false.
     */
    private boolean defaultReturnValue = false;
    private ISwipeDetectorListener swipeDetectorListener;


    public SwipeDetector(ISwipeDetectorListener swipeDetectorListener) {
        this.swipeDetectorListener = swipeDetectorListener;
    }

    public void setDefaultReturnValue(boolean aDefaultReturnValue) {
        this.defaultReturnValue = aDefaultReturnValue;
    }

    public void setDefaultDistanceValue(int distance) {
        this.defaultDistance = distance;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        boolean returnValue = false;
        // With no listener, every event returns false and the down point is not recorded.
        if (swipeDetectorListener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    downX = event.getX();
                    downY = event.getY();
                    returnValue = defaultReturnValue;
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    returnValue = processMotionEvent(event);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    returnValue = processMotionEvent(event);
                    break;
                }
            }
        }
        return returnValue;
    }

    private boolean processMotionEvent(MotionEvent event) {
        upX = event.getX();
        upY = event.getY();

        boolean returnValue = false;
        // Delta is the start minus the current point, so a positive deltaX means the finger moved
        // left. A down at x=100 and a move to x=92 give 8 > 5 and onRightToLeftSwipe(8). Negative
        // deltas are passed on unchanged, and the int cast truncates, so -8.7 becomes -8.
        float deltaX = downX - upX;
        float deltaY = downY - upY;
        // The test is strictly greater than the threshold, and the x and y checks are independent,
        // so one diagonal event can fire two callbacks.
        if (Math.abs(deltaX) > defaultDistance) {
            if (deltaX < 0) {
                swipeDetectorListener.onLeftToRightSwipe((int) deltaX);
                returnValue = defaultReturnValue;
            }
            if (deltaX > 0) {
                swipeDetectorListener.onRightToLeftSwipe((int) deltaX);
                returnValue = defaultReturnValue;
            }
        }
        if (Math.abs(deltaY) > defaultDistance) {
            if (deltaY < 0) {
                swipeDetectorListener.onTopToBottomSwipe((int) deltaY);
                returnValue = defaultReturnValue;
            }
            if (deltaY > 0) {
                swipeDetectorListener.onBottomToTopSwipe((int) deltaY);
                returnValue = defaultReturnValue;
            }
        }

        return returnValue;
    }
}
