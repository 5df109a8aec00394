/*
 * Builds and refills carousel item views for ProductDescriptor pages, tagging each one with the
 * omnitureKey given to the constructor.
 */
package com.dordavia.Adapters;

import android.view.View;

import com.dordavia.entities.Products.ProductDescriptor;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.views.CarouselProductItemView;

public class ProductsCardPagerAdapterViewBuilder extends CustomPagerAdapterViewBuilder<ProductDescriptor>{
	
	public ProductsCardPagerAdapterViewBuilder(String omniturekey) {
		super();
		this.omnitureKey = omniturekey;
	}
	
	public View provide(ProductDescriptor data) {
		CarouselProductItemView carouselProductItemView = new CarouselProductItemView(SharedApp.getContext());
		// A null product yields a blank carousel view.
		if (null != data) {
			carouselProductItemView.setModel(data, omnitureKey);
		}
		return carouselProductItemView;	
	}
	
	public void fillView(View subView, ProductDescriptor data) {
		// Other view types are left unchanged, and recycled carousel views get the new product set
		// again.
		if(subView instanceof CarouselProductItemView) {
			((CarouselProductItemView)subView).setModel(data, omnitureKey);
		}
	}

}
