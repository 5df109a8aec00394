package com.dordavia.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.android.R;
import com.nineoldandroids.view.ViewHelper;
import com.dordavia.services.IStackedViewLayoutSelectionListener;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.AnimationUtil;
import com.dordavia.utils.ScalingUtil;
import com.dordavia.utils.ViewProcessingUtil;

import java.util.ArrayList;

/**
 * Shows the added item views as a stack, but only two of them are ever children at once: the
 * current item wrapped in a front placeholder, and a bitmap of another item in a back placeholder
 * peeking out below it. Swiping the top item away rotates the order by one.
 */
public class StackedViewLayout extends RelativeLayout {

    /**
     * The gap left below the top view for the background image layout
     */
    private int bottomGap = 0;

    /**
     * The view image pairs currently shown on top and behind it
     */
    private ViewImagePair topViewImagePair, bottomViewImagePair;

    /**
     * The index of the topmost item view
     */
    private int currentViewIndex = 0;

    /**
     * The height of the stacked view layout height
     */
    private int stackedViewHeight = 0;

    /**
     * A list of all the item views, this controls the order in which the item
     * views are displayed
     */
    ArrayList<ViewImagePair> viewImagePairArrayList;

    /**
     * See StackedViewOnTouchListener
     */
    private StackedViewOnTouchListener stackedViewOnTouchListener;

    private IStackedViewLayoutSelectionListener stackedViewLayoutSelectionListener;
    private IStackedViewLayoutSweepStateListener sweepStateListener;

    public StackedViewLayout(Context context) {
        super(context);
        init(context);
    }

    public StackedViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StackedViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Instantiate object array lists, listeners etc. on init.
        viewImagePairArrayList = new ArrayList<ViewImagePair>();
        bottomGap = (int) context.getResources().getDimension(
                R.dimen.stacked_view_layout_bottom_gap);
        // Minus one means no top item has been chosen yet, so the first stacking pass falls back
        // to the last item in the list.
        currentViewIndex = -1;
        stackedViewOnTouchListener = new StackedViewOnTouchListener(context,
                this);
    }

    @Override
    public void invalidate() {
        // Every invalidate redraws the bitmap of every item, so its cost grows with the number of
        // items.
        super.invalidate();
        // Do heavy processing to regenerate the bitmaps of all the views.
        if (viewImagePairArrayList == null
                || viewImagePairArrayList.size() == 0) {
            return;
        }
        for (ViewImagePair viewImagePair : viewImagePairArrayList) {
            viewImagePair.updateBitmap(true);
        }
    }

    /**
     * Each ViewImagePair copies this width when it is created. Changing it with setViewWidth only
     * affects items added afterwards.
     */
    public int viewWidth = ScalingUtil.getScreenSize().getWidth()
            - ScalingUtil.pixelsFromDps(16);

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    /**
     * To flag whether initialization flow is in progress
     */
    boolean initializationFlowStarted = false;

    /**
     * Validate the stack order and refresh the layout on new view addition or
     * removal from the stack
     */
    private void validateViewStackOrder() {

        // With fewer than two items, or before layout params exist, nothing is stacked and added
        // views stay as plain children.
        int childrenCount = viewImagePairArrayList.size();
        // Check for params
        ViewGroup.LayoutParams params = getLayoutParams();
        // Only if elements are sufficient draw the 2 topmost elements
        if (params != null && childrenCount >= 2) {
            // Set the currentViewIndex to the last view.
            if (currentViewIndex < 0) {
                // Runs only on the first stacking. Later passes keep the index that
                // updateStackViewOrder has advanced.
                currentViewIndex = viewImagePairArrayList.size() - 1;
            }
            // Remove all the views
            removeAllViews();
            // Set the params height to wrap_content
            params.height = LayoutParams.WRAP_CONTENT;
            // Undoes any fixed height left behind by the swipe resizing in updateImageSizeRatio or
            // animateImage.
            setLayoutParams(params);
            // Start the initialization flow
            initializationFlowStarted = true;
            // Fetch the topmost view image pair
            topViewImagePair = viewImagePairArrayList.get(currentViewIndex);
            // Insert the bottom image view into the stacked view layout
            // first
            // as a properly placed background view
            insertBottomImageViewToStackedViewLayout();
            // Insert the top visible view layout above the bottom image view
            insertTopViewToStackedViewLayout();
            // Mark the end of the initialization flow
            initializationFlowStarted = false;
            // Entrance animation for the backview image layout
            animateImageViewEntrance(100);
        }

    }

    /**
     * Method to insert the topmost view on top of the bottom view as the
     * foreground
     */
    private void insertTopViewToStackedViewLayout() {
        // Clear any animated property of the view and place holder layout
        topViewImagePair.clear();
        // Create layout with width fill_parent and WRAP_CONTENT in height
        LayoutParams topViewLayoutParam = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        super.addView(topViewImagePair.getFrontViewLayout(),
                topViewLayoutParam);
        // Put padding below the foreground layout to make room for the image
        // layout
        topViewImagePair.frontViewLayout.setPadding(0, 0, 0, bottomGap);
    }

    /**
     * Method to insert the bottom image view as the background image view
     */
    private void insertBottomImageViewToStackedViewLayout() {
        // The item just after the top one goes behind it, wrapping around. For example, with
        // three items and top index 2, the back image shows index 0.
        int bottomViewIndex = (currentViewIndex + 1) % viewImagePairArrayList
                .size();
        bottomViewImagePair = viewImagePairArrayList.get(bottomViewIndex);
        // Passing false reuses the existing bitmap unless it is missing or recycled. Regenerating
        // it is left to invalidate.
        bottomViewImagePair.updateBitmap(false);
        // Clear out any visual animated changes
        bottomViewImagePair.clear();
        // Compute the viewInFrontLayoutHeight and update the maxHeight
        bottomViewImagePair.viewInFrontHeight = topViewImagePair.frontViewLayoutHeight;
        // Validate the max back image layout height
        bottomViewImagePair.validateMaxBackImageLayoutHeight();
        // Create layout params for the image view we are placing in the
        // stacked layout
        LayoutParams bottomViewLayoutParams = new LayoutParams(
                bottomViewImagePair.backImageLayoutWidth,
                bottomViewImagePair.backImageLayoutHeight);
        // Align to bottom and center horizontally
        bottomViewLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
        // The back image sits at the bottom edge, inside the padding that
        // insertTopViewToStackedViewLayout leaves below the front layout.
        bottomViewLayoutParams.addRule(CENTER_HORIZONTAL);
        // Add the image layout to the stacked layout
        super.addView(bottomViewImagePair.backImageLayout,
                bottomViewLayoutParams);

    }

    /**
     * Slides the back image down from bottomGap above its place over 200 ms, after startOffset ms.
     * The second animation makes it visible again, because clear() left it INVISIBLE, and requests
     * a layout on each frame.
     */
    public void animateImageViewEntrance(int startOffset) {
        int duration = 200;
        AnimationSet entranceSet = new AnimationSet(false);
        TranslateAnimation translateY = new TranslateAnimation(0, 0,
                -bottomGap, 0);
        translateY.setDuration(duration);

        Animation animation;

        animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime,
                                               Transformation t) {
                if (bottomViewImagePair.backImageLayout.getVisibility() != View.VISIBLE) {
                    bottomViewImagePair.backImageLayout
                            .setVisibility(View.VISIBLE);
                }

                requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration);

        entranceSet.addAnimation(translateY);
        entranceSet.setDuration(duration);
        entranceSet.setStartOffset(startOffset);
        entranceSet.addAnimation(animation);
        bottomViewImagePair.backImageLayout.startAnimation(entranceSet);
    }

    /**
     * Notifies the sweep listener first, then stops the parent from intercepting, so a scrolling
     * parent cannot take over a horizontal swipe while it is in progress.
     */
    public void disableParentTouchEvents(boolean disable) {
        // notify listeners on swipe state change
        if (sweepStateListener != null) {
            sweepStateListener.sweepStateChanged(disable);
        }
        ViewParent parentview = getParent();
        if (parentview != null) {
            parentview.requestDisallowInterceptTouchEvent(disable);
        }
    }

    /**
     * Override the super add view implementations to validate stack and refresh
     * layout on new view additions on to the stack
     */

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // ViewGroup routes the shorter addView overloads through the longer ones, and the stacking
        // pass adds its placeholders through super.addView. The flag lets only the outermost call
        // register a new item. Without it, one call would register the same view several times and
        // the placeholders would be registered as items.
        boolean isFirstInitializationCycle = !initializationFlowStarted;
        initializationFlowStarted = true;
        super.addView(child, index, params);
        if (isFirstInitializationCycle) {
            addViewToStackedPairArrayList(index, child);
            initializationFlowStarted = false;
        }
    }

    @Override
    public void addView(View child, android.view.ViewGroup.LayoutParams params) {
        boolean isFirstInitializationCycle = !initializationFlowStarted;
        initializationFlowStarted = true;
        super.addView(child, params);
        if (isFirstInitializationCycle) {
            addViewToStackedPairArrayList(-1, child);
            initializationFlowStarted = false;
        }
    }

    @Override
    public void addView(View child, int index) {
        boolean isFirstInitializationCycle = !initializationFlowStarted;
        initializationFlowStarted = true;
        super.addView(child, index);
        if (isFirstInitializationCycle) {
            addViewToStackedPairArrayList(index, child);
            initializationFlowStarted = false;
        }
    }

    /**
     * Add the view into the stacked pair array and set the stacked pair
     * on touch listener
     */
    private void addViewToStackedPairArrayList(int index, View view) {
        if (view != null) {
            if (index < 0) {
                viewImagePairArrayList
                        .add(new ViewImagePair(view, viewWidth));
            } else {
                // The index applies to the item list, not to the children, so it must lie between
                // 0 and the list size or ArrayList throws. A negative index appends.
                viewImagePairArrayList.add(index, new ViewImagePair(view, viewWidth));
            }
            // Set the swipe touch listener on the added view
            if (view != null) {
                view.setOnTouchListener(onTouchListener);
            }
            // Restacking removes every child, so the view that was just added stays visible only
            // as part of a placeholder.
            validateViewStackOrder();
        }
    }



    @Override
    public void addView(View child) {
        boolean isFirstInitializationCycle = !initializationFlowStarted;
        initializationFlowStarted = true;
        super.addView(child);
        if (isFirstInitializationCycle) {
            addViewToStackedPairArrayList(-1, child);
            initializationFlowStarted = false;
        }
    }

    @Override
    public void addView(View child, int width, int height) {
        boolean isFirstInitializationCycle = !initializationFlowStarted;
        initializationFlowStarted = true;
        super.addView(child, width, height);
        if (isFirstInitializationCycle) {
            addViewToStackedPairArrayList(-1, child);
            initializationFlowStarted = false;
        }
    }

    @Override
    public boolean addViewInLayout(View child, int index,
                                   ViewGroup.LayoutParams params, boolean preventRequestLayout) {
        boolean isFirstInitializationCycle = !initializationFlowStarted;
        initializationFlowStarted = true;
        boolean addState = super.addViewInLayout(child, index, params,
                preventRequestLayout);
        if (isFirstInitializationCycle) {
            addViewToStackedPairArrayList(index, child);
            initializationFlowStarted = false;
        }
        return addState;
    }

    @Override
    public boolean addViewInLayout(View child, int index,
                                   android.view.ViewGroup.LayoutParams params) {
        boolean isFirstInitializationCycle = !initializationFlowStarted;
        initializationFlowStarted = true;
        boolean addState = super.addViewInLayout(child, index, params);
        if (isFirstInitializationCycle) {
            addViewToStackedPairArrayList(index, child);
            initializationFlowStarted = false;
        }
        return addState;
    }

    /**
     * Update the ordering of the views in the stack by rotating the view
     * order by 1 position
     */
    private void updateStackViewOrder() {
        // Rotate the views to the left by 1 position
        currentViewIndex = (++currentViewIndex)
                % (viewImagePairArrayList.size());
        // If order is updated the layout needs to be refreshed
        validateViewStackOrder();
        // Called only after a swipe-away animation. The listener receives the new top item's view
        // and its list index.
        if (stackedViewLayoutSelectionListener != null) {
            stackedViewLayoutSelectionListener.onItemAppeared(
                    topViewImagePair.view, currentViewIndex);
        }
        // For example, with three items the index goes 2 -> 0.
        AnimationUtil.relayOutView(this);

    }

    /**
     * Returns the front placeholder that wraps the item, not the item view itself.
     */
    public View getTopView() {
        return topViewImagePair != null ? topViewImagePair.frontViewLayout
                : null;
    }

    /**
     * Recorded on touch down, before any resizing. The swipe shrinks the stack from this height.
     */
    public void setStackedViewHeight(int height) {
        stackedViewHeight = height;
    }

    public void updateImageSizeRatio(float ratio,
                                     boolean shouldResizeStackedView) {
        if (bottomViewImagePair != null) {
            bottomViewImagePair.updateImageSizeRatio(ratio,
                    shouldResizeStackedView);
        }
    }

    public void animateImage(boolean removeTopView, long duration) {
        if (bottomViewImagePair != null) {
            bottomViewImagePair.animateImage(removeTopView, duration);
        }
    }

    /**
     * Shared by every added view. With fewer than two children no stack has been built, so touches
     * are left to the views themselves.
     */
    private OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(final View view, final MotionEvent event) {
            // We need to either return true in response to the
            // down action to be able to receive any further action
            // events, or just return true without checking for specific
            // actions to receive all events
            if (getChildCount() <= 1) {
                return false;
            }
            return stackedViewOnTouchListener.onTouch(view, event);
        }

    };

    /**
     * Pairs a stacked view with the place holder layouts and the bitmap used
     * to display it
     */
    public class ViewImagePair {

        /**
         * Inflates the back placeholder at once and renders the bitmap, so the view must be
         * drawable at the moment it is added. backImageLayout is still null here, so the inflated
         * root itself is returned, and that root has to be a LinearLayout.
         */
        public ViewImagePair(View view, int viewWidth) {
            this.view = view;
            this.viewWidth = viewWidth;
            LayoutInflater layoutInflater = (LayoutInflater) SharedApp.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            backImageLayout = (LinearLayout) layoutInflater.inflate(
                    R.layout.stacked_view_image_place_holder_layout,
                    backImageLayout, true);
            updateBitmap(false);
        }

        /**
         * The linear layout used as a place holder for the view when it is on
         * top of the stack
         */
        private LinearLayout frontViewLayout;
        /**
         * The imageLayout used to hold the background images for the stacked
         * layout
         */
        private LinearLayout backImageLayout;
        private View view;
        public Bitmap bitmap;
        int viewWidth;

        /**
         * Created lazily on the first stacking. The item is detached from its current parent
         * first, since a view can have only one parent.
         */
        public LinearLayout getFrontViewLayout() {
            if (frontViewLayout != null) {
                return frontViewLayout;
            }
            LayoutInflater layoutInflater = (LayoutInflater) SharedApp.getContext()
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            frontViewLayout = (LinearLayout) layoutInflater.inflate(
                    R.layout.stacked_view_view_place_holder_layout,
                    frontViewLayout, true);
            ViewProcessingUtil.removeViewFromParent(view);
            frontViewLayout.addView(view);
            return frontViewLayout;

        }

        public int backImageLayoutWidth = 0;
        public int backImageLayoutHeight = 0;
        public int frontViewLayoutWidth = 0;
        public int frontViewLayoutHeight = 0;
        public int viewInFrontHeight = 0;

        /**
         * Resets what a swipe changed, keeps the back image hidden until its entrance animation,
         * and detaches both placeholders so the next stacking pass can add them again.
         */
        private void clear() {
            // Return visual alpha and translate back to normal
            if (view != null) {
                ViewHelper.setAlpha(view, 1.0f);
                ViewHelper.setTranslationX(view, 0.0f);
            }

            // Return visual alpha and translate back to normal
            if (frontViewLayout != null) {
                frontViewLayout.setVisibility(VISIBLE);
                ViewHelper.setAlpha(frontViewLayout, 1.0f);
                ViewHelper.setTranslationX(frontViewLayout, 0.0f);
                frontViewLayout.setPadding(0, 0, 0, 0);
            }

            // Hide the image layout and reset its padding
            if (backImageLayout != null) {
                backImageLayout.setVisibility(INVISIBLE);
                backImageLayout.setPadding(0, 0, 0, 0);
            }

            ViewProcessingUtil.removeViewFromParent(frontViewLayout);
            ViewProcessingUtil.removeViewFromParent(backImageLayout);

        }

        /**
         * This method will recreate the bitmap for the view, use with care as
         * it will be heavy to do this
         */
        private void updateBitmap(boolean shouldRecreateBitmap) {
            // A recycled bitmap is always regenerated, even when false is passed.
            if (!shouldRecreateBitmap && bitmap != null && !bitmap.isRecycled()) {
                return;
            }

            if (bitmap != null) {
                bitmap.recycle();
            }

            bitmap = ViewProcessingUtil.createBitmapForView(this.view, this.viewWidth);
            // The back image is 90% of the view width and keeps the bitmap's aspect ratio. For
            // example, viewWidth 1000 and a 1000x400 bitmap give a 900x360 back image.
            backImageLayoutWidth = viewWidth * 9 / 10;
            float ratio = (float) backImageLayoutWidth
                    / (float) bitmap.getWidth();
            backImageLayoutHeight = (int) ((float) bitmap.getHeight() * ratio);

            // The front size is the full bitmap size. It is the target the back image grows
            // towards during a swipe.
            frontViewLayoutWidth = bitmap.getWidth();
            frontViewLayoutHeight = bitmap.getHeight();
            ViewProcessingUtil.setBackgroundToView(this.backImageLayout, this.bitmap);
        }

        /**
         * Validate the backImageLayout's max height in case of wrap content and
         * the layout can grow to a maximum of viewInFrontHeight + bottomGap
         */
        public void validateMaxBackImageLayoutHeight() {
            // For example, a front height of 400 and a bottomGap of 20 cap the back image at 420.
            int maxPossibleBackImageLayoutHeight = viewInFrontHeight + bottomGap;
            if (backImageLayoutHeight > maxPossibleBackImageLayoutHeight) {
                backImageLayoutHeight = maxPossibleBackImageLayoutHeight;
            }
        }

        /**
         * Interpolates the back image from its own size at ratio 0 to the front size at ratio 1.
         * For example, a back height of 360, a front height of 400 and a ratio of 0.5 give 380.
         * The back image must already be in the stack, because its current params are read.
         */
        public void updateImageSizeRatio(float ratio,
                                         boolean shouldResizeStackedView) {
            if (backImageLayout == null) {
                return;
            }
            // The new params carry only width and height, so the alignment rules are added again
            // below.
            RelativeLayout.LayoutParams backImageLayoutParams = new RelativeLayout.LayoutParams(
                    backImageLayout.getLayoutParams().width,
                    backImageLayout.getLayoutParams().height);

            if (backImageLayoutParams != null) {
                backImageLayoutParams.height = backImageLayoutHeight + (int) ((frontViewLayoutHeight - backImageLayoutHeight) * ratio);
                backImageLayoutParams.width = (backImageLayoutWidth + (int) ((frontViewLayoutWidth - backImageLayoutWidth) * ratio));
                backImageLayoutParams.addRule(ALIGN_PARENT_BOTTOM);
                backImageLayoutParams.addRule(CENTER_HORIZONTAL);

                backImageLayout.setLayoutParams(backImageLayoutParams);
                if (shouldResizeStackedView) {
                    ViewGroup.LayoutParams stackedLayoutParams = getLayoutParams();
                    // The stack shrinks from its height at touch down towards front height plus
                    // bottomGap, while the back image's bottom margin grows from 0 to bottomGap.
                    stackedLayoutParams.height = (int) (stackedViewHeight - ((stackedViewHeight
                            - frontViewLayoutHeight - bottomGap) * ratio));
                    ((RelativeLayout.LayoutParams) backImageLayout
                            .getLayoutParams()).bottomMargin = (int) (bottomGap * ratio);

                } else {
                    ViewGroup.LayoutParams stackedLayoutParams = getLayoutParams();
                    // Ratio 0 without resizing is the resting state used after a cancel or an
                    // aborted swipe.
                    stackedLayoutParams.height = LayoutParams.WRAP_CONTENT;
                    setLayoutParams(stackedLayoutParams);
                }
            }
        }

        public void animateImage(final boolean removeTopView, long duration) {

            Animation noBounceAnimation;
            final int backImageLayoutWidthDiff;
            final int backImageLayoutHeightDiff;
            // The start values come from the current params, so the animation continues from
            // wherever the drag left the image.
            final int initialHeight = backImageLayout.getLayoutParams().height;
            final int initialWidth = backImageLayout.getLayoutParams().width;
            if (!removeTopView) {
                // If the top view stays, the size does not change and the end listener restores
                // the resting layout.
                backImageLayoutHeightDiff = 0;
                backImageLayoutWidthDiff = 0;
            } else {
                backImageLayoutHeightDiff = frontViewLayoutHeight - initialHeight;
                backImageLayoutWidthDiff = frontViewLayoutWidth - initialWidth;
            }

            final int initialStackedViewHeight = getLayoutParams().height;
            final int bottomMarginTemp = ((RelativeLayout.LayoutParams) backImageLayout
                    .getLayoutParams()).bottomMargin;
            ViewHelper.setTranslationY(backImageLayout, 0.0f);

            noBounceAnimation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime,
                                                   Transformation t) {
                    backImageLayout.getLayoutParams().height = initialHeight
                            + (int) (backImageLayoutHeightDiff * interpolatedTime);
                    backImageLayout.getLayoutParams().width = initialWidth
                            + (int) (backImageLayoutWidthDiff * interpolatedTime);

                    if (removeTopView) {
                        ((RelativeLayout.LayoutParams) backImageLayout
                                .getLayoutParams()).bottomMargin = bottomMarginTemp
                                + (int) ((bottomGap - bottomMarginTemp) * interpolatedTime);
                        // Brings the stack height to front height plus bottomGap, the same end
                        // point that updateImageSizeRatio reaches at ratio 1.
                        getLayoutParams().height = (int) (initialStackedViewHeight - ((initialStackedViewHeight
                                - ViewImagePair.this.frontViewLayoutHeight - bottomGap) * interpolatedTime));
                    }
                    requestLayout();
                }

                @Override
                public boolean willChangeBounds() {
                    return true;
                }
            };

            noBounceAnimation.setDuration(duration);
            noBounceAnimation.setFillAfter(true);
            noBounceAnimation.setFillEnabled(true);
            noBounceAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // once completed update the order and bring the next
                    // view into top of the stack
                    if (removeTopView) {
                        // The stack is rotated only after the back image has reached the front
                        // size.
                        updateStackViewOrder();
                    } else {
                        updateImageSizeRatio(0f, false);
                    }
                }
            });
            backImageLayout.startAnimation(noBounceAnimation);
        }
    }

    /**
     * Notify the view if the user selected a new item
     * @param stackedViewLayoutSelectionListener
     */
    public void setStackedViewLayoutSelectionListener(
            IStackedViewLayoutSelectionListener stackedViewLayoutSelectionListener) {
        this.stackedViewLayoutSelectionListener = stackedViewLayoutSelectionListener;
    }

    public IStackedViewLayoutSelectionListener getStackedViewLayoutSelectionListener() {
        return stackedViewLayoutSelectionListener;
    }

    public void updateSwipeState(boolean isSwiping) {
        if (stackedViewLayoutSelectionListener != null) {
            stackedViewLayoutSelectionListener.updateItemDraggedState(isSwiping);
        }
    }

    public void setSweepListener(IStackedViewLayoutSweepStateListener sweepStateListener) {
        this.sweepStateListener = sweepStateListener;
    }
}
