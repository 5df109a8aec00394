/*
 * Declares an image-loading contract in Universal Image Loader types. loadImage fetches an image
 * for a listener without a target view. The displayImage overloads bind an address to an
 * ImageView, optionally with explicit display options, or with an int drawable, a listener and a
 * disk-cache flag, down to just the address and view.
 */
package com.dordavia.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

public interface ISywImageLoader {
    public void stop();

    public void loadImage(String imageUri, boolean cacheOnDisc, ImageLoadingListener listener);

    public void displayImage(String imageUri, ImageView imageView, ImageLoadingListener listener);

    public void displayImage(String imageUri, ImageView imageView, DisplayImageOptions options, ImageLoadingListener listener);

    public void displayImage(String imageUrl, ImageView imageView, int drawable,
			     ImageLoadingListener animateFirstDisplayListener, boolean cacheOnDisc);
    public void displayImage(String imageUrl, ImageView imageView, int drawable,
			     ImageLoadingListener animateFirstDisplayListener);
    public void displayImage(String imageUrl, ImageView imageView);
}
