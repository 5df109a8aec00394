/*
 * Draws local deal rows showing the title, an optional struck-through regular price, the deal
 * price, an end date and an image. Both the row and its add-to-cart button open the deal's product
 * page through the injected productPageActivator. Every item must be a LocalDealResult, because
 * getView casts each one.
 */
package com.dordavia.Adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.activities.IProductPageActivator;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.entities.Deals.DealTypes;
import com.dordavia.entities.Deals.LocalDealResult;
import com.dordavia.entities.Products.ProductDescriptor;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.StringsFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class LocalDealListAdapter extends DealsListAdapter {

	@Inject
	protected IProductPageActivator productPageActivator;
	int scrollState = OnScrollListener.SCROLL_STATE_IDLE;
	Activity activity;
	ListView mList;

	public LocalDealListAdapter(Activity activity, List<DealResult> objects, ListView listView) {
		super(activity, R.layout.local_deal_row, objects);
		this.activity = activity;
		((SharedApp)SharedApp.getContext()).inject(this);
		this.mList = listView;
	}

	@Override
	public boolean CanAdaptList(String dealType) {
		// True only for the exact LocalDeal type string, so null or any other type gives false.
		return DealTypes.LocalDeal.getStringRepresentation().equals(dealType);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		LocalDealResult localDealResult = (LocalDealResult) items.get(position);

		if (convertView == null) {
			convertView = mInflater.inflate(rowLayoutId, null);
		}
		((TextView) convertView.findViewById(R.id.lod_row_product_name))
				.setText(localDealResult.getTitle());
		
		double regularPrice = localDealResult.getRegularPrice(); 
		// Views are recycled, so the old price view is shown or hidden on every bind, and a
		// regular price of 0 or below hides it.
		if(regularPrice > 0) {
			convertView.findViewById(R.id.lod_old_product_price).setVisibility(View.VISIBLE);
			((TextView) convertView.findViewById(R.id.lod_old_product_price))
				.setText(StringsFormatter.getStrickthroughPrice(regularPrice));
		} else {
			convertView.findViewById(R.id.lod_old_product_price).setVisibility(View.GONE);
		}
		
		((TextView) convertView.findViewById(R.id.lod_deal_price))
				.setText(localDealResult.getDealPrice() > 0 ? StringsFormatter.formatPrice(Double.valueOf(localDealResult.getDealPrice())) : "");
		((TextView) convertView.findViewById(R.id.lod_time_left_to_deal))
				.setText( " " + formatDealEndDate(localDealResult.getDealEndsAt()));
		
		Button addToCartBtn = (Button)convertView.findViewById(R.id.lod_add_to_cart_btn);
		// The button is re-enabled and given a listener for this row's deal, replacing whatever a
		// recycled view carried.
		addToCartBtn.setEnabled(true);
		addToCartBtn.setOnClickListener(new OnItemClickListener(localDealResult));

		productImage = (ImageView) convertView
				.findViewById(R.id.lod_image_view_id);
		// Passes the item's image URL to the shared loader along with the product placeholder
		// drawable.
		this.imageLoader.displayImage(getItem(position).getImageUrl(), productImage, R.drawable.productd_200_light, null, true);
		
		convertView.setOnClickListener(new OnItemClickListener(localDealResult));
		
		return convertView;
	}

	/**
	 * Produces the three-letter English month name followed by a zero-padded day. A null date
	 * gives an empty string, so the row then shows only the leading space.
	 */
	private String formatDealEndDate(Date endsAt) {
		if(endsAt == null) {
			return "";
		}
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd",Locale.US);
		return simpleDateFormat.format(endsAt);
	}
	
	/**
	 * Holds the deal of the row it was built for, and a new one is attached on every bind.
	 */
	private class OnItemClickListener implements View.OnClickListener{
		
		private LocalDealResult mLocalDealResult;
		
		OnItemClickListener(LocalDealResult localDealResult){
			this.mLocalDealResult = localDealResult;
		}
		
		@Override
		public void onClick(View arg0) {
			openDealProductPage(mLocalDealResult);
		}
		
	}

	private void openDealProductPage(LocalDealResult localDealResult) {
		ProductDescriptor product = localDealResult.getProduct();
		// A deal without a product does nothing when tapped.
		if (null != product) {
			long productId = product.getId();
			productPageActivator.openDealProductPage(activity, productId, localDealResult.getDealId(), localDealResult.getStoreId(), localDealResult.getType());
		}
	}
}
