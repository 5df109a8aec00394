/*
 * Shows a list of coupon offers followed by one extra teaser row that opens a coupons app. Each
 * offer row shows a title, end date, image and load button, plus a description that is expanded
 * only for the selected row. An underlined disclaimer link is added when the offer has disclaimer
 * text. Taps on load and on the disclaimer go to the ShopinOfferFragment callback. A load tap
 * records the row position, and setLoadedOffer later marks that offer saved and redraws. The app
 * invoker used by the teaser is filled in by injection in the constructor.
 */
package com.dordavia.Adapters;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.activities.platform.AppModel;
import com.dordavia.entities.Deals.ShopinOffer;
import com.dordavia.fragments.ShopinOfferFragment;
import com.dordavia.services.AppStateService.IAppInvoker;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.SywImageLoader;
import com.dordavia.views.ExpandableTextLayout;

import java.text.SimpleDateFormat;
import java.util.List;

import javax.inject.Inject;

public class ShopinOffersAdapter extends ArrayAdapter<ShopinOffer> {
    private List<ShopinOffer> items;
    private LayoutInflater mInflater;
    private ImageView dealImage;
    private Activity activity;
    private ShopinOfferFragment callBack;
    /**
     * Position of the row whose description is expanded, or -1 when no row is expanded.
     */
    private int clickedCell = -1;
    /**
     * Position of the last offer whose load button was tapped; it is read by setLoadedOffer.
     */
    private int loadedOfferIndex;
    /**
     * Fallback app id, used when the protocol details report 0.
     */
    private int DefaultMyCouponsAppId = 10041;
    @Inject
    protected IAppInvoker appInvoker;

    public ShopinOffersAdapter(final Activity activity, final List<ShopinOffer> objects, final ShopinOfferFragment callBack) {
        super(activity.getApplicationContext(), R.layout.shopin_offer_row, objects);
        items = objects;
        this.mInflater = LayoutInflater.from(activity);
        this.activity = activity;
        this.callBack = callBack;
        // Injection has to run here so that appInvoker is set by the time the teaser button is
        // clicked.
        SharedApp.getmContext().inject(this);
    }

    // One extra row for the "more coupons" teaser at the end
    @Override
    public int getCount() {
        // With 3 offers this returns 4, and position 3 becomes the teaser row.
        return super.getCount() + 1;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        View row;
        if (isLastItem(position)) {
            row = getCouponTeaserView();
        } else {
            final ShopinOffer offer = items.get(position);
            // A new row is inflated for every offer position, and convertView is ignored.
            row = mInflater.inflate(R.layout.shopin_offer_row, null);
            ImageView lockImageView = (ImageView) row.findViewById(R.id.shopin_offer_lock_unlock_image);
            TextView titleTextView = (TextView) row.findViewById(R.id.shopin_offer_title);
            titleTextView.setText(offer.getTitle());
            // The end date is shown as a two-digit month and day followed by a four-digit year,
            // separated by slashes.
            String formattedDate = new SimpleDateFormat("MM/dd/yyyy").format(offer.getEndDateTime());
            TextView endsTextView = (TextView) row.findViewById(R.id.shopin_offer_coupon_ends);
            endsTextView.setText(formattedDate);

            dealImage = (ImageView) row.findViewById(R.id.shopin_offer_image_view_id);
            SywImageLoader.getInstance().displayImage(offer.getImageUrl(), dealImage, R.drawable.productd_200_light, null, true);

            handleDescription(row, position, offer);

            handleLoadCouponButton(row, position, offer);

            TextView disclaimerButton = (TextView) row.findViewById(R.id.disclaimer_link);
            handleDisclaimer(offer, disclaimerButton);
        }

        return row;
    }

    private View getCouponTeaserView() {
        View view = mInflater.inflate(R.layout.see_more_shopins_row, null);
        view.findViewById(R.id.more_coupon_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long appId = ProtocolDetailsManager.instance().getProtocolDetails().getMyCouponsAppId();
                if (appId == 0) {
                    appId = DefaultMyCouponsAppId;
                }
                // Opens the app through the injected invoker, using the host activity.
                appInvoker.openApp(activity, new AppModel().setAppId(appId));
            }
        });
        return view;
    }

    private boolean isLastItem(int position) {
        // A position equal to the number of offers is the teaser row, one past the last offer.
        return position == items.size();
    }

    private void handleDisclaimer(final ShopinOffer offer, TextView disclaimerLink) {
        // Without non-empty disclaimer text, the link gets neither an underline nor a click
        // listener.
        if (offer != null && offer.getDisclaimer() != null && !offer.getDisclaimer().isEmpty()) {
            disclaimerLink.setPaintFlags(disclaimerLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            disclaimerLink.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.showOfferDiscalaimer(offer);
                    }
                }
            });
        }
    }

    private void handleDescription(View convertView, final int position, final ShopinOffer shopinOffer) {
        final ExpandableTextLayout descriptionTextView = (ExpandableTextLayout) convertView.findViewById(R.id.shopin_offer_description);
        // The second argument expands the text only for the selected row.
        descriptionTextView.setText(shopinOffer.getDescription(), position == clickedCell);

    }

    private void handleLoadCouponButton(View convertView, final int position, final ShopinOffer shopinOffer) {
        Button loadCouponButton = (Button) convertView.findViewById(R.id.load_coupon_button);
        // Saved offers get a disabled button labeled as loaded, and all other offers get an
        // enabled load button.
        if (shopinOffer.isSaved()) {
            loadCouponButton.setEnabled(false);
            loadCouponButton.setText("Coupon Loaded");
        } else {
            loadCouponButton.setEnabled(true);
            loadCouponButton.setText("Load Coupon");
        }
        loadCouponButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final String code = shopinOffer.getOfferId();
                if (callBack != null) {
                    callBack.loadCoupon(code);
                    // The position is recorded only when a callback exists, so that setLoadedOffer
                    // later marks the matching offer.
                    loadedOfferIndex = position;
                }
            }
        });
    }


    /**
     * Tapping the expanded row again collapses it (back to -1), and any other position becomes the
     * only expanded row. The change takes effect when rows are next drawn.
     */
    public void setSelectedRow(int position) {
        if (clickedCell == position) {
            clickedCell = -1;
        } else {
            clickedCell = position;
        }
    }

    public void setLoadedOffer() {
        // Marks the offer at the last recorded load position as saved and redraws, so its button
        // shows as loaded. If no load tap has happened yet, the index is 0.
        items.get(loadedOfferIndex).setSaved(true);
        notifyDataSetChanged();
    }
}
