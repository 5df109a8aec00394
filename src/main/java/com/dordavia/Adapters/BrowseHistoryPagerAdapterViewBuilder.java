/*
 * Builds and refills carousel product views for browse history items shown by a
 * CustomPagerAdapter, and passes each view the browse-history analytics key set in the
 * constructor.
 */
package com.dordavia.Adapters;

import android.view.View;

import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Products.BrowsedProduct;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.views.CarouselProductItemView;

public class BrowseHistoryPagerAdapterViewBuilder extends CustomPagerAdapterViewBuilder<BrowsedProduct> {
    public BrowseHistoryPagerAdapterViewBuilder() {
        omnitureKey = Cards.BrowseHistory.getStringRepresentation();
    }

    @Override
    public View provide(BrowsedProduct data) {
        CarouselProductItemView carouselProductItemView = new CarouselProductItemView(SharedApp.getContext());
        // A null item, or one without a descriptor, still yields a carousel view, just without a
        // model.
        if (data != null && data.getProductDescriptor() != null)
            carouselProductItemView.setModel(data.getProductDescriptor(), omnitureKey);
        return carouselProductItemView;
    }

    @Override
    public void fillView(View view, BrowsedProduct data) {
        // Only carousel views are refilled; data is not null-checked here, unlike in provide.
        if(view instanceof CarouselProductItemView){
            ((CarouselProductItemView)view).setModel(data.getProductDescriptor(), omnitureKey);
        }
    }
}
