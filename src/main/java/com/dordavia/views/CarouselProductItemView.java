/*
 * Carousel tile showing a product's image, its price and, when higher, a struck-through old price.
 * Each constructor injects productPageActivator through the application and then inflates the deal
 * card layout. setModel fills the children and installs a click listener. On click, the listener
 * reports to Omniture, then opens a deal product page for a LocalDealResult, or a plain product
 * page for any other model.
 */
package com.dordavia.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.android.R;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.IProductPageActivator;
import com.dordavia.entities.Deals.LocalDealResult;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;

import javax.inject.Inject;

public class CarouselProductItemView extends LinearLayout {

    @Inject
    protected IProductPageActivator productPageActivator;

    public CarouselProductItemView(Context context) {
        super(context);
        initView(context);
    }

    public CarouselProductItemView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Injection runs before inflation in both constructors. It requires SharedApp.getContext() to
     * return the SharedApp instance, or the cast fails.
     */
    private void initView(Context context) {
        SharedApp application = (SharedApp) SharedApp.getContext();
        application.inject(this);
        String inflater = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) context.getSystemService(inflater);
        li.inflate(R.layout.deal_card_item_view, this, true);
    }

    public void setModel(final ICarouselProductItemViewModel carouselProductItemViewModel, final String omnitureKey) {
        // A null model or a product id of zero or less changes nothing, so earlier content and any
        // earlier listener remain.
        if (carouselProductItemViewModel != null && carouselProductItemViewModel.getProductId() > 0) {
            TypefacedTextView oldPriceTextView = (TypefacedTextView) findViewById(R.id.old_price);
            SywImageLoader.getInstance().displayImage(carouselProductItemViewModel.getImageUrl(), (ImageView) findViewById(R.id.deal_image), R.drawable.productd_200_light, null);
            // The old price is made visible first, so a view whose old price was hidden by an
            // earlier call can show it again.
            oldPriceTextView.setVisibility(View.VISIBLE);
            // Shown only when the old price is strictly higher: old 20.0 and new 15.0 shows it,
            // while 15.0 and 15.0 hides it.
            if (carouselProductItemViewModel.getOldPrice() > carouselProductItemViewModel.getNewPrice()) {
                oldPriceTextView.setText(StringsFormatter.getStrickthroughPrice(carouselProductItemViewModel.getOldPrice()));
            } else {
                oldPriceTextView.setVisibility(View.GONE);
            }
            TypefacedTextView newPriceTextView = (TypefacedTextView) findViewById(R.id.new_price);
            newPriceTextView.setText(StringsFormatter.formatPrice(carouselProductItemViewModel.getNewPrice()));
            // Local deals open the deal product page instead of the plain product page
            LocalDealResult localDealResult = null;
            if(carouselProductItemViewModel instanceof LocalDealResult)
                localDealResult = (LocalDealResult) carouselProductItemViewModel;
            // Copied into a final local so the anonymous listener can capture it.
            final LocalDealResult finalLocalDealResult = localDealResult;
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The main activity is looked up at click time; if it is null, the click does
                    // nothing, including the report.
                    BaseActivity mainActivity = SharedApp.getMainActivityContext();
                    if (mainActivity != null) {
                        OmnitureReporter.getInstance().reportGeneralButtonClickAction("DHP Flow > " + omnitureKey + " > Item Selected");
                        if (finalLocalDealResult != null) {
                            // The deal page takes the nested product's id plus the deal id, store
                            // id and type, all from the LocalDealResult.
                            productPageActivator.openDealProductPage(mainActivity, finalLocalDealResult.getProduct().getId(), finalLocalDealResult.getDealId(), finalLocalDealResult.getStoreId(), finalLocalDealResult.getType());
                        } else {
                            // Every other model opens the plain product page by its product id.
                            productPageActivator.openProductPage(mainActivity, carouselProductItemViewModel.getProductId());
                        }
                    }
                }
            });
        }
    }
}
