/*
 * Shows a card of up to six browse categories, each opening the departments screen for its entry.
 * createView inflates the layout hidden, wires the "more info" button to the base action and
 * collects the six item views in slot order. initSubviews then reveals the card and binds one view
 * per result. It hides the unused slots, and it can run again whenever a new model arrives.
 */
package com.dordavia.fragments.dynamicHomePage.controllers;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Adapters.ViewBgStyleTouchListener;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.search.BrowseDepartmentsActivity;
import com.dordavia.entities.Cards.BrowseCard;
import com.dordavia.entities.DynamicHomePage.BrowseVerticalResult;
import com.dordavia.views.BrowseCardItemView;

import java.util.List;

public class BrowseCardController extends CardController<BrowseCard> {

    private TextView titleTextView;
    private TextView moreInfoButtonText;
    private RelativeLayout moreInfoButton;
    private BrowseCardItemView[] browseCardItemViews;
    /**
     * Hides the base class field of the same name. getView sets the base one before calling
     * createView, and createView sets this one, which the item click handlers use.
     */
    private BaseActivity context;

    @Override
    public View createView(final BaseActivity context) {
        if (context == null)
            return null;

        this.context = context;
        rootContainer = context.getLayoutInflater().inflate(R.layout.browse_card, (LinearLayout) rootContainer, false);
        // The card stays hidden until initSubviews runs with a model, so a card whose data never
        // arrives takes no space.
        rootContainer.setVisibility(View.GONE);
        titleTextView = (TextView) rootContainer.findViewById(R.id.browse_card_title);
        moreInfoButtonText = (TextView) rootContainer.findViewById(R.id.browse_card_show_more);
        moreInfoButton = (RelativeLayout) rootContainer.findViewById(R.id.browse_card_show_more_container);
        moreInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                preformAction();
            }
        });
        moreInfoButton.setOnTouchListener(new ViewBgStyleTouchListener(context.getResources().getColor(R.color.card_more_option_selected_color), context.getResources().getColor(R.color.card_more_option_color)
                , new int[]{R.id.browse_card_show_more_container}));

        // The array size must match the six item views found in the layout below. The loops in
        // initSubviews use its length as their bound.
        final int maxItems = 6;
        browseCardItemViews = new BrowseCardItemView[maxItems];
        browseCardItemViews[0] = (BrowseCardItemView) rootContainer.findViewById(R.id.browse_option_one);
        browseCardItemViews[1] = (BrowseCardItemView) rootContainer.findViewById(R.id.browse_option_two);
        browseCardItemViews[2] = (BrowseCardItemView) rootContainer.findViewById(R.id.browse_option_three);
        browseCardItemViews[3] = (BrowseCardItemView) rootContainer.findViewById(R.id.browse_option_four);
        browseCardItemViews[4] = (BrowseCardItemView) rootContainer.findViewById(R.id.browse_option_five);
        browseCardItemViews[5] = (BrowseCardItemView) rootContainer.findViewById(R.id.browse_option_six);

        initSubviews();
        rootContainer.invalidate();
        return rootContainer;
    }

    @Override
    protected void initSubviews() {
        // resultReceived can deliver a model before createView has run. In that case nothing is
        // bound yet, and createView binds it later.
        if (model != null && rootContainer != null) {
            rootContainer.setVisibility(View.VISIBLE);
            moreInfoButtonText.setText(model.getActionTitle());
            titleTextView.setText(model.safeGetTitle());
            List<BrowseVerticalResult> verticalResults = model.getBrowseVerticalResults();
            if (verticalResults != null) {
                // Bounded by both sizes. With 8 results only 6 views are filled; with 3, views 3
                // to 5 are hidden below and have no click handler.
                for (int i = 0; i < browseCardItemViews.length && i < verticalResults.size(); i++) {
                    // Declared final so that each click handler keeps its own result, not the one
                    // from the last pass of the loop.
                    final BrowseVerticalResult browseVerticalResult = verticalResults.get(i);
                    browseCardItemViews[i].setVisibility(View.VISIBLE);
                    browseCardItemViews[i].setBrowseVerticalResult(browseVerticalResult);
                    browseCardItemViews[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The analytics label names the chosen entry, for example "DHP Flow >
                            // Browse Card > Tools Selected" for a result titled Tools.
                            omnitureReporter.reportGeneralButtonClickAction("DHP Flow > Browse Card > " + browseVerticalResult.getSafeTitle() + " Selected");

                            if (BrowseCardController.this.context != null) {
                                Intent intent = new Intent(BrowseCardController.this.context, BrowseDepartmentsActivity.class);
                                // The result is stored under its class name, so
                                // BrowseDepartmentsActivity must read it with that key.
                                intent.putExtra(BrowseVerticalResult.class.getName(), browseVerticalResult);
                                BrowseCardController.this.context.startActivity(intent);
                            }
                        }
                    });
                }
            }
            // Counts the slots bound above. With a null list, filled is 0 and all six slots are
            // hidden. With 3 results, slots 3 to 5 are hidden. INVISIBLE keeps each slot's space
            // in the grid, unlike GONE. Clearing the listener stops a slot from keeping a handler
            // bound to an earlier model.
            int filled = verticalResults == null ? 0 : Math.min(browseCardItemViews.length, verticalResults.size());
            for (int i = filled; i < browseCardItemViews.length; i++) {
                browseCardItemViews[i].setVisibility(View.INVISIBLE);
                browseCardItemViews[i].setOnClickListener(null);
            }
        }
    }
}
