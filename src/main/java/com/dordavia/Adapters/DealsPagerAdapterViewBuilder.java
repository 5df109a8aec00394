/*
 * Builds and refills carousel item views for DealResult pages, tagging each one with the deal
 * card's omnitureKey string set in the constructor.
 */
package com.dordavia.Adapters;

import android.view.View;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.views.CarouselProductItemView;

public class DealsPagerAdapterViewBuilder extends
		CustomPagerAdapterViewBuilder<DealResult> {

	public DealsPagerAdapterViewBuilder() {
		super();
		omnitureKey = Cards.Deals.getStringRepresentation();
	}

	@Override
	public View provide(DealResult data) {
		CarouselProductItemView carouselProductItemView = new CarouselProductItemView(SharedApp.getContext());
		// A null deal yields a blank carousel view rather than an error.
		if (null != data) {
			carouselProductItemView.setModel(data, omnitureKey);
		}
		return carouselProductItemView;
	}

	@Override
	public void fillView(View subView, DealResult data) {
		// Views of any other type are left as they are.
		if(subView instanceof CarouselProductItemView){
			((CarouselProductItemView)subView).setModel(data, omnitureKey);
		}
	}
}
