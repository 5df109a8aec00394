package com.dordavia.fragments.dynamicHomePage.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Adapters.ViewBgStyleTouchListener;
import com.dordavia.activities.BaseActivity;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.utils.TextUtil;

/**
 * Base of the cards that show a title, their own content and a more-info button. They use the
 * carousel card's frame, with the carousel's item list replaced by a vertical container that
 * takes the list's id and place in the layout, and fill that container from the model.
 */
abstract class ContentCardController<T extends CardBase> extends CardController<T> {

    protected TextView titleTextView;
    protected TextView moreInfoButtonText;
    protected RelativeLayout moreInfoButton;
    protected LinearLayout contentContainer;

    @Override
    public View createView(final BaseActivity context) {
        if (context == null)
            return null;

        // rootContainer is only the inflation parent and is not attached to; it is null on the
        // first call from getView.
        rootContainer = context.getLayoutInflater().inflate(R.layout.carousel_card_view, (ViewGroup) rootContainer, false);
        replaceCarouselListWithContentContainer(context);

        titleTextView = (TextView) rootContainer.findViewById(R.id.carousel_card_title);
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

        // Stays hidden until initSubviews has a model with something to show, so a deferred card
        // takes no space while its data loads.
        rootContainer.setVisibility(View.GONE);
        initSubviews();
        return rootContainer;
    }

    private void replaceCarouselListWithContentContainer(BaseActivity context) {
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        View carouselList = rootContainer.findViewById(R.id.carousel_list);
        if (carouselList == null) {
            ((ViewGroup) rootContainer).addView(contentContainer);
            return;
        }
        // Same id and layout params, so the frame's other views stay placed relative to it.
        ViewGroup parent = (ViewGroup) carouselList.getParent();
        int index = parent.indexOfChild(carouselList);
        ViewGroup.LayoutParams params = carouselList.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        parent.removeViewAt(index);
        contentContainer.setId(R.id.carousel_list);
        parent.addView(contentContainer, index, params);
    }

    @Override
    protected void initSubviews() {
        if (model == null || rootContainer == null || context == null)
            return;

        titleTextView.setText(model.safeGetTitle());
        // Without an action the more-info button gives way to its placeholder, as on carousels.
        boolean hasAction = hasMoreInfoAction();
        moreInfoButton.setVisibility(hasAction ? View.VISIBLE : View.GONE);
        rootContainer.findViewById(R.id.carousel_card_show_more_place_holder).setVisibility(hasAction ? View.GONE : View.VISIBLE);
        moreInfoButtonText.setText(model.getActionTitle());

        contentContainer.removeAllViews();
        boolean hasContent = fillContent(context, contentContainer);
        // A card with nothing to show is hidden whole.
        rootContainer.setVisibility(hasContent ? View.VISIBLE : View.GONE);
    }

    /**
     * Whether the more-info button has something to do: by default, open the card's action URL.
     */
    protected boolean hasMoreInfoAction() {
        return !TextUtil.isNullOrEmpty(model.getActionUrl());
    }

    /**
     * Adds the card's content for the current (non-null) model to the empty container. Returns
     * false when the model has nothing to show.
     */
    protected abstract boolean fillContent(BaseActivity context, LinearLayout container);
}
