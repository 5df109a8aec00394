/*
 * A ViewPager that stops claiming touch streams from its pages once a long press is flagged,
 * leaving those events to the child. The flag is set by the detector's onLongPress or by
 * setLongPressOcccured, and it stays set until false is passed to the setter.
 */
package com.dordavia.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class ProductViewPager extends ViewPager {
  View.OnTouchListener mGestureListener;
  private GestureDetector mGestureDetector;
  private boolean longPressOcccured;
  
  public ProductViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);    
    mGestureDetector = new GestureDetector(context, new LongPressDetector());    
    setFadingEdgeLength(0);
    
  }
  
  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // super runs even when the flag is set, so the pager's drag tracking still sees every event;
    // only its answer is masked.
    boolean intercepted = super.onInterceptTouchEvent(ev);
    return intercepted && !longPressOcccured;
    
  }

  public void setLongPressOcccured(boolean longPressOcccured) {
    this.longPressOcccured = longPressOcccured;
  }

  /**
   * Implement a simple long press gesture detector.
   */
  class LongPressDetector extends GestureDetector.SimpleOnGestureListener {

      @Override
      public void onLongPress(MotionEvent e) {
        longPressOcccured = true;

      }

  }

}
