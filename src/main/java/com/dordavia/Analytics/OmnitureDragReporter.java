/*
 * Touch listener that turns a vertical drag into a click-action report. It records the raw Y where
 * the gesture starts, and on release sends the configured key with a direction suffix, then resets
 * the start. It never consumes the touch, so the view still handles it.
 */
package com.dordavia.Analytics;

import android.view.MotionEvent;
import android.view.View;

import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.TextUtil;

import javax.inject.Inject;

public class OmnitureDragReporter  implements View.OnTouchListener {


    /**
     * Means "no start point recorded"; the code tests for it with downY < 0.
     */
    private static final float NA = -1.0f;

    @Inject IOmnitureReporter omnitureReporter;

    private String omnitureReportKey = "";
    private float downY = NA;


    public OmnitureDragReporter(String OmnitureReportKey) {

        ((SharedApp) SharedApp.getContext()).inject(this);

        this.omnitureReportKey = OmnitureReportKey;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        if((!TextUtil.isNullOrEmpty(omnitureReportKey)) && (event != null)) {

            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = event.getRawY();
                    break;

                case MotionEvent.ACTION_UP:
                    reportScrollEventToOmniture(event);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // If no DOWN set a start point, the first MOVE supplies one so the release can
                    // still be reported.
                    if(downY < 0) {
                        downY = event.getRawY();
                    }
                    break;
            }
        }

        return false;
    }

    private void reportScrollEventToOmniture(MotionEvent event) {

        // Without a start point there is no direction, so the release sends nothing.
        if(downY < 0) {
            return;
        }

        String omnitureReport = omnitureReportKey;
        omnitureReport += getScrollSideIndication(event.getRawY());

        omnitureReporter.reportGeneralButtonClickAction(omnitureReport);

        downY = NA;
    }

    /**
     * A start at 500 and a release at 300 give "Drag Down", and equal values give "Drag Up". The
     * suffix is appended straight after the key.
     */
    private String getScrollSideIndication(final float newY) {
        return (newY < downY)? "Drag Down" : "Drag Up";
    }

}
