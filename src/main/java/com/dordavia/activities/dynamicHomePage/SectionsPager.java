package com.dordavia.activities.dynamicHomePage;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The home page's section pager. Swiping between sections can be switched off, e.g. while a
 * section refreshes or a card handles a sideways drag; pages can still be changed in code.
 */
public class SectionsPager extends ViewPager {

    private boolean pagingEnabled = true;

    public SectionsPager(Context context) {
        super(context);
    }

    public SectionsPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return pagingEnabled && super.onTouchEvent(event);
    }
}
