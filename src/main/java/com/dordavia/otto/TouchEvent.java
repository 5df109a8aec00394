/*
 * Event object holding a single MotionEvent reference in a public field.
 */
package com.dordavia.otto;

import android.view.MotionEvent;

public class TouchEvent {

    public MotionEvent event;

    public TouchEvent(MotionEvent event){
        this.event = event;
    }

}
