/*
 * Hosts a scrolling grid of catalogs that a dragged product image moves over, and tracks which
 * cell lies under the finger so the image can be dropped into it. Touch points arrive through
 * selectedImageMovment, which auto-scrolls near the grid's top or bottom edge, highlights the cell
 * under the point and records its view and adapter index. animateToCell later reads that recorded
 * selection to slide the image into the cell and report the drop through the callback, with
 * adapter index 0 acting as a create-new entry. setScreenHight and setCatalogs must run before
 * movement is tracked, because the edge test and the bounds checks read windowHeight and
 * myCatalogs. Paging requests flow from the scroll listener through LoadMore to the callback.
 */
package com.dordavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.android.R;
import com.dordavia.Adapters.ListViewArrayAdapter;
import com.dordavia.activities.ProductActivity;
import com.dordavia.entities.Catalog;
import com.dordavia.entities.Catalogs;
import com.dordavia.services.Callbacks.IAddProductToCatalogCallback;
import com.dordavia.services.EndlessScrollListener;
import com.dordavia.services.IEndlessScrollListnerCallBack;

public class CatalogsGridView extends RelativeLayout implements IEndlessScrollListnerCallBack {

	private GridView catalogsGridView;
	private int windowHeight;
	private boolean scrolling;
	/**
	 * Child index relative to the first visible cell, not an adapter index; -1 means nothing is
	 * highlighted.
	 */
	private int lastItemFocused = -1;
	private boolean isIntersect = false;
	private ProductActivity productActivity;
	private IAddProductToCatalogCallback callBack;
	private View selectedView;
	private ListViewArrayAdapter<Catalog> catalogsAdapter;
	/**
	 * Screen x,y of the grid, reused for every lookup; the edge test in selectedImageMovment reads
	 * whatever the previous getGridViewOffset call stored.
	 */
	private int[] gridViewOffset = new int[2];
	/**
	 * Adapter index of the cell under the finger: 0 is the create-new cell and -1 follows
	 * resetSelectedItem.
	 */
	private int selectedModelIndex;
	private Catalogs myCatalogs;
	private EndlessScrollListener scrollListener;

	public CatalogsGridView(Context context) {
		super(context);
	}

	public CatalogsGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// This constructor alone inflates the layout and wires the scroll listener; the cast
		// throws ClassCastException unless the context is a ProductActivity.
		productActivity = (ProductActivity) context;

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.catalogs_list_grid_layout, this, true);

		catalogsGridView = (GridView) findViewById(R.id.catalogs_grid_view);
		scrollListener = new EndlessScrollListener(this);
		catalogsGridView.setOnScrollListener(scrollListener);
	}

	public void animateToCell(final ImageView dragedImage, String productImageUrl) {

		// Requires a cell chosen by selectedImageMovment; after resetSelectedItem the index is -1
		// and get throws.
		final Catalog selectedCatalog = myCatalogs.getCatalogs().get(selectedModelIndex);
		selectedCatalog.isSelected = true;
		final int[] targetLocation = getViewLocation(selectedView);

		int[] dragedImageLocatioin = getViewLocation(dragedImage);

		// The move is the screen distance between the image and the target cell, e.g. an image at
		// (100,200) and a cell at (400,600) translate by (300,400).
		TranslateAnimation animation = new TranslateAnimation(0, targetLocation[0] - dragedImageLocatioin[0], 0,
				targetLocation[1] - dragedImageLocatioin[1]);
		animation.setDuration(300);
		dragedImage.startAnimation(animation);

		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {

				// Turns the target's screen position into margins so the image stays put once the
				// animation ends: x is used as is, y is shifted by the grid's top, e.g. cell y 600
				// with grid top 150 gives topMargin 450.
				RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) dragedImage.getLayoutParams();
				params.leftMargin = targetLocation[0];
				params.topMargin = targetLocation[1] - getGridViewOffset()[1];
				dragedImage.setLayoutParams(params);

				// Index 0 triggers create-new; any other index swaps the cell to its selected
				// overlay and reports the catalog id, so callBack must be set by then.
				if (selectedModelIndex == 0) {
					callBack.onCreateNewCatalog();
				} else {
					if (selectedView != null) {
						selectedView.findViewById(R.id.add_to_catalog_image_cell).setVisibility(View.INVISIBLE);
						selectedView.findViewById(R.id.catalog_image_cell).setVisibility(View.INVISIBLE);
						selectedView.findViewById(R.id.selected_product_image_in_catalog).setVisibility(View.VISIBLE);
					}
					callBack.onAddProductToCatalog(selectedCatalog.getId());
				}
				dragedImage.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}
		});
	}

	private int[] getViewLocation(View view) {
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		return location;
	}

	public void selectedImageMovment(int x, int y, View v, MotionEvent event) {

		// Auto-scroll applies only right of the grid's left edge: above the grid top it steps back
		// a row, and within 150 px of the bottom bound it steps forward, e.g. windowHeight 1920
		// and grid top 200 scroll forward once y passes 1570.
		if (x > gridViewOffset[0]) {
			if (y < gridViewOffset[1]) {
				catalogsGridView.smoothScrollToPosition(catalogsGridView.getFirstVisiblePosition() - 1);
				scrolling = true;
			} else if (y > (windowHeight - gridViewOffset[1] - 150)) {
				catalogsGridView.smoothScrollToPosition(catalogsGridView.getLastVisiblePosition() + 1);
				scrolling = true;
			} else {
				scrolling = false;
			}
		} else {
			scrolling = false;
		}

		int normilizedX = x - getGridViewOffset()[0];
		// Subtracting the first visible position turns the adapter position into a child index for
		// getChildAt; off any cell pointToPosition returns -1, so with first visible 6 this gives
		// -7 and the selection is reset.
		int position = catalogsGridView.pointToPosition(normilizedX, y) - catalogsGridView.getFirstVisiblePosition();

		if (lastItemFocused != position) {
			// This restores the previously highlighted cell. The create-new cell at adapter
			// position 0 is skipped because it is never highlighted.
			if (lastItemFocused >= 0 && selectedModelIndex != 0 && lastItemFocused < myCatalogs.getCatalogs().size()) {
				View lastView = catalogsGridView.getChildAt(lastItemFocused);
				if (lastView != null) {
					lastView.findViewById(R.id.add_to_catalog_image_cell).setVisibility(View.INVISIBLE);
					lastView.findViewById(R.id.catalog_image_cell).setVisibility(View.VISIBLE);
				}
			}

			// No new cell is chosen while auto-scrolling, since children shift under the finger.
			if (position >= 0 && position < myCatalogs.getCatalogs().size() && !scrolling) {
				isIntersect = true;
				View currentView = catalogsGridView.getChildAt(position);
				// Adapter index 0 is recorded as selected but never gets the highlight overlay.
				if (currentView != null && position + catalogsGridView.getFirstVisiblePosition() != 0) {
					currentView.findViewById(R.id.add_to_catalog_image_cell).setVisibility(View.VISIBLE);
					currentView.findViewById(R.id.catalog_image_cell).setVisibility(View.INVISIBLE);
				}

				lastItemFocused = position;
				// Maps back to the adapter, e.g. child 2 with first visible 6 gives catalog index
				// 8.
				selectedModelIndex = position + catalogsGridView.getFirstVisiblePosition();
				selectedView = currentView;

			} else {
				resetSelectedItem();
			}
		}
	}

	public void resetSelectedItem() {
		isIntersect = false;
		lastItemFocused = -1;
		selectedModelIndex = -1;
		selectedView = null;
	}

	public void setScreenHight(int height) {
		windowHeight = height;
	}

	/**
	 * The first non-null call builds the adapter; later calls swap in the new list and repost a
	 * refresh that keeps the scroll position. A null argument is stored but leaves the adapter
	 * untouched.
	 */
	public void setCatalogs(Catalogs catalogs) {

		myCatalogs = catalogs;

		if (catalogs != null) {

			if (catalogsAdapter == null) {
				catalogsAdapter = new ListViewArrayAdapter<Catalog>(productActivity, R.layout.catalog_grid_cell,
						catalogs.getCatalogs());
				catalogsGridView.setAdapter(catalogsAdapter);
				catalogsAdapter.SetShowLoadingIndication(false);

			} else {
				catalogsAdapter.setItems(catalogs.getCatalogs());
				catalogsAdapter.notifyDataSetChanged();
				productActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Reading the first visible position before the refresh and restoring it
						// with setSelection keeps the grid from jumping back to the top.
						int currentVisble = catalogsGridView.getFirstVisiblePosition();
						catalogsAdapter.setItems(myCatalogs.getCatalogs());
						catalogsAdapter.notifyDataSetChanged();
						catalogsGridView.invalidate();
						catalogsGridView.setSelection(currentVisble);
					}
				});
			}
		}
	}

	public void setCallBack(IAddProductToCatalogCallback callBack) {
		this.callBack = callBack;
	}

	public boolean isIntersect() {
		return isIntersect;
	}

	/**
	 * Refreshes the shared array on each call and returns that same array, so a caller's copy
	 * changes on the next call.
	 */
	public int[] getGridViewOffset() {
		catalogsGridView.getLocationOnScreen(gridViewOffset);
		return gridViewOffset;
	}

	@Override
	public void LoadMore(int page) {
		if (this.callBack != null) {
			callBack.getMoreCatalogs(page);
		}
	}

	/**
	 * Resets paging and drops the adapter, so the next setCatalogs builds a fresh adapter and
	 * attaches it again.
	 */
	public void clearCatalogs() {
		scrollListener.resetListner();
		if (catalogsAdapter != null) {
			catalogsAdapter.clearList();
			catalogsAdapter.SetShowLoadingIndication(false);
			catalogsAdapter = null;
		}
	}

}
