package com.dordavia.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.dordavia.shopyourway.DeviceInfo.ScreenSize;
import com.dordavia.shopyourway.SharedApp;

/**
 * Screen size and dp-to-pixel conversion, read from the application context's display metrics.
 */
public class ScalingUtil {

    /**
     * The default display's size in pixels, width first.
     */
    public static ScreenSize getScreenSize() {
        DisplayMetrics displayMetrics = getDisplayMetrics();
        return new ScreenSize(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Rounded to the nearest pixel: 16 dp at density 2.0 gives 32 px.
     */
    public static int pixelsFromDps(int dps) {
        return Math.round(dps * getDisplayMetrics().density);
    }

    private static DisplayMetrics getDisplayMetrics() {
        Context context = SharedApp.getContext();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return context.getResources().getDisplayMetrics();
        }
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }
}
