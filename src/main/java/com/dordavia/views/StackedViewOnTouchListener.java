/*
 * Turns horizontal drags on the top item of a StackedViewLayout into swipes. A down event records
 * the start x and the layout height. Moves past the touch slop drag the item and grow the back
 * image. Release either flings the item off so the stack rotates, or springs it back. The
 * isItemPressed and isSwiping flags persist across events, so only one gesture is tracked at a
 * time.
 */
package com.dordavia.views;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.view.ViewHelper;

/**
 * On touch listener to enable swipe gestures on the StackedViewLayout
 */
public class StackedViewOnTouchListener implements View.OnTouchListener {

    /**
     * Full release animation length in milliseconds; the actual duration is scaled by the distance
     * still left to travel.
     */
    private static final int SWIPE_DURATION = 500;
    private float mDownX;

    /**
     * Minimum horizontal travel in pixels before a drag counts as a swipe, taken from the system's
     * scaled touch slop.
     */
    private int swipeSlop = -1;

    private StackedViewLayout stackedViewLayout;

    public StackedViewOnTouchListener(Context context,
                                      StackedViewLayout stackedViewLayout) {
        swipeSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        this.stackedViewLayout = stackedViewLayout;
    }

    boolean isSwiping = false;
    boolean isItemPressed = false;

    @Override
    public boolean onTouch(final View view, MotionEvent event) {
        switch (event.getAction()) {
            // A second down while an item is still pressed is rejected and not consumed.
            case MotionEvent.ACTION_DOWN:
                // if item is pressed dont allow and more touches and return
                if (isItemPressed) {
                    // Multi-item swipes not handled
                    return false;
                }
                // Saved so that updateImageSizeRatio can shrink the stacked layout from this
                // starting height while dragging.
                stackedViewLayout.setStackedViewHeight(stackedViewLayout
                        .getHeight());
                isItemPressed = true;

                stackedViewLayout.updateSwipeState(isItemPressed);
                // Raw screen x is used so the item's own translation during the drag does not
                // shift the measured delta.
                mDownX = event.getRawX();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps the item back and resets the back image and parent
                // interception at once, without animating.
                ViewHelper.setAlpha(view, 1);
                ViewHelper.setTranslationX(view, 0);
                stackedViewLayout.updateImageSizeRatio(0f, false);
                isItemPressed = false;
                stackedViewLayout.updateSwipeState(isItemPressed);
                isSwiping = false;
                stackedViewLayout.disableParentTouchEvents(isSwiping);
                break;
            case MotionEvent.ACTION_UP:
                if (isSwiping) {
                    float deltaX = event.getRawX() - mDownX;
                    float deltaXAbs = Math.abs(deltaX);
                    float fractionCovered;
                    float endX;
                    float endAlpha;
                    boolean remove = false;
                    // Remove the view once it moved more than a quarter of its width.
                    if (deltaXAbs > view.getWidth() / 4) {
                        // Example: width 400, deltaX -150 beats the integer threshold of 100, so
                        // fractionCovered is 0.375, endX is -400 and the duration is 312 ms. A
                        // spring-back at deltaX 60 gives fractionCovered 0.85 and 75 ms.
                        fractionCovered = deltaXAbs / view.getWidth();
                        endX = deltaX < 0 ? -view.getWidth() : view.getWidth();
                        endAlpha = 0;
                        remove = true;
                    } else {
                        fractionCovered = 1 - (deltaXAbs / view.getWidth());
                        endX = 0;
                        endAlpha = 1;
                    }
                    // Animate position and alpha of swiped item
                    long duration = (int) ((1 - fractionCovered) * SWIPE_DURATION);
                    // The raw delta is not clamped, so a drag longer than the width makes
                    // fractionCovered exceed 1 and the duration negative; the full duration is
                    // used instead.
                    if (duration < 0) {
                        duration = SWIPE_DURATION;
                    }
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.playTogether(
                            ObjectAnimator.ofFloat(
                                    view,
                                    "translationX",
                                    new float[]{ViewHelper.getTranslationX(view),
                                            endX}),
                            ObjectAnimator.ofFloat(view, "alpha", new float[]{
                                    ViewHelper.getAlpha(view), endAlpha}));

                    animatorSet.addListener(new Animator.AnimatorListener() {

                        @Override
                        public void onAnimationStart(Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Parent touch interception stays blocked until the fling or
                            // spring-back finishes.
                            isSwiping = false;
                            stackedViewLayout.disableParentTouchEvents(isSwiping);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    animatorSet.setDuration(duration).start();
                    // The back image animates 100 ms longer than the item. Its end handler in the
                    // layout rotates the stack when remove is true and otherwise resets the image
                    // size.
                    stackedViewLayout.animateImage(remove, 100 + duration);
                }
                // Cleared on every up, swipe or not, so the next down is accepted.
                isItemPressed = false;
                stackedViewLayout.updateSwipeState(isItemPressed);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaXMove = event.getRawX() - mDownX;
                // calculate fraction covered
                float deltaXFractionCovered = Math.abs(deltaXMove) / view.getWidth();

                // Once past the slop, isSwiping stays true until the release animation ends or the
                // gesture is cancelled.
                if (!isSwiping && Math.abs(deltaXMove) > swipeSlop) {
                    isSwiping = true;

                }
                if (isSwiping) {
                    stackedViewLayout.disableParentTouchEvents(isSwiping);
                    // Clamped to the range 0 to 1; dividing by 10 keeps the dragged item's alpha
                    // at or above 0.9.
                    deltaXFractionCovered = Math.max(
                            Math.min(deltaXFractionCovered, 1f), 0f);
                    ViewHelper.setAlpha(view, 1 - (deltaXFractionCovered / 10));

                    // Move the view with the user
                    ViewHelper.setTranslationX(view, deltaXMove);

                    // Change the size of the image displayed in the background
                    stackedViewLayout.updateImageSizeRatio(
                            deltaXFractionCovered, true);

                }
                break;
            default:
                // Unhandled actions are not consumed. Handled ones return true so the rest of the
                // gesture keeps arriving.
                return false;
        }
        return true;
    }

}
