/*
 * Shows a user's image in an ImageView, reusing one Bitmap cached in IStorage when its URL matches
 * and otherwise downloading it through ISywImageLoader. A completed download is wrapped in a
 * UserImageWrapper and saved under a single fixed key for seven days. Only one user image is
 * cached at a time, so loading a different URL replaces the earlier entry.
 */
package com.dordavia.storage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.facebook.android.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.dordavia.Cache.IStorage;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.ISywImageLoader;
import com.dordavia.utils.StringsFormatter;
import com.dordavia.utils.TextUtil;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class UserImageLoader implements IUserImageLoader {

    @Inject
    ISywImageLoader sywImageLoader;

    @Inject
    protected IStorage storage;

    public UserImageLoader() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    /***
     * Shows the cached user image if it matches the url, otherwise loads it and caches it.
     *
     * @param imageView target view
     * @param imageUrl user image url
     */
    @Override
    public void loadUserImageToView(ImageView imageView, String imageUrl) {
        // Null or empty URLs and a null view are ignored, leaving the view as it is.
        if (TextUtil.isNullOrEmpty(imageUrl) || imageView == null)
            return;

        // The URL is normalized before both the cache lookup and the download, so the cached URL
        // and later lookups use the same form.
        imageUrl = StringsFormatter.formatHttpUrl(imageUrl);

        // A cache hit sets the bitmap directly and skips the network.
        if (!loadUserImageToViewFromCache(imageUrl, imageView))
            loadAndSaveUserImage(imageView, imageUrl);
    }

    private void loadAndSaveUserImage(ImageView imageView, String imageUrl) {
        // R.drawable.user_200 is passed as the loader's default image; the listener only reacts to
        // a completed load.
        sywImageLoader.displayImage(imageUrl, imageView, R.drawable.user_200, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
            }

            @Override
            public void onLoadingComplete(String url, View view, Bitmap bitmap) {
                UserImageWrapper userImageWrapper = new UserImageWrapper(url, bitmap);
                // TimeUnit.DAYS.toSeconds(7) is 604800; saving overwrites whatever wrapper was
                // stored under this key.
                storage.save(UserImageWrapper.class.getName(), userImageWrapper, (int) TimeUnit.DAYS.toSeconds(7));// 7 days
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
            }
        }, true);
    }

    private boolean loadUserImageToViewFromCache(String imageUrl, ImageView imageView) {
        boolean isUserImageLoadedFromCache = false;

        Bitmap bitmap = getCachedUserImage(imageUrl);

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            isUserImageLoadedFromCache = true;
        }

        return isUserImageLoadedFromCache;
    }

    private Bitmap getCachedUserImage(String imageUrl) {
        // Every user image shares this one key, so the lookup can only hit the most recently saved
        // image.
        Object result = storage.get(UserImageWrapper.class.getName());
        Bitmap userImage = null;

        if (result instanceof UserImageWrapper) {
            UserImageWrapper userImageWrapper = (UserImageWrapper) result;

            // A stored image for another URL is treated as a miss and returns null, which sends
            // the caller to download.
            if (TextUtil.isEqual(imageUrl, userImageWrapper.getImageUrl()))
                userImage = userImageWrapper.getUserImage();
        }

        return userImage;
    }
}
