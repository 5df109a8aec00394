/*
 * The dialog builds its content only when an address is present. The constructor stores the
 * address, and init inflates the layout, wires the close button and starts loading through
 * SywImageLoader with the dialog as listener. The dialog is shown after that. Of the listener
 * callbacks, only completion acts.
 */
package com.dordavia.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.android.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dordavia.shopyourway.SharedApp;

/**
 * Popup image dialog that shows itself on construction when given an image address, and fades the
 * image in once loaded.
 */
public class ImageDialog extends Dialog implements ImageLoadingListener{
  private String imageUrl;
  private ImageView dialogImage;
  private Button closeButton;
  /**
   * Lets the anonymous click listener dismiss this dialog.
   */
  private ImageDialog self;

  public ImageDialog(Context context, String imgUrl) {
    super(context);
    imageUrl = imgUrl;
    self = this;
    init();
    if(imageUrl != null && !imageUrl.isEmpty()){
      show();
    }
  }

  private void init(){
    // With no address, the dialog dismisses before any view exists, so dialogImage and closeButton
    // stay null and the constructor skips show().
    if(imageUrl == null || imageUrl.isEmpty()){
      dismiss();
      return;
    }
    // Android requires window features to be requested before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.image_dialog_view);
    dialogImage = (ImageView)findViewById(R.id.dialog_image);
    closeButton = (Button) findViewById(R.id.image_dialog_close_button);
    attachEvents();
    loadImage();
  }

  private void attachEvents(){
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v){
        self.dismiss();
      }
    });
  }

  private void loadImage(){
    DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
    // The loader drawable covers the loading, empty-address and failed states, so a failed load
    // keeps showing it.
    builder.showStubImage(R.drawable.loader).showImageForEmptyUri(R.drawable.loader)
            .showImageOnFail(R.drawable.loader).imageScaleType(ImageScaleType.NONE);
    // formatHttpUrl adds a scheme to addresses that lack one before loading.
    SywImageLoader.getInstance().displayImage(StringsFormatter.formatHttpUrl(imageUrl), dialogImage, builder.build(), this);
  }

  @Override
  public void onLoadingStarted(String imageUri, View view) {

  }

  @Override
  public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

  }

  @Override
  public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    Animation myFadeInAnimation = AnimationUtils.loadAnimation(SharedApp.getContext(), R.anim.deals_fade_in_anim);
    dialogImage.startAnimation(myFadeInAnimation);
    // After loading, the image is stretched to fill its parent through RelativeLayout parameters.
    dialogImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
  }

  @Override
  public void onLoadingCancelled(String imageUri, View view) {

  }
}
