/*
 * Shows a card with a horizontally scrolling list of items of type T1, with a title and an
 * optional "more info" button. The caller passes in the builder that makes each item's view.
 * createView inflates the layout, reads the item width and calls initSubviews. initSubviews
 * attaches a pager adapter over the model's carousel data, scrolls the list so the second item is
 * centred and attaches a scroll listener tagged with an analytics key. With no carousel data, the
 * whole card is hidden.
 */
package com.dordavia.fragments.dynamicHomePage.controllers;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dordavia.Adapters.CustomPagerAdapter;
import com.dordavia.Adapters.CustomPagerAdapterViewBuilder;
import com.dordavia.Adapters.ViewBgStyleTouchListener;
import com.dordavia.activities.BaseActivity;
import com.dordavia.entities.Cards.CarouselCard;
import com.dordavia.utils.ScalingUtil;
import com.dordavia.utils.TextUtil;

import java.util.List;

import org.lucasr.twowayview.TwoWayCustomScrollListener;
import org.lucasr.twowayview.TwoWayView;

public class CarouselCardController<T1, T2 extends CarouselCard<T1>> extends CardController<T2> {

    /**
     * Passed to each CustomPagerAdapter built in initSubviews, which uses it to create the item
     * views.
     */
    CustomPagerAdapterViewBuilder<T1> customPagerAdapterViewBuilder;
    private TwoWayView mListView;
    private TextView titleTextView;
    private TextView moreInfoButtonText;
    private RelativeLayout moreInfoButton;
    /**
     * Stays 0 until createView reads the dimension, and is used only to centre the list in
     * initSubviews.
     */
    private int itemViewWidth = 0;

    public CarouselCardController(CustomPagerAdapterViewBuilder<T1> customPagerAdapterViewBuilder) {
        this.customPagerAdapterViewBuilder = customPagerAdapterViewBuilder;
    }

    @Override
    public View createView(final BaseActivity context) {
        if (context == null)
            return null;

        rootContainer = context.getLayoutInflater().inflate(R.layout.carousel_card_view, (RelativeLayout) rootContainer, false);
        mListView = (TwoWayView) rootContainer.findViewById(R.id.carousel_list);
        mListView.setHorizontalScrollBarEnabled(false);

        moreInfoButtonText = (TextView) rootContainer.findViewById(R.id.carousel_card_show_more);

        moreInfoButton = (RelativeLayout) rootContainer.findViewById(R.id.carousel_card_show_more_container);
        moreInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preformAction();
            }
        });

        moreInfoButton.setOnTouchListener(new ViewBgStyleTouchListener(context.getResources().getColor(R.color.card_more_option_selected_color), context.getResources().getColor(R.color.card_more_option_color)
                , new int[]{R.id.carousel_card_show_more_container}));

        titleTextView = (TextView) rootContainer.findViewById(R.id.carousel_card_title);
        itemViewWidth = (int) context.getResources().getDimension(R.dimen.carousel_item_view_width);

        initSubviews();

        return rootContainer;
    }

    @Override
    protected void initSubviews() {
        // A deferred card's data can come from the cache before its view exists; createView fills it then.
        if (model != null && rootContainer != null) {

            rootContainer.setFocusable(false);
            mListView.setFocusable(false);
            // With no action URL, the button is removed and a placeholder view is shown in its
            // place.
            if (TextUtil.isNullOrEmpty(model.getActionUrl())) {
                moreInfoButton.setVisibility(View.GONE);
                rootContainer.findViewById(R.id.carousel_card_show_more_place_holder).setVisibility(View.VISIBLE);
            }

            List<T1> carouselModel = model.getCarouselData();

            //If there is no carousel data. don't display anything.
            if (carouselModel == null || carouselModel.size() == 0) {
                dismissView();
            } else {
                moreInfoButtonText.setText(model.getActionTitle());
                // With a null or empty title, the title view keeps whatever text the layout gives
                // it.
                if (model.getTitle() != null && model.getTitle().length() > 0) {
                    titleTextView.setText(model.getTitle());
                }
                rootContainer.invalidate();

                if (!carouselModel.isEmpty()) {
                    CustomPagerAdapter customPagerAdapter = new CustomPagerAdapter<T1>(customPagerAdapterViewBuilder, carouselModel, false);
                    mListView.setAdapter(customPagerAdapter);
                    // Puts item 1 at an offset that centres it on screen. For example, a
                    // 1080-pixel screen and a 600-pixel item give an offset of (1080 - 600) / 2 =
                    // 240.
                    mListView.setSelectionFromOffset(1, (ScalingUtil.getScreenSize().getWidth() - itemViewWidth) / 2);
                    TwoWayCustomScrollListener listener;
                    listener = new TwoWayCustomScrollListener(ImageLoader.getInstance(), false, true);
                    setOmnitureReportKetToScrollListener(listener);
                    mListView.setOnScrollListener(listener);
                }
            }
        }
    }

    /**
     * Builds the scroll listener's analytics prefix from the card type. A type containing
     * "InStore", such as "InStoreDeals", gives "DHP Flow > InStoreDeals > InStore > ", and any
     * other type gets " > OutOfStore > " instead.
     */
    private void setOmnitureReportKetToScrollListener(TwoWayCustomScrollListener listener) {
        String key = "DHP Flow > ";
        key += model.getCardType();
        if (model.getCardType().contains("InStore")) {
            key += " > InStore > ";
        } else {
            key += " > OutOfStore > ";
        }
        listener.setOmnitureParams(key);
    }

    /**
     * Hides the root as well as each child, so the card takes no space even if the root is made
     * visible again later.
     */
    private void dismissView() {
        rootContainer.setVisibility(View.GONE);
        mListView.setVisibility(View.GONE);
        moreInfoButtonText.setVisibility(View.GONE);
        moreInfoButton.setVisibility(View.GONE);
        titleTextView.setVisibility(View.GONE);
    }
}
