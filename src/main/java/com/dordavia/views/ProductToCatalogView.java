/*
 * Runs a drag-to-catalog overlay. setImage places a product image at a touch point, slides a
 * catalog grid in from the right edge, and lets the user drag the image over it. On release the
 * grid either animates the image into the cell it overlaps, or the image is hidden and cancel is
 * called. The view intercepts every touch and forwards it to the image, whose listener moves it
 * and reports positions to the grid. Grid events come back through this class's callback methods
 * and pass to the callback from setCallBack, which must be set before they fire.
 */
package com.dordavia.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.android.R;
import com.dordavia.entities.Catalogs;
import com.dordavia.services.Callbacks.IAddProductToCatalogCallback;
import com.dordavia.utils.SywImageLoader;

public class ProductToCatalogView extends RelativeLayout implements IAddProductToCatalogCallback {

	private ImageView selectedImageView;
	private Activity context;
	private CatalogsGridView gridView;
	private int windowwidth;
	private int windowheight;
	private IAddProductToCatalogCallback callBack;
	int gridWidth;
	public ProductToCatalogView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Any context other than an Activity throws ClassCastException here; the activity supplies
		// the window manager and the selected image view.
		this.context = (Activity) context;

		LayoutInflater productCatalogInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		productCatalogInflater.inflate(R.layout.product_to_catalog_layout, this, true);
		gridView = (CatalogsGridView) findViewById(R.id.catalogs_grid_view_id);
		windowwidth = this.context.getWindowManager().getDefaultDisplay().getWidth();
		windowheight = this.context.getWindowManager().getDefaultDisplay().getHeight();
		RelativeLayout.LayoutParams relativeParams = (LayoutParams) gridView.getLayoutParams();
		// gridWidth is the layout width from XML and must be a fixed size; the margin then puts
		// the grid's right edge at the screen edge, for example 1080 - 300 = 780.
		gridWidth = relativeParams.width;
		int leftMargin = windowwidth - gridWidth;
		relativeParams.leftMargin = leftMargin;
		gridView.setLayoutParams(relativeParams);
		gridView.setCallBack(this);
		gridView.setScreenHight(windowheight);
		// Stays hidden until setImage is called.
		setVisibility(INVISIBLE);

	}

	public void setCallBack(IAddProductToCatalogCallback callBack) {
		this.callBack = callBack;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {

		if (selectedImageView != null) {
			selectedImageView.onTouchEvent(ev);
		}
		// Returning true takes every gesture away from child views such as the grid, after the
		// image has already seen it.
		return true;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (selectedImageView != null) {
			selectedImageView.dispatchTouchEvent(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	public void setImage(final String image, int xPos, int yPos) {
		gridView.resetSelectedItem();
		setVisibility(VISIBLE);
		setFocusableInTouchMode(true);
		// Looked up in the activity's view tree, not in this view, so the image view belongs to
		// the activity layout.
		selectedImageView = (ImageView) context.findViewById(R.id.selected_product_image);
		SywImageLoader.getInstance().displayImage(image, selectedImageView, R.id.selected_product_image, null);
		RelativeLayout.LayoutParams relative = (RelativeLayout.LayoutParams) selectedImageView.getLayoutParams();
		// Centers the image on the touch point: a 100 by 100 image at xPos 400 and yPos 600, with
		// a second offset element of 50, gets margins 350 and 500.
		relative.leftMargin = xPos - relative.width / 2;
		relative.topMargin = yPos - relative.height / 2 - gridView.getGridViewOffset()[1];
		selectedImageView.setLayoutParams(relative);
		selectedImageView.setVisibility(VISIBLE);

		// Read now and captured by the listener; if the image has not been laid out yet, both are
		// 0.
		final int imageWidth = selectedImageView.getWidth();
		final int imageHight = selectedImageView.getHeight();

		animateGrideView();
		selectedImageView.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				final RelativeLayout.LayoutParams reLayoutParams = (RelativeLayout.LayoutParams) selectedImageView.getLayoutParams();
				int x = (int) event.getRawX();
				// Raw screen coordinates, with y shifted by the same grid offset used when the
				// image was placed.
				int y = (int) event.getRawY() - gridView.getGridViewOffset()[1];
				switch (event.getAction()) {

				case MotionEvent.ACTION_DOWN:
					Log.i("test", "test");
					break;
				case MotionEvent.ACTION_MOVE:
					// Keep the dragged image inside the screen bounds
					if (x > windowwidth - imageWidth / 2) {
						x = windowwidth - imageWidth / 2;
					} else if (x < imageWidth / 2) {
						x = imageWidth / 2;
					}

					if (y > windowheight - imageHight / 2 - gridView.getGridViewOffset()[1]) {
						y = windowheight - imageHight / 2 - gridView.getGridViewOffset()[1];
					} else if (y < imageHight / 2) {
						y = imageHight / 2;
					}

					// With windowwidth 1080 and imageWidth 200, a raw x of 1050 is clamped to 980
					// above, giving a left margin of 880.
					reLayoutParams.leftMargin = x - imageWidth / 2;
					reLayoutParams.topMargin = y - imageHight / 2;
					selectedImageView.setLayoutParams(reLayoutParams);
					// The grid receives the clamped center to track which cell lies under the
					// image.
					gridView.selectedImageMovment(x, y, v, event);

					break;

				case MotionEvent.ACTION_UP:
					// On release, overlap with a cell hands the image to the grid's animation;
					// otherwise the image is hidden and the drop is cancelled.
					if (gridView.isIntersect()) {
						gridView.animateToCell(selectedImageView, image);
					} else {
						selectedImageView.setVisibility(INVISIBLE);
						callBack.cancel();
					}
				}
				// Consumes every action, including ACTION_DOWN, so the MOVE and UP events that
				// follow keep arriving.
				return true;
			}
		});

	}

	private void animateGrideView() {
		int[] location = new int[2];
		gridView.getLocationOnScreen(location);
		// Slides in over 300 ms from gridWidth pixels to the right of its resting place.
		Animation animation = new TranslateAnimation(gridWidth, 0, 0, 0);
		animation.setDuration(300);
		gridView.startAnimation(animation);
	}

	public void closeAnimateGridView() {
		int[] location = new int[2];
		gridView.getLocationOnScreen(location);
		// Moves by the gap between the grid's current screen x and the right edge, so a grid at
		// 780 on a 1080 px screen moves 300 px.
		Animation animation = new TranslateAnimation(0, windowwidth - location[0], 0, 0);
		animation.setDuration(300);
		gridView.startAnimation(animation);
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				// The animation does not keep its end position, so hiding the whole view at the
				// end stops the grid from snapping back into sight.
				setVisibility(INVISIBLE);
			}
		});
	}

	public void updateCatalogs(Catalogs catalogsResult) {
		gridView.setCatalogs(catalogsResult);
	}

	public void clearData() {
		gridView.clearCatalogs();
	}

	/**
	 * This override and the three below are called by the grid, registered in the constructor, and
	 * pass straight to callBack.
	 */
	@Override
	public void getMoreCatalogs(int pageNumber) {
		callBack.getMoreCatalogs(pageNumber);
	}

	@Override
	public void onAddProductToCatalog(long catalogId) {
		callBack.onAddProductToCatalog(catalogId);
	}

	@Override
	public void onCreateNewCatalog() {
		callBack.onCreateNewCatalog();
	}

	@Override
	public void cancel() {
		callBack.cancel();

	}
}
