/*
 * Asks for the next page as a list nears its end. onScroll waits for the item count to grow past
 * the last known total, then advances the page. Once the rows left below the view are within
 * visibleThreshold, it calls LoadMore. resetListner starts this over for a new query.
 */
package com.dordavia.services;

import android.widget.AbsListView;

public class EndlessScrollListener implements AbsListView.OnScrollListener {

	private int visibleThreshold = 7;
    private int currentPage = 1;
    private int previousTotal = 0;
    private boolean loading = true;
    private boolean newQueryFlag = false;
    private boolean enabled = true;
    private IEndlessScrollListnerCallBack callBack;

    public EndlessScrollListener(int visibleThreshold) {
  		this.visibleThreshold = visibleThreshold;
  	}
    
    public EndlessScrollListener (IEndlessScrollListnerCallBack callBack) {
    	this.callBack = callBack;
    }

    public void resetListner() {
		currentPage = 1;
		previousTotal = 0;
		loading = true;
		newQueryFlag = true;
		enabled = true;
	}
    
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		if (enabled) {
			// Right after a reset, the first scroll event is skipped.
			if (newQueryFlag) {
				newQueryFlag = false;
				return;
			}
			
	        if (loading) {
	            // For example, previousTotal 0 and a total of 20 clear loading, store 20 and make
	            // the page 2.
	            if (totalItemCount > previousTotal) {
	                loading = false;
	                previousTotal = totalItemCount;
	                currentPage += 1;
	            }
	        }
	        
	        // For example, a total of 20 with 10 visible, first 3 and threshold 7 gives 10 <= 10,
	        // so LoadMore(2) is called and loading is set again.
	        if (!loading && totalItemCount - visibleItemCount <= (firstVisibleItem + visibleThreshold)) {
	            if (callBack != null) {
	            	callBack.LoadMore(currentPage);
	            	loading = true;
	            }
	        }
		}
	}

	public void onScrollStateChanged(AbsListView arg0, int arg1) {
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}
}
