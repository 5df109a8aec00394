package com.dordavia.fragments.dynamicHomePage.controllers;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.maps.model.LatLng;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.StorePageActivity;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.Cards.IShopInCard;
import com.dordavia.entities.DynamicHomePage.DynamicHomePageStore;
import com.dordavia.services.dynamicHomePage.IShopinCardMapService;
import com.dordavia.utils.ScalingUtil;
import com.dordavia.views.ShopinCardTeaserView;

import java.util.List;

import javax.inject.Inject;

/**
 * Base of the shop-in cards: a map of the card's stores (or the card's static map image) above one
 * teaser per store with its name, distance and a rotating teaser line. Tapping a store opens its
 * store page, where the user can shop in. The map follows the screen's lifecycle.
 */
abstract class StoresCardController<T extends CardBase & IShopInCard> extends ContentCardController<T> {

    private static final int MAP_HEIGHT_DPS = 150;

    @Inject
    protected IShopinCardMapService shopinCardMapService;

    @Override
    protected boolean fillContent(final BaseActivity context, LinearLayout container) {
        List<DynamicHomePageStore> stores = model.getStoreList();
        if (stores == null || stores.isEmpty()) {
            return false;
        }

        FrameLayout mapContainer = new FrameLayout(context);
        container.addView(mapContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScalingUtil.pixelsFromDps(MAP_HEIGHT_DPS)));
        mapContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preformAction();
            }
        });
        LatLng mapLocation = getMapLocation(stores);
        if (shopinCardMapService != null && mapLocation != null) {
            shopinCardMapService.setMapFragment(context, mapContainer, mapLocation, model);
        }

        for (int i = 0; i < stores.size(); i++) {
            final DynamicHomePageStore store = stores.get(i);
            // A teaser view needs a teaser to show, so stores without one are left out of the list.
            if (store == null || store.getStoreTeaserResults() == null || store.getStoreTeaserResults().isEmpty()) {
                continue;
            }
            ShopinCardTeaserView teaserView = new ShopinCardTeaserView(context);
            teaserView.setTeaserText(store);
            teaserView.enableTeaserBottomSeparator(i < stores.size() - 1);
            teaserView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openStorePage(store);
                }
            });
            container.addView(teaserView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return true;
    }

    /**
     * Where the map is centred; null leaves the card without a map.
     */
    protected abstract LatLng getMapLocation(List<DynamicHomePageStore> stores);

    protected LatLng getStoreLocation(DynamicHomePageStore store) {
        return store == null ? null : new LatLng(store.getLatitude(), store.getLongitude());
    }

    private void openStorePage(DynamicHomePageStore store) {
        if (context == null || cardDestroyed) {
            return;
        }
        String cardName = model.getCardType() == null ? getClass().getSimpleName() : model.getCardType();
        omnitureReporter.reportGeneralButtonClickAction("DHP Flow > " + cardName + " > Store Selected");
        Intent intent = new Intent(context, StorePageActivity.class);
        intent.putExtra("tagid", store.getId());
        context.startActivity(intent);
    }

    @Override
    public void onResume(BaseActivity context) {
        super.onResume(context);
        if (shopinCardMapService != null) {
            shopinCardMapService.onResume(context);
        }
    }

    @Override
    public void onPause(BaseActivity context) {
        super.onPause(context);
        if (shopinCardMapService != null) {
            shopinCardMapService.onPause(context);
        }
    }

    @Override
    public void onDestroy(BaseActivity context) {
        super.onDestroy(context);
        if (shopinCardMapService != null) {
            shopinCardMapService.onDestroy(context);
        }
    }
}
