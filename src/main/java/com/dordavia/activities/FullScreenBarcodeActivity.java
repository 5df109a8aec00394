/*
 * Full-screen barcode view that takes a barcode image URL, a pin number and a member number from
 * the intent extras. It loads the image with the shared loader and receives the loader callbacks
 * itself, fading the image in once it has loaded. Each text line is hidden when its value is
 * missing or empty.
 */
package com.dordavia.activities;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.android.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.SywImageLoader;

/**
 * Extends the plain platform Activity, so none of the app's base activity behaviour or action bar
 * applies here.
 */
public class FullScreenBarcodeActivity extends Activity implements ImageLoadingListener {

    ImageView imageView;
    TextView barcodeTextView;
    TextView memberTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.full_screen_barcode_view);
        imageView = (ImageView)findViewById(R.id.image_view);
        barcodeTextView = (TextView)findViewById(R.id.barcode_text_view);
        memberTextView = (TextView)findViewById(R.id.member_text_view);

        String url = null;
        String pin = null;
        String memberNumber = null;
        Bundle extras = getIntent().getExtras();
        // With no extras all three values stay null, so both text lines are hidden.
        if (extras != null) {
            url = extras.getString("Barcode_URL");
            pin = extras.getString("Pin_Number");
            memberNumber = extras.getString("Member_Number");
        }
        // Shows the loading drawable until the image arrives and reports progress to this
        // activity.
        SywImageLoader.getInstance().displayImage( url, imageView,R.drawable.loading, this );

        // A pin "1234" is shown as "Pin # 1234"; null or empty hides the line.
        if (pin != null && !pin.equals("")) {
            String pinNo = "Pin # " + pin;
            barcodeTextView.setText( pinNo );

        }
        else {
            // GONE rather than INVISIBLE, so the hidden line takes no space in the layout.
            barcodeTextView.setVisibility(View.GONE);
        }
        if (memberNumber != null && !memberNumber.equals("")) {
            // The member number is shown as given, with no prefix.
            memberTextView.setText( "" + memberNumber );

        }
        else {
            memberTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Only load completion is acted on; start, failure and cancel are left empty.
     */
    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Loads the fade-in through the application context and runs it on the image view once the
        // bitmap is ready.
        Animation myFadeInAnimation = AnimationUtils.loadAnimation(SharedApp.getContext(), R.anim.deals_fade_in_anim);
        imageView.startAnimation(myFadeInAnimation);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
