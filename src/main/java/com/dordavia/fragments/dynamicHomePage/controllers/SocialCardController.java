package com.dordavia.fragments.dynamicHomePage.controllers;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dordavia.activities.BaseActivity;
import com.dordavia.entities.Cards.SocialCard;
import com.dordavia.entities.stories.ActivityResult;
import com.dordavia.views.DHP.SocialActivityView;

import java.util.List;

/**
 * Card with the latest social activities (stories) of the user's network, one SocialActivityView
 * per activity, in the order the server sends them.
 */
public class SocialCardController extends ContentCardController<SocialCard> {

    @Override
    protected boolean fillContent(BaseActivity context, LinearLayout container) {
        List<ActivityResult> activities = model.getSocialActivitiesResultList();
        if (activities == null) {
            return false;
        }
        int added = 0;
        for (int i = 0; i < activities.size(); i++) {
            ActivityResult activity = activities.get(i);
            // SocialActivityView builds nothing for a null activity, so none is added for it.
            if (activity == null) {
                continue;
            }
            SocialActivityView activityView = new SocialActivityView(context, activity);
            activityView.enableActivitySeparator(i == activities.size() - 1);
            container.addView(activityView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            added++;
        }
        return added > 0;
    }
}
