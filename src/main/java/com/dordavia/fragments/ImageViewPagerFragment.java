/*
 * Shows a swipeable pager of images loaded from URLs. The first onCreateView inflates the pager
 * and page indicator and resets the three placeholder drawables to the default, so the setters
 * only take effect if they are called after that and before SetImageUrlArray. SetImageUrlArray
 * builds the display options from the current placeholder ids and then creates or updates the
 * adapter, so it needs the pager from onCreateView. Each page loads its image through
 * SywImageLoader with a spinner. It posts touch events to the event bus, marks a long press on the
 * pager and posts a LongClickEvent, and opens FullScreenProductActivity on a tap.
 */
package com.dordavia.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.android.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.dordavia.activities.FullScreenProductActivity;
import com.dordavia.otto.BusProvider;
import com.dordavia.otto.LongClickEvent;
import com.dordavia.otto.TouchEvent;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;
import com.dordavia.views.ProductViewPager;
import com.squareup.otto.Produce;
import com.viewpagerindicator.CirclePageIndicator;
import com.viewpagerindicator.PageIndicator;

public class ImageViewPagerFragment extends Fragment {
	ProductViewPager pager = null;
	View fragmentView = null;
	/**
	 * Rebuilt on every non-null SetImageUrlArray call; instantiateItem uses whatever value is
	 * current when a page is built.
	 */
	DisplayImageOptions options; 
	/**
	 * The activity from onAttach, used as the context of the full-screen Intent.
	 */
	private Activity context;
	/**
	 * Stored on each onCreateView; the adapter inflates pages with it, so pages can only be built
	 * after onCreateView.
	 */
	LayoutInflater inflater;
	ImagePagerAdapter imagePagerAdapter;
	
	PageIndicator mIndicator;
	/**
	 * All three default to empty_img_product on the first view creation; the setters change them
	 * for the next set of options.
	 */
	int stubImageResId;
	int imageForEmptyUriResId;
	int imageOnFailResId;
	@Override
	public View onCreateView( LayoutInflater inflater, ViewGroup vg, Bundle data )
    {
		this.inflater = inflater;
		// The first call inflates the layout; later calls reuse the cached view after detaching it
		// from its old parent.
		if(fragmentView == null){
			View outerView;
			// Passing vg gives the layout its parameters, and false leaves attaching it to the
			// fragment container.
			outerView = inflater.inflate(R.layout.image_pager, vg, false);
			pager = (ProductViewPager) outerView.findViewById(R.id.image_pager);
			mIndicator = (CirclePageIndicator)outerView.findViewById(R.id.indicator);
			fragmentView = outerView;
			// These assignments overwrite any values set through the setters before the first view
			// creation.
			stubImageResId = R.drawable.empty_img_product;
			imageForEmptyUriResId = R.drawable.empty_img_product;
			imageOnFailResId = R.drawable.empty_img_product;
		} else if (fragmentView.getParent() instanceof ViewGroup) {
			((ViewGroup)fragmentView.getParent()).removeView(fragmentView);
		}
    	return fragmentView;
    }
	
	/**
	 * Takes effect at the next SetImageUrlArray call, which rebuilds the options; pages already
	 * built keep the old image.
	 */
	public void setStubImageResId(int stubImageResId){
		this.stubImageResId = stubImageResId;
	}
	
	public void setImageForEmptyUriResId(int resId){
		this.imageForEmptyUriResId = resId;
	}
	public void setImageOnFailResId(int resId){
		this.imageOnFailResId = resId;
	}
	
	
	@Override
	 public void onAttach( Activity context)
	 {
	     super.onAttach(context);
	     this.context = context;
	 }
	 
	public void SetImageUrlArray(String[] imageArray){
		// A null array is ignored and the current pages stay as they are.
		if(imageArray != null){
			
			options = new DisplayImageOptions.Builder()
			.cacheInMemory()
			.cacheOnDisc()
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.showStubImage(stubImageResId)
		    .showImageForEmptyUri(imageForEmptyUriResId)
			.showImageOnFail(imageOnFailResId)
		    .build();
			// Only the first call creates the adapter and attaches the indicator. Later calls just
			// replace the array held by the adapter and refresh the pages.
			if(imagePagerAdapter == null){
				imagePagerAdapter = new ImagePagerAdapter(imageArray);
				pager.setAdapter(imagePagerAdapter);
				pager.setCurrentItem(0);
				// The indicator is attached only for two or more images, so a single image shows
				// no page dots.
				if(imageArray.length > 1){
					mIndicator.setViewPager(pager);
			    	((View)mIndicator).bringToFront();
				}
			}else{
				imagePagerAdapter.SetImageUrlArray(imageArray);
				imagePagerAdapter.notifyDataSetChanged();
			}
			pager.invalidate();
		}
		
	}
	
    private void openFullScreenProductView()
    {
        Intent i = new Intent(context, FullScreenProductActivity.class);
    	// Uses the URL of the page now shown, with getCurrentItem as the index into the adapter's
    	// current array, formatted as on the page itself.
    	String formmatedImageUrl = StringsFormatter.formatHttpUrl(imagePagerAdapter.GetImageUrlArray()[pager.getCurrentItem()]);
        i.putExtra("product_url", formmatedImageUrl);
        startActivity(i);
    }
    /**
     * Lets the owner clear the long-press mark that the long-click listener sets on the pager.
     */
    public void setLongPressOccurred(boolean value){
    	pager.setLongPressOcccured(value);
    }
	private class ImagePagerAdapter extends  PagerAdapter {

		private String[] images;

		/**
		 * The last raw touch coordinates. The touch listener writes them and the long-click
		 * listener reads them; all pages of this adapter share them.
		 */
		private int xPos = 0, yPos = 0;
		private MotionEvent mEvent;

		ImagePagerAdapter(String[] images) {
			this.images = images;
		}
		/**
		 * Replaces only the reference; the caller must then call notifyDataSetChanged, as the
		 * fragment's SetImageUrlArray does.
		 */
		public void SetImageUrlArray(String[] imageArray){
			this.images = imageArray;
		}
		public String[] GetImageUrlArray(){
			return this.images;
		}
		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public void finishUpdate(View container) {
		}

		@Override
		public int getItemPosition(Object object) {
			// Pages are rebuilt after the array is replaced.
			return POSITION_NONE;
		}

		@Override
		public int getCount() {
			// A null array counts as zero pages.
			return images == null? 0:images.length;
		}

		@Override
		public Object instantiateItem(ViewGroup view, final int position) {
			
			
			// Inflated against the container for layout parameters; addView attaches it below.
			View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
			ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);
			
			// Records the touch position used by the long click event
			imageView.setOnTouchListener(new View.OnTouchListener() {

		        @Override
		        public boolean onTouch(View v, MotionEvent event) {
		                 BusProvider.getInstance().post(produceTouchEvent(event));
		             	xPos = (int) event.getRawX();
		                yPos = (int) event.getRawY();
		                mEvent = event;
		                 // Returning false lets the view handle the touch as well, so its click
		                 // and long-click listeners still fire.
		                 return false;
		        }
		    });
			imageView.setOnLongClickListener(new View.OnLongClickListener() {

		        @Override
		        public boolean onLongClick(View v) {
		            	// Marks the long press on the pager. It stays set until setLongPressOccurred
		            	// changes it.
		            	pager.setLongPressOcccured(true);
		                // position is fixed when the page is built, while images is read at the
		                // moment of the click; the coordinates come from the latest touch.
		                BusProvider.getInstance().post(produceLongClickEvent(xPos,yPos,images[position]));
		            // Returning true consumes the long press, so onClick does not also fire and
		            // open the full-screen view.
		            return true;
		        }
		    });
			imageView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
						openFullScreenProductView();
				}
			});
			// The spinner is shown when loading starts and hidden on completion or failure.
			final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);
			// The URL passes through StringsFormatter.formatHttpUrl first, and the options come
			// from the latest SetImageUrlArray call.
			SywImageLoader.getInstance().displayImage(StringsFormatter.formatHttpUrl(images[position]), imageView, options, new SimpleImageLoadingListener() {
				
				@Override
				public void onLoadingStarted(String imageUri, View view) {
					spinner.setVisibility(View.VISIBLE);
				}

				@Override
				public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
					
					spinner.setVisibility(View.GONE);
				}

				@Override
				public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
					
					spinner.setVisibility(View.GONE);
				}
			});

			// The layout is also returned as the page's key object, which isViewFromObject
			// compares against.
			view.addView(imageLayout, 0);
			return imageLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			// No pager state is saved, and restoreState ignores what it is given.
			return null;
		}

		@Override
		public void startUpdate(View container) {
		}
	}
	
	 @Produce
	 public LongClickEvent produceLongClickEvent(int x,int y,String url){
		 // Builds the event that the long-click listener posts to the bus.
		 return new LongClickEvent(x,y,url);
	 }
	 @Produce
	 public TouchEvent produceTouchEvent(MotionEvent event){
		 // Wraps the raw MotionEvent that the touch listener posts to the bus.
		 return new TouchEvent(event);
	 }
	/**
	 * Recurses through every descendant, but not viewGroup itself. It always removes the touch and
	 * click listeners and sets focusability to enabled. Passing true later restores focusability
	 * but not the removed listeners.
	 */
	public static void enableDisableViewGroup(ViewGroup viewGroup, boolean enabled) {
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);
            view.setOnTouchListener(null);
            view.setOnClickListener(null);
            view.setFocusableInTouchMode(enabled);
            view.setFocusable(enabled);
            if (view instanceof ViewGroup) {
                enableDisableViewGroup((ViewGroup) view, enabled);
            }
        }
    }
}
