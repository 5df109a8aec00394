/*
 * Accepts the state when the activity is a MainActivity or SectionizedMainActivity, ignoring the
 * intent; a null activity gives false, and nothing is reported.
 */
package com.dordavia.services.AppStateService;

import android.content.Intent;

import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.dynamicHomePage.MainActivity;
import com.dordavia.activities.dynamicHomePage.SectionizedMainActivity;

public class MainActivityValidator implements IAppStateValidator {
    @Override
    public boolean validAppState(BaseActivity activity, Intent data) {
        return activity instanceof MainActivity || activity instanceof SectionizedMainActivity;
    }
}
