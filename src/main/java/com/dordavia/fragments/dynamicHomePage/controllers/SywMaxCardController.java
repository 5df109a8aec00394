package com.dordavia.fragments.dynamicHomePage.controllers;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.facebook.android.R;
import com.dordavia.activities.BaseActivity;
import com.dordavia.entities.Cards.Cards;
import com.dordavia.entities.Cards.SywMaxCard;
import com.dordavia.services.SYWToastService;
import com.dordavia.services.SywMax.ISywMaxRegistrationListener;
import com.dordavia.services.SywMax.ISywMaxRegistrationService;
import com.dordavia.utils.TextUtil;
import com.dordavia.views.SywMaxAdvantageView;

import java.util.List;

import javax.inject.Inject;

/**
 * Card inviting the user to join SYW MAX: it lists the programme's advantages, and its action
 * button enrols the user at once. Once enrolment succeeds (reported by the registration service,
 * also for an enrolment made on a web page, and the service marks the cached card invisible) the
 * card hides itself and the user is told.
 */
public class SywMaxCardController extends ContentCardController<SywMaxCard> implements ISywMaxRegistrationListener {

    @Inject
    protected ISywMaxRegistrationService sywMaxRegistrationService;

    public SywMaxCardController() {
        super();
        if (sywMaxRegistrationService != null) {
            sywMaxRegistrationService.setSywMaxRegistrationListener(this);
        }
    }

    @Override
    protected boolean fillContent(BaseActivity context, LinearLayout container) {
        List<String> advantages = model.getSywMaxAdvantages();
        if (advantages == null || advantages.isEmpty()) {
            return false;
        }
        for (String advantage : advantages) {
            if (TextUtil.isNullOrEmpty(advantage)) {
                continue;
            }
            SywMaxAdvantageView advantageView = new SywMaxAdvantageView(context);
            advantageView.setText(advantage);
            container.addView(advantageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return container.getChildCount() > 0;
    }

    /**
     * The button always enrols, so it shows even when the card has no action URL.
     */
    @Override
    protected boolean hasMoreInfoAction() {
        return true;
    }

    @Override
    protected void preformAction() {
        if (model == null || sywMaxRegistrationService == null) {
            return;
        }
        omnitureReporter.reportGeneralButtonClickAction("DHP Flow > " + Cards.SywMax.getStringRepresentation() + " > Join Selected");
        sywMaxRegistrationService.registerUserToSywMax();
    }

    @Override
    public void userWasRegisteredToSywMax(String userMessage) {
        if (model != null) {
            model.setInvisible(true);
        }
        if (rootContainer != null) {
            rootContainer.setVisibility(View.GONE);
        }
        showMessage(userMessage, R.string.syw_max_registration_success_default_message);
    }

    @Override
    public void failedToRegisterUserToSywMAx(String userMessage) {
        showMessage(userMessage, R.string.something_went_wrong);
    }

    /**
     * Shown only while the card's screen is up; an empty message falls back to the default.
     */
    private void showMessage(String message, int defaultMessageId) {
        if (context == null || cardDestroyed || !context.isActive()) {
            return;
        }
        SYWToastService toastService = new SYWToastService(context);
        if (TextUtil.isNullOrEmpty(message)) {
            toastService.showToast(defaultMessageId);
        } else {
            toastService.showToast(message);
        }
    }

    @Override
    public void onDestroy(BaseActivity context) {
        super.onDestroy(context);
        if (sywMaxRegistrationService != null) {
            sywMaxRegistrationService.setSywMaxRegistrationListener(null);
            sywMaxRegistrationService.onDestroy();
        }
    }
}
