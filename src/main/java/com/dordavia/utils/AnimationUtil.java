package com.dordavia.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * Small view animations and layout nudges shared by the screens.
 */
public class AnimationUtil {

    /**
     * Makes the view visible and fades it in over duration ms. The listener may be null.
     */
    public static void FadeIn(View view, Animation.AnimationListener listener, int duration) {
        if (view == null) {
            return;
        }
        view.setVisibility(View.VISIBLE);
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(duration);
        fadeIn.setAnimationListener(listener);
        view.startAnimation(fadeIn);
    }

    /**
     * Fades the view out over duration ms and sets it GONE when the fade ends, before the
     * listener's onAnimationEnd runs. The listener may be null.
     */
    public static void FadeOut(final View view, final Animation.AnimationListener listener, int duration) {
        if (view == null) {
            return;
        }
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(duration);
        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                if (listener != null) {
                    listener.onAnimationRepeat(animation);
                }
            }
        });
        view.startAnimation(fadeOut);
    }

    /**
     * Moves the view's top margin by change pixels (negative moves it up).
     */
    public static void changeVerticalMargin(View view, int change) {
        changeVerticalMargin(view, change, false);
    }

    /**
     * With isAbsolute the view's top margin becomes value; otherwise value is added to it. Views
     * without margin layout params are left alone.
     */
    public static void changeVerticalMargin(View view, int value, boolean isAbsolute) {
        if (view == null || !(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = isAbsolute ? value : params.topMargin + value;
        view.setLayoutParams(params);
    }

    /**
     * Asks the view for a new layout pass and a redraw, now and again once the current pass is
     * over, so views whose content changed while hidden or detached get measured again.
     */
    public static void relayOutView(final View view) {
        if (view == null) {
            return;
        }
        view.requestLayout();
        view.invalidate();
        view.post(new Runnable() {
            @Override
            public void run() {
                view.requestLayout();
                view.invalidate();
            }
        });
    }
}
