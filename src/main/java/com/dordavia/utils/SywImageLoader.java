/*
 * Wraps the Universal Image Loader singleton behind a lazily created instance of this class. It
 * builds per-request display options and configures the library's memory and disc caches. Every
 * displayImage overload funnels into the options-based one, which calls the library and, if the
 * library throws IllegalStateException, initializes it and retries once. The constructor runs
 * initImageLoader with the application context, so the library is configured before the first
 * request made through getInstance. run, required by ISignOutCallback, reconfigures the library
 * and empties both caches.
 */
package com.dordavia.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback;

public class SywImageLoader implements ISignOutCallback, ISywImageLoader {
	private static SywImageLoader sywImageLoader = null;
	/**
	 * Upper bound on the memory cache size, 4,194,304 bytes.
	 */
	public static final int FOUR_MEGA = 1024 * 1024 * 4;

	/**
	 * Creates the instance on the first call and returns the same object afterwards, so the
	 * constructor's initialization runs once through this path.
	 */
	public static SywImageLoader getInstance() {
		if (sywImageLoader == null) {
			sywImageLoader = new SywImageLoader();
		}
		return sywImageLoader;
	}

	private SywImageLoader() {
		initImageLoader(SharedApp.getContext());
	}

	/**
	 * display an image - caching in disc is on Sets the image download request
	 *
	 * @param urlPath        image download url
	 * @param imageView      image view to load to
	 */

	@Override
	public void displayImage(String urlPath, ImageView imageView) {
		// Passes 0 so no placeholder image is set, and a null listener that is later swapped for a
		// no-op one; disc caching is on.
		displayImage(urlPath, imageView, 0, null, true);
	}

	@Override
	public void displayImage(String urlPath, ImageView imageView, ImageLoadingListener loadingListener) {
		displayImage(urlPath, imageView, 0, loadingListener, true);
	}

	/**
	 * display an image with caching in disc enabled return Sets the image
	 * download request
	 *
	 * @param urlPath           image download url
	 * @param imageView         image view to load to
	 * @param defaultImageId    default image to set while loading the targeted image
	 * @param cacheOnDisc       whether the image is cached on disc (the other overloads pass
	 *                          true, which allows it)
	 */

	@Override
	public void displayImage(String urlPath, ImageView imageView, int defaultImageId, ImageLoadingListener loadingListener, boolean cacheOnDisc) {
		// The library always receives a listener: a missing one is replaced by a fresh no-op
		// listener.
		if (loadingListener == null) {
			loadingListener = getEmptyListener();
		}

		displayImage(StringsFormatter.formatHttpUrl(urlPath), imageView, getOptions(cacheOnDisc, defaultImageId), loadingListener);
	}

	@Override
	public void displayImage(String urlPath, ImageView imageView, int defaultImageId, ImageLoadingListener loadingListener) {
		displayImage(urlPath, imageView, defaultImageId, loadingListener, true);
	}

	@Override
	public void displayImage(String uri, ImageView imageView, DisplayImageOptions options, ImageLoadingListener listener) {
		try {
			ImageLoader.getInstance().displayImage(StringsFormatter.formatHttpUrl(uri), imageView, options, listener);
		} catch (IllegalStateException e) {
			// The loader was not initialized yet
			initImageLoader(SharedApp.getContext());
			// Only one retry: an exception thrown here is not caught by the following catch
			// clause, so it reaches the caller.
			ImageLoader.getInstance().displayImage(StringsFormatter.formatHttpUrl(uri), imageView, options, listener);
		} catch (Exception e) {

			// Any other exception is only logged, and the caller is not told that the request
			// failed.
			Log.e("SYW", "SywImageLoader failed to download image");
		}
	}

	@Override
	public void loadImage(String urlPath, boolean cacheOnDisc, ImageLoadingListener loadingListener) {
		// Loads the bitmap without a target view; the result arrives only through loadingListener,
		// and resource id 0 means no placeholder.
		ImageLoader.getInstance().loadImage(urlPath, getOptions(cacheOnDisc, 0), loadingListener);
	}

	/**
	 * stops image loader
	 */

	@Override
	public void stop() {
		ImageLoader.getInstance().stop();
	}

	/**
	 * Memory caching is always on and disc caching follows the flag. A nonzero resource id serves
	 * as the loading stub, the empty-URI image and the failure image alike; 0 sets none of them.
	 */
	private DisplayImageOptions getOptions(boolean cacheOnDisc, int defaultImageId) {
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.cacheInMemory(true);
		builder.cacheOnDisc(cacheOnDisc);

		if (defaultImageId != 0) {
			builder.showStubImage(defaultImageId).showImageForEmptyUri(defaultImageId).showImageOnFail(defaultImageId);
		}

		return builder.build();
	}

	public ImageLoadingListener getEmptyListener() {
		return new ImageLoadingListener() {
			@Override
			public void onLoadingStarted(String imageUri, View view) {
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
			}

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
			}
		};
	}

	public static void initImageLoader(Context context) {
		// Fallback of 2 MB for platforms older than ECLAIR, where the memory class is not read.
		int allocatedImageCacheSize = 1024 * 1024 * 2;
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ECLAIR) {
			ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));

			// Max memory in Mb
			int memoryClass = am.getMemoryClass();

			//	allocate heap / 8
			allocatedImageCacheSize = 1024 * 1024 * (memoryClass / 8);

			// The budget is an eighth of the memory class in whole megabytes, rounded down, then
			// capped at FOUR_MEGA. A memory class of 64 gives 8 MB, which is cut to 4 MB; a class
			// of 24 gives 3 MB.
			if (allocatedImageCacheSize > FOUR_MEGA) {
				allocatedImageCacheSize = FOUR_MEGA;
			}
		}

		// Library-wide settings: worker threads at priority 3 (NORM_PRIORITY 5 minus 2) in a pool
		// of five, newest requests served first (LIFO), one cached size per image in memory, a 10
		// MB disc cache with MD5-named files, and defaults that cache in memory and on disc.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.memoryCacheSize(allocatedImageCacheSize)
				.denyCacheImageMultipleSizesInMemory()
				.discCacheFileNameGenerator(new Md5FileNameGenerator())
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.discCacheSize(10 * 1024 * 1024)    //10 mb
				.defaultDisplayImageOptions(getDisplayImageOptions())
				.threadPoolSize(5)
				.build();


		ImageLoader.getInstance().init(config);
	}

	private static DisplayImageOptions getDisplayImageOptions() {
		return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true).build();
	}

	/**
	 * Clears the disc cache on a new thread so the caller does not wait on file deletion. Failures
	 * are only printed, and the method returns before clearing finishes.
	 */
	public void clearDiscCache() {
		Thread t = new Thread() {
			public void run() {
				try {
					ImageLoader.getInstance().clearDiscCache();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		t.start();
	}

	@Override
	public void run() {
		// Reinitializes first so the cache calls below act on a configured library. The memory
		// cache is cleared on this thread, while the disc cache may still be clearing after run
		// returns.
		SywImageLoader.initImageLoader(SharedApp.getContext());
		clearDiscCache();

		ImageLoader.getInstance().clearMemoryCache();
	}
}
