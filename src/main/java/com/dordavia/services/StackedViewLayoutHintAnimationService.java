/*
 * Plays a repeating hint animation on the top view of a StackedViewLayout until the user brings an
 * item up, the caller stops it, or its limits run out. Each tick is posted on the caller's
 * handler. Its delay is the schedule entry for the number of shakes played so far, and it posts
 * the next tick while the state checks pass. The service also listens to the layout: a drag pauses
 * shaking, and an item appearing stops it for good and saves a storage marker that blocks later
 * runs.
 */
package com.dordavia.services;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.facebook.android.R;
import com.dordavia.Cache.IStorage;
import com.dordavia.activities.dynamicHomePage.IMainActivityViewVisibleValidator;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.views.StackedViewLayout;

import javax.inject.Inject;

public class StackedViewLayoutHintAnimationService implements IStackedViewLayoutHintAnimationService, IStackedViewLayoutSelectionListener {
    @Inject
    protected IStorage storage;
    @Inject
    protected IMainActivityViewVisibleValidator mainActivityViewVisibleValidator;


    /**
     * Counts every tick, whether or not a shake plays, and is capped by MAX_LOOP_ATTEMPTS.
     */
    private int currentLoopAttempt = 0;
    /**
     * Only ever set to false, so a stopped instance never animates again.
     */
    private boolean animationAlive = true;
    private boolean animationPaused = false;
    /**
     * Delay in milliseconds before each shake, indexed by the number of shakes played. The first
     * shake waits 5000, the second and third 3000, and later ones 10000. With 11 entries, at most
     * 11 shakes run.
     */
    private int[] animationTimeIntervals = new int[]{5000, 3000, 3000, 10000, 10000, 10000, 10000, 10000, 10000, 10000, 10000};

    Handler handler;

    private View viewToAnimate;
    public static final int MAX_LOOP_ATTEMPTS = 20;

    /**
     * Advances only when a shake plays, so a hidden or paused view keeps getting the same delay.
     */
    int currentAnimationInterval = 0;

    public StackedViewLayoutHintAnimationService() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public void animateStackedViewLayoutTopView(StackedViewLayout stackedViewLayout, Handler handler) {
        // Does nothing without a handler or a top view, or while the marker saved by
        // onItemAppeared is in storage.
        if (handler != null && needToAnimateView(stackedViewLayout)) {
            this.handler = handler;
            stackedViewLayout.setStackedViewLayoutSelectionListener(this);
            viewToAnimate = stackedViewLayout.getTopView();
            startViewAnimation();
        }
    }

    @Override
    public void stopAnimate() {
        animationAlive = false;
    }

    private void startViewAnimation() {
        if (animationStateValid()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again when the tick runs, because stopAnimate or the caps may have
                    // changed during the delay.
                    if (animationStateValid()) {
                        currentLoopAttempt++;
                        // If the view is off screen on a tick, currentLoopAttempt still rises but
                        // the interval index stays. Ticks then repeat at the same delay until 20
                        // attempts are spent.
                        if (mainActivityViewVisibleValidator.isViewVisible(viewToAnimate) && !animationPaused) {
                            currentAnimationInterval++;
                            Animation shake = AnimationUtils.loadAnimation(SharedApp.getContext(), R.anim.stacked_view_hint_animation);
                            viewToAnimate.startAnimation(shake);
                        }
                        startViewAnimation();
                    }
                }
            }, animationTimeIntervals[currentAnimationInterval]);
        }
    }

    @Override
    public void onItemAppeared(View contentView, int currentIndex) {
        this.stopAnimate();
        // Saves the marker under the class name, with 7776000 as the third argument. While storage
        // returns this marker, needToAnimateView is false.
        storage.save(SurprisePointsCardAnimationTimeModel.class.getName(), new SurprisePointsCardAnimationTimeModel(), 7776000);
    }

    @Override
    public void updateItemDraggedState(boolean isDataDragged) {
        this.animationPaused = isDataDragged;
    }

    public class SurprisePointsCardAnimationTimeModel {

    }

    private boolean needToAnimateView(StackedViewLayout stackedViewLayout) {
        return stackedViewLayout != null && stackedViewLayout.getTopView() != null && storage.get(SurprisePointsCardAnimationTimeModel.class.getName()) == null;
    }

    private boolean animationStateValid() {
        return animationAlive && currentLoopAttempt < MAX_LOOP_ATTEMPTS && currentAnimationInterval < animationTimeIntervals.length;
    }

    /**
     * Must be called before animateStackedViewLayoutTopView. An empty array makes
     * animationStateValid false, so no tick is ever posted.
     */
    public void setAnimationTimeIntervals(int[] animationTimeIntervals) {
        this.animationTimeIntervals = animationTimeIntervals;
    }


}
