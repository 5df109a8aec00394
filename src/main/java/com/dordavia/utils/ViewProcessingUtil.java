package com.dordavia.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * Helpers for drawing a view into a bitmap and moving views between parents.
 */
public class ViewProcessingUtil {

    /**
     * Lays the view out at the given width and its own wrapped height, and draws it into a new
     * bitmap of that size. Width and height are at least one pixel.
     */
    public static Bitmap createBitmapForView(View view, int width) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(width, 1), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        int measuredWidth = Math.max(view.getMeasuredWidth(), 1);
        int measuredHeight = Math.max(view.getMeasuredHeight(), 1);
        view.layout(0, 0, measuredWidth, measuredHeight);

        Bitmap bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Detaches the view from its parent, if it has one, so it can be added elsewhere.
     */
    public static void removeViewFromParent(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Shows the bitmap as the view's background; a null bitmap clears the background.
     */
    @SuppressWarnings("deprecation")
    public static void setBackgroundToView(View view, Bitmap bitmap) {
        if (view == null) {
            return;
        }
        if (bitmap == null) {
            view.setBackgroundDrawable(null);
        } else {
            view.setBackgroundDrawable(new BitmapDrawable(view.getResources(), bitmap));
        }
    }
}
