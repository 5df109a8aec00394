/*
 * Card view that inflates a browse layout, shows a browse entry's image and title, and reports an
 * analytics click. setBrowseVerticalResult fills the children inflated by initView and replaces
 * the click listener. The click handler only reports; it doesn't navigate.
 */
package com.dordavia.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.android.R;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.IProductPageActivator;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.DynamicHomePage.BrowseVerticalResult;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;

import javax.inject.Inject;

public class BrowseCardItemView extends LinearLayout {

    private BrowseVerticalResult browseVerticalResult;

    @Inject
    protected IProductPageActivator productPageActivator;

    public BrowseCardItemView(Context context) {
        super(context);
        initView(context);
    }

    public BrowseCardItemView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Uses attachToRoot true, so the layout's children become children of this view; the
     * findViewById calls in setBrowseVerticalResult rely on that.
     */
    private void initView(Context context) {
        String inflater = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) context.getSystemService(inflater);
        li.inflate(R.layout.browse_card_item_view, this, true);
    }

    public void setBrowseVerticalResult(BrowseVerticalResult browseVerticalResult) {
        this.browseVerticalResult = browseVerticalResult;
        // A null result leaves the image, the title and any earlier click listener unchanged.
        if (browseVerticalResult != null) {
            String imageUrl = browseVerticalResult.getImageUrl();
            // For a null or empty URL, browse_image keeps its current visibility; it is only made
            // visible here.
            if (imageUrl != null && imageUrl.length() > 0) {
                findViewById(R.id.browse_image).setVisibility(View.VISIBLE);
                // The URL is passed through StringsFormatter.formatHttpUrl before loading, with
                // browse_default_icon given as the drawable argument.
                SywImageLoader.getInstance().displayImage(StringsFormatter.formatHttpUrl(imageUrl), (ImageView) findViewById(R.id.browse_image), R.drawable.browse_default_icon, null);
            }
            TypefacedTextView title = (TypefacedTextView) findViewById(R.id.browse_text);
            title.setText(browseVerticalResult.getTitle());
            // Replaces any listener set by an earlier call.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports only when the entry has group results. For a title "Shoes", the
                    // action reads "DHP Flow > " + the Browse card string + " > Shoes Selected".
                    if (browseVerticalResult != null && browseVerticalResult.getBrowseItemGroupResults() != null) {
                        OmnitureReporter.getInstance().reportGeneralButtonClickAction("DHP Flow > " +  Cards.Browse.getStringRepresentation() + " > " + browseVerticalResult.getTitle() + " Selected");
                    }
                }
            });
        }
    }

}
