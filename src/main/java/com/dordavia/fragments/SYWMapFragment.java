package com.dordavia.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * The store locator's map. It sits in a side drawer, so while a finger is on the map its parents
 * are told not to take the gesture: dragging the map pans it instead of closing the drawer.
 */
public class SYWMapFragment extends SupportMapFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mapView = super.onCreateView(inflater, container, savedInstanceState);
        if (mapView == null) {
            return null;
        }
        TouchKeepingLayout wrapper = new TouchKeepingLayout(inflater.getContext());
        wrapper.addView(mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }

    /**
     * Keeps touches that start on the map from being intercepted until the finger lifts.
     */
    private static class TouchKeepingLayout extends FrameLayout {

        TouchKeepingLayout(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            ViewParent parent = getParent();
            if (parent != null) {
                int action = event.getActionMasked();
                if (action == MotionEvent.ACTION_DOWN) {
                    parent.requestDisallowInterceptTouchEvent(true);
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    parent.requestDisallowInterceptTouchEvent(false);
                }
            }
            return super.dispatchTouchEvent(event);
        }
    }
}
