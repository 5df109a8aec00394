/*
 * Full-screen product image viewer. It reads the image URL from the PRODUCT_URL extra, normalises
 * it with StringsFormatter.formatHttpUrl and loads it with the shared image loader. A spinner
 * shows while the image loads.
 */
package com.dordavia.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.facebook.android.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.SimpleImageLoadingListener;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.SywImageLoader;

public class FullScreenProductActivity extends BaseActivity {
    /**
     * Intent extra key callers must use to pass the image URL.
     */
    static public final String PRODUCT_URL = "product_url";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.full_screen_product_view);
        String url = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            url = extras.getString(PRODUCT_URL);
        }
        // Final so the anonymous listener below can toggle the spinner.
        final ProgressBar spinner= (ProgressBar)findViewById(R.id.loading2);
        // The product placeholder drawable is shown while the image loads.
        SywImageLoader.getInstance().displayImage(StringsFormatter.formatHttpUrl(url),
                (ImageView) findViewById(R.id.image_view),
                R.drawable.productd_200,
                new SimpleImageLoadingListener(){
                    // The spinner appears when loading starts and is hidden on failure or on
                    // completion.
                    @Override
                    public void onLoadingStarted(String url, View view){
                        spinner.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onLoadingFailed(	String url, View view, FailReason failCase){
                        spinner.setVisibility(View.GONE);
                    }
                    @Override
                    public void onLoadingComplete(String url, View view, Bitmap loadedImage){
                        spinner.setVisibility(View.GONE);
                    }
                });

    }
}
