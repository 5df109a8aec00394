package com.dordavia.fragments.dynamicHomePage.controllers;

import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dordavia.activities.BaseActivity;
import com.dordavia.entities.Cards.SurprisePointsCard;
import com.dordavia.services.IStackedViewLayoutHintAnimationService;
import com.dordavia.utils.ScalingUtil;
import com.dordavia.utils.TextUtil;
import com.dordavia.views.IStackedViewLayoutSweepStateListener;
import com.dordavia.views.StackedViewLayout;
import com.dordavia.views.TypefacedTextView;

import javax.inject.Inject;

/**
 * Card with the user's surprise points. The amount lies under a cover that tells the user to swipe
 * it away (a StackedViewLayout of two faces); until the user has done so once the cover is shaken
 * now and then as a hint. While the user drags the cover the screen's pull-to-refresh is off, so
 * the drag is not taken for a refresh.
 */
public class SurprisePointsCardController extends ContentCardController<SurprisePointsCard> implements IStackedViewLayoutSweepStateListener {

    @Inject
    protected IStackedViewLayoutHintAnimationService hintAnimationService;

    private StackedViewLayout stackedViewLayout;
    /**
     * The hint service runs one hint per controller, so a refreshed model does not start another.
     */
    private boolean hintStarted = false;

    @Override
    protected boolean fillContent(BaseActivity context, LinearLayout container) {
        String amountText = model.getAmountText();
        if (TextUtil.isNullOrEmpty(amountText)) {
            return false;
        }

        // The stack needs its layout params before items are added, so it goes in first.
        stackedViewLayout = new StackedViewLayout(context);
        container.addView(stackedViewLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        stackedViewLayout.setSweepListener(this);

        // The last item added is the top of the stack: the amount goes first, the cover over it.
        stackedViewLayout.addView(createFace(context, amountText, model.getAmountDescriptor(), 28));
        String cover = model.getAmountSubtitle();
        if (!TextUtil.isNullOrEmpty(cover)) {
            stackedViewLayout.addView(createFace(context, cover, null, 18));
            if (hintAnimationService != null && !hintStarted) {
                hintStarted = true;
                hintAnimationService.animateStackedViewLayoutTopView(stackedViewLayout, new Handler());
            }
        }
        return true;
    }

    /**
     * One face of the stack: a large line and an optional smaller one (may be null) under it,
     * centred on white.
     */
    private LinearLayout createFace(BaseActivity context, String mainText, String subText, int mainTextSp) {
        LinearLayout face = new LinearLayout(context);
        face.setOrientation(LinearLayout.VERTICAL);
        face.setGravity(Gravity.CENTER_HORIZONTAL);
        face.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        int padding = ScalingUtil.pixelsFromDps(16);
        face.setPadding(padding, padding, padding, padding);

        face.addView(createText(context, mainText, mainTextSp));
        if (!TextUtil.isNullOrEmpty(subText)) {
            face.addView(createText(context, subText, 14));
        }
        face.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return face;
    }

    private TypefacedTextView createText(BaseActivity context, String text, int textSp) {
        TypefacedTextView textView = new TypefacedTextView(context);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        return textView;
    }

    @Override
    public void sweepStateChanged(boolean isSweeping) {
        if (refreshableDataContext != null) {
            refreshableDataContext.enableRefreshData(!isSweeping);
        }
    }

    @Override
    public void onDestroy(BaseActivity context) {
        super.onDestroy(context);
        if (hintAnimationService != null) {
            hintAnimationService.stopAnimate();
        }
    }
}
