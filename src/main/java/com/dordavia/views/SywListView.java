/*
 * Routes every scroll listener set on this list through a PauseOnScrollListener bound to the
 * shared ImageLoader, with pauseOnScroll false and pauseOnFling true. Image loading therefore
 * pauses during flings but not during ordinary scrolling.
 */
package com.dordavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;

public class SywListView extends ListView {
	 
	public SywListView(Context context) {
        super(context);
        init();
    }
 
    public SywListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
 
    public SywListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
 
    /**
     * This call goes through the override below, so the default listener is wrapped again; a
     * listener a caller sets later replaces it and still receives the forwarded events.
     */
    private void init() {
        setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true));
    }
    
	@Override
	public void setOnScrollListener(AbsListView.OnScrollListener onScrollListener) {
		super.setOnScrollListener(new PauseOnScrollListener(ImageLoader.getInstance(), false, true, onScrollListener));
	}
}
