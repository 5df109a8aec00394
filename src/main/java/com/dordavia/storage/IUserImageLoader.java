/*
 * Contract for loading the image at a given URL into an ImageView.
 */
package com.dordavia.storage;

import android.widget.ImageView;

public interface IUserImageLoader {
    public void loadUserImageToView(ImageView imageView , String url);
}
