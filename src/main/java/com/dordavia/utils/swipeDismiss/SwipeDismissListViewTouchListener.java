package com.dordavia.utils.swipeDismiss;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Touch listener for a ListView that lets the user swipe a row sideways to dismiss it. A row
 * dragged past half the list width, or flung sideways, slides out and is reported through the
 * callback; a shorter drag slides it back. Swipes are ignored while the list is scrolling, which
 * the listener returned by makeScrollListener tells it.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    /**
     * Told of each dismissed row, and of every touch that starts on the list.
     */
    public interface OnDismissCallback {
        /**
         * positions holds the adapter positions to remove, highest first.
         */
        void onDismiss(ListView listView, int[] reverseSortedPositions);

        void onTouchDown();
    }

    private final ListView listView;
    private final OnDismissCallback callback;
    private final int slop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final long animationTime;

    private float downX;
    private float downY;
    private boolean swiping;
    private boolean paused;
    private int downPosition = ListView.INVALID_POSITION;
    private View downView;
    private VelocityTracker velocityTracker;

    public SwipeDismissListViewTouchListener(ListView listView, OnDismissCallback callback) {
        ViewConfiguration configuration = ViewConfiguration.get(listView.getContext());
        this.slop = configuration.getScaledTouchSlop();
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        this.maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        this.animationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        this.listView = listView;
        this.callback = callback;
    }

    /**
     * Pauses swipe detection while the list is being scrolled by the user.
     */
    public AbsListView.OnScrollListener makeScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                paused = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (callback != null) {
                    callback.onTouchDown();
                }
                if (paused) {
                    return false;
                }
                downView = findChildAt((int) motionEvent.getX(), (int) motionEvent.getY());
                if (downView != null) {
                    downX = motionEvent.getRawX();
                    downY = motionEvent.getRawY();
                    downPosition = listView.getPositionForView(downView);
                    velocityTracker = VelocityTracker.obtain();
                    velocityTracker.addMovement(motionEvent);
                }
                return false;
            }

            case MotionEvent.ACTION_MOVE: {
                if (velocityTracker == null || paused || downView == null) {
                    break;
                }
                velocityTracker.addMovement(motionEvent);
                float deltaX = motionEvent.getRawX() - downX;
                float deltaY = motionEvent.getRawY() - downY;
                if (!swiping && Math.abs(deltaX) > slop && Math.abs(deltaX) > Math.abs(deltaY)) {
                    swiping = true;
                    listView.requestDisallowInterceptTouchEvent(true);
                    // Cancels the list's own handling, so the press does not become a click.
                    MotionEvent cancelEvent = MotionEvent.obtain(motionEvent);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    listView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (swiping) {
                    downView.setTranslationX(deltaX);
                    downView.setAlpha(Math.max(0f, Math.min(1f, 1f - 2f * Math.abs(deltaX) / getListWidth())));
                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                if (velocityTracker == null) {
                    break;
                }
                float deltaX = motionEvent.getRawX() - downX;
                velocityTracker.addMovement(motionEvent);
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocityX = velocityTracker.getXVelocity();
                float absVelocityX = Math.abs(velocityX);
                float absVelocityY = Math.abs(velocityTracker.getYVelocity());

                boolean dismiss = false;
                boolean dismissRight = false;
                if (swiping && Math.abs(deltaX) > getListWidth() / 2) {
                    dismiss = true;
                    dismissRight = deltaX > 0;
                } else if (swiping && absVelocityX >= minFlingVelocity && absVelocityY < absVelocityX
                        && (velocityX < 0) == (deltaX < 0)) {
                    dismiss = true;
                    dismissRight = velocityX > 0;
                }

                boolean consumed = swiping;
                if (dismiss && downPosition != ListView.INVALID_POSITION) {
                    dismissRow(downView, downPosition, dismissRight);
                } else if (swiping) {
                    restoreRow(downView, true);
                }
                resetState();
                return consumed;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (downView != null && swiping) {
                    restoreRow(downView, true);
                }
                resetState();
                break;
            }
        }
        return false;
    }

    private void dismissRow(final View row, final int position, boolean toTheRight) {
        row.animate()
                .translationX(toTheRight ? getListWidth() : -getListWidth())
                .alpha(0f)
                .setDuration(animationTime)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        row.animate().setListener(null);
                        // The row view is recycled by the list, so it is put back before the
                        // adapter drops the item.
                        restoreRow(row, false);
                        if (callback != null) {
                            callback.onDismiss(listView, new int[]{position});
                        }
                    }
                });
    }

    private void restoreRow(View row, boolean animated) {
        if (animated) {
            row.animate().translationX(0f).alpha(1f).setDuration(animationTime).setListener(null);
        } else {
            row.setTranslationX(0f);
            row.setAlpha(1f);
        }
    }

    private View findChildAt(int x, int y) {
        Rect rect = new Rect();
        int childCount = listView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = listView.getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                return child;
            }
        }
        return null;
    }

    private float getListWidth() {
        return Math.max(listView.getWidth(), 1);
    }

    private void resetState() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
        downX = 0;
        downY = 0;
        downView = null;
        downPosition = ListView.INVALID_POSITION;
        swiping = false;
    }
}
