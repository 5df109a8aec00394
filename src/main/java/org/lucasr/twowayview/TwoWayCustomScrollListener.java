/*
 * Extends PauseOnScrollListener, so image loading pauses on fling, and reports the direction of
 * each horizontal scroll in a TwoWayView. onScroll records the first visible item at the start of
 * a scroll and the direction taken since. When scrolling goes idle, the key plus the direction is
 * sent to the injected reporter and the state is reset. Exceptions from either callback are logged
 * and swallowed.
 */
package org.lucasr.twowayview;

import android.util.Log;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.PauseOnScrollListener;
import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.TextUtil;

import javax.inject.Inject;

public class TwoWayCustomScrollListener extends PauseOnScrollListener implements TwoWayView.OnScrollListener {

	@Inject
	IOmnitureReporter omnitureReporter;

	/**
	 * Marks that no starting item is recorded; -1 cannot be a list position.
	 */
	private final static int NA = -1;
	private String omnitureReportKey = "";
	private int firstVisibleItem = NA;
	private ScrollDirection scrollDirection;

	public TwoWayCustomScrollListener(ImageLoader imageLoader,
			boolean pauseOnScroll, boolean pauseOnFling) {
		super(imageLoader, pauseOnScroll, pauseOnFling);
		((SharedApp) SharedApp.getContext()).inject(this);
	}

	public void setOmnitureParams(final String key) {
		omnitureReportKey = key;
	}

	@Override
	public void onScrollStateChanged(TwoWayView view, int scrollState) {
		try {
			// 0 is the idle scroll state
			if(scrollState == 0) {
				reportScrollEventToOmniture();
			}
			super.onScrollStateChanged(null, scrollState);
		} catch (Exception e) {
			Log.d("SYW", "TwoWayCustomScrollListener onScrollStateChanged:" + e);
		}
	}

	/**
	 * Report to Omniture the scroll direction if there is one
	 */
	private void reportScrollEventToOmniture() {
		// Nothing is sent until both a starting item and a key exist. State is cleared only after
		// a report, so a scroll that ends where it began keeps its baseline for the next scroll.
		if(firstVisibleItem >= 0 && !TextUtil.isNullOrEmpty(omnitureReportKey) ) {
			String directionReportString = getScrollSideIndication();
			if(!TextUtil.isNullOrEmpty(directionReportString)) {
				// The direction is appended with no separator, so key "Deals " with a right scroll
				// gives "Deals Drag Right".
				String key = omnitureReportKey;
				key += directionReportString;
				omnitureReporter.reportGeneralButtonClickAction(key);
				firstVisibleItem = NA;
				scrollDirection = ScrollDirection.na;
			}
		}
	}
		
	private String getScrollSideIndication() {
		String directionString = null;
		switch (scrollDirection) {
		case left:
			directionString = "Drag Left";
			break;
		case right:
			directionString = "Drag Right";
			break;
		}
		return directionString;
	}

	@Override
	public void onScroll(TwoWayView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		try {
			updateScrollIndex(firstVisibleItem);
			super.onScroll(null, firstVisibleItem, visibleItemCount, totalItemCount);
		} catch (Exception e) {
			Log.d("SYW", "TwoWayCustomScrollListener onScroll:" + e);
		}
	}
	
	/**
	 * Updates the scroll index, used to find out which side the user scrolled.
	 * @param firstVisibleItem
	 */
	private void updateScrollIndex(int firstVisibleItem) {
		// The first position seen since the last reset becomes the baseline and is not moved
		// afterwards. A baseline of 3 followed by position 5 gives right; a later 2 gives left.
		if(this.firstVisibleItem == NA) {
			this.firstVisibleItem = firstVisibleItem;
		}
		
		if(this.firstVisibleItem < firstVisibleItem) {
			this.scrollDirection = ScrollDirection.right;
		}else if(this.firstVisibleItem > firstVisibleItem) {
			this.scrollDirection = ScrollDirection.left;
		} else {
			this.scrollDirection = ScrollDirection.na;
		}
	}
	
	private enum ScrollDirection {
		na,
		left,
		right;
	}

}
