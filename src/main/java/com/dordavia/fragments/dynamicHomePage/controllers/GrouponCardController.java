package com.dordavia.fragments.dynamicHomePage.controllers;

import android.view.View;

import com.dordavia.Adapters.CustomPagerAdapterViewBuilder;
import com.dordavia.Adapters.GrouponPagerAdapterViewBuilder;
import com.dordavia.entities.Cards.GrouponCard;
import com.dordavia.entities.Deals.DealResult;
import com.dordavia.entities.Deals.GrouponDealResult;

/**
 * Carousel of Groupon deals, each shown as a GrouponCardItemView.
 */
public class GrouponCardController extends CarouselCardController<DealResult, GrouponCard> {

    public GrouponCardController() {
        super(new GrouponDealViewBuilder());
    }

    /**
     * The card's list holds DealResult items, read by their type; the Groupon item views are made
     * for the GrouponDealResult ones, and any other kind gets an empty item view.
     */
    private static class GrouponDealViewBuilder extends CustomPagerAdapterViewBuilder<DealResult> {

        private final GrouponPagerAdapterViewBuilder grouponBuilder = new GrouponPagerAdapterViewBuilder();

        @Override
        public View provide(DealResult data) {
            return grouponBuilder.provide(asGrouponDeal(data));
        }

        @Override
        public void fillView(View view, DealResult data) {
            grouponBuilder.fillView(view, asGrouponDeal(data));
        }

        private static GrouponDealResult asGrouponDeal(DealResult data) {
            return data instanceof GrouponDealResult ? (GrouponDealResult) data : null;
        }
    }
}
