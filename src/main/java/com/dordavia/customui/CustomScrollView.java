package com.dordavia.customui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * ScrollView that stops scrolling while a long press is being handled by a child (the product
 * image dragged onto a catalog), so the drag is not taken over as a scroll.
 */
public class CustomScrollView extends ScrollView {

    private boolean longPressOccurred = false;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * true freezes scrolling until it is set back to false.
     */
    public void setLongPressOcccured(boolean longPressOccurred) {
        this.longPressOccurred = longPressOccurred;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (longPressOccurred) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (longPressOccurred) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
