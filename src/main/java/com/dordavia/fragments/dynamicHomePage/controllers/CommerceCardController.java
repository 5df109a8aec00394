/*
 * Shows a fixed card with two entry points, search and scan, that does not depend on model
 * content. createView inflates the layout and initMembers wires each area to start its activity
 * from the given context. Each click reports an analytics event through the OmnitureReporter
 * singleton, not the injected reporter. initSubviews does nothing, so new data from the base class
 * changes no views.
 */
package com.dordavia.fragments.dynamicHomePage.controllers;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.android.R;
import com.dordavia.Adapters.ViewBgStyleTouchListener;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.scan.ScanActivity;
import com.dordavia.activities.search.SearchActivity;
import com.dordavia.entities.Cards.CommerceCard;

public class CommerceCardController extends CardController<CommerceCard> {

    private final boolean inStore;

    public CommerceCardController(boolean inStore) {
        this.inStore = inStore;
    }

    @Override
    public View createView(final BaseActivity context) {
        if (context == null)
            return null;

        rootContainer = context.getLayoutInflater().inflate(R.layout.commerce_card, (LinearLayout) rootContainer, false);

        initMembers(context);
        return rootContainer;
    }

    /**
     * Both click handlers read model.getCardType() when tapped, so a model must be set by then.
     */
    private void initMembers(final BaseActivity context) {

        View search_bar = rootContainer.findViewById(R.id.commerce_card_search_button_container);
        View scan_gift_card = rootContainer.findViewById(R.id.commerce_card_scan_container);


        search_bar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label includes the card type, for example "DHP Flow > Commerce > Search
                // Selected" for a card of type "Commerce".
                OmnitureReporter.getInstance().reportGeneralButtonClickAction("DHP Flow > " + model.getCardType()+" > Search Selected");
                //search
                Intent searchIntent = new Intent(context, SearchActivity.class);
                context.startActivity(searchIntent);
            }
        });

        scan_gift_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OmnitureReporter.getInstance().reportGeneralButtonClickAction("DHP Flow > " + model.getCardType()+" > Scan Selected");
                //scan
                Intent scanIntent = new Intent(context, ScanActivity.class);
                context.startActivity(scanIntent);
            }
        });

        // Both areas share the same pressed and normal colours. The normal colour is the search
        // bar's background for both.
        int selected = context.getResources().getColor(R.color.card_more_option_selected_color);
        int normal = context.getResources().getColor(R.color.commerce_card_search_bar_bg);
        search_bar.setOnTouchListener(new ViewBgStyleTouchListener(selected, normal, new int[]{R.id.commerce_card_search_button_container}));
        scan_gift_card.setOnTouchListener(new ViewBgStyleTouchListener(selected, normal, new int[]{R.id.commerce_card_scan_container}));
    }

    /**
     * Left empty because the card's views do not depend on the model.
     */
    @Override
    protected void initSubviews() {

    }
}
