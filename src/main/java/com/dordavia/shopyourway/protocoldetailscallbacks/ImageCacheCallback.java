/*
 * When the main menu is destroyed, clears the shared image loader's disc cache and then stops the
 * loader. Opening the menu does nothing.
 */
package com.dordavia.shopyourway.protocoldetailscallbacks;

import com.dordavia.activities.BaseActivity;
import com.dordavia.shopyourway.IApplicationStateListener;
import com.dordavia.utils.SywImageLoader;

public class ImageCacheCallback implements IApplicationStateListener {
    @Override
    public void mainMenuActivityOpened(BaseActivity activity) {

    }

    @Override
    public void mainMenuActivityDestroy(BaseActivity activity) {
        SywImageLoader.getInstance().clearDiscCache();
        SywImageLoader.getInstance().stop();
    }
}
