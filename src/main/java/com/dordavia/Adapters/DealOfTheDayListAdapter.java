/*
 * Shows deal-of-the-day rows with a title, prices, an end time, an image and an add-to-cart
 * button, and keeps their countdown text current. getView binds one row from the inherited items
 * list. RefreshListItems rewrites only the time text of rows on screen, and disables the button
 * once the end time formats as empty. Tapping either the row or the button opens the product page
 * through the injected activator. CanAdaptList tells callers which deal type this adapter handles.
 */
package com.dordavia.Adapters;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.activities.IProductPageActivator;
import com.dordavia.entities.Deals.DealOfTheDayResult;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.entities.Deals.DealTypes;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.TextUtil;
import com.dordavia.utils.TimeUtil;

import java.util.List;

import javax.inject.Inject;

public class DealOfTheDayListAdapter extends DealsListAdapter {

	/**
	 * The list on screen, which RefreshListItems needs to map positions to visible children; a
	 * null list makes the refresh do nothing.
	 */
	ListView mList;
    Activity activity;
    @Inject
    protected IProductPageActivator productPageActivator;

	public DealOfTheDayListAdapter(Activity activity, List<DealResult> objects, ListView list) {
		super(activity, R.layout.deal_of_the_day_row, objects);
        this.activity = activity;
        ((SharedApp) SharedApp.getContext()).inject(this);
		mList=list;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Every item must be a DealOfTheDayResult, or the cast fails.
		final DealOfTheDayResult dealOfTheDayResult = (DealOfTheDayResult)items.get(position);

        if (convertView == null)
            convertView = mInflater.inflate(rowLayoutId, null);

        ((TextView) convertView.findViewById(R.id.dod_row_product_name)).setText(dealOfTheDayResult.getTitle());
		((TextView) convertView.findViewById(R.id.dod_old_product_price)).setText(StringsFormatter.getStrickthroughPrice(dealOfTheDayResult.getRegularPrice()));
        ((TextView) convertView.findViewById(R.id.dod_deal_price))
                .setText(StringsFormatter.formatPrice(Double.valueOf(dealOfTheDayResult.getDealPrice())));
		String endAtString = TimeUtil.formatDate(dealOfTheDayResult.getDealEndsAt());
		((TextView) convertView.findViewById(R.id.dod_time_left_to_deal)).setText(endAtString);
		
		Button addToCartBtn = (Button) convertView.findViewById(R.id.dod_add_to_cart_btn);
		// Re-enabled and recoloured on each bind, since a reused row may have been disabled by
		// RefreshListItems.
		addToCartBtn.setEnabled(true);
		addToCartBtn.setTextColor(Color.parseColor("#ffffff"));
		// The button and the whole row share the same action: open the deal's product page.
		addToCartBtn.setOnClickListener(new OnItemClickListener(dealOfTheDayResult));


		productImage = (ImageView)convertView.findViewById(R.id.dod_image_view_id);
		imageLoader.displayImage(getItem(position).getImageUrl(), productImage, R.drawable.productd_200_light, null, true);
		convertView.setOnClickListener(new OnItemClickListener (dealOfTheDayResult));
		return convertView;
	}

	private class OnItemClickListener implements View.OnClickListener {
		private DealOfTheDayResult mDealOfTheDayResult;

		public OnItemClickListener(DealOfTheDayResult dodResult) {
			mDealOfTheDayResult = dodResult;
		}

		public void onClick(View v) {
            // Uses the deal's product id, so the deal must carry a product.
            openProductPage(mDealOfTheDayResult.getProduct().getId());
		}
	}

	/**
	 * Updates countdown text on visible rows only; the child index is position minus first
	 * visible, e.g. first visible 5 makes row 7 child 2. It stops at the first missing child; a
	 * deal with an empty end time has its button disabled and is skipped.
	 */
	public void RefreshListItems() {
		if (mList != null)
		{
			int firstPos = mList.getFirstVisiblePosition();
			int lastPos = mList.getLastVisiblePosition();
			
			// Also bounded by the item count, so an outdated visible range cannot read past the
			// list.
			for (int i=firstPos;i<=lastPos && i<items.size();i++)
			{
				View v = mList.getChildAt(i - firstPos);
				if (v == null)
					return;
				
				DealOfTheDayResult dealOfTheDayResult = (DealOfTheDayResult)items.get(i);
				// Unlike getView, the refresh appends the word "remaining" to the formatted time.
				String endAtString = TimeUtil.formatDate(dealOfTheDayResult.getDealEndsAt());
				
				if (TextUtil.isNullOrEmpty(endAtString))
				{
					((Button) v.findViewById(R.id.dod_add_to_cart_btn)).setEnabled(false);
					continue;
				}
				
				((TextView) v.findViewById(R.id.dod_time_left_to_deal)).setText(endAtString + " remaining");
			}
		}
	}

    private void openProductPage(long id){
        productPageActivator.openProductPage(activity, id);
    }

    @Override
	public boolean CanAdaptList(String title) {
		// Matches only the exact deal-of-the-day type name; any other title, including null,
		// returns false.
		return DealTypes.DealOfTheDay.getStringRepresentation().equals(title);
	}

}
