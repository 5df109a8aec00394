/*
 * Accepts every state, so any validator set containing it makes AppStateValidateService return
 * true.
 */
package com.dordavia.services.AppStateService;

import android.content.Intent;

import com.dordavia.activities.BaseActivity;

public class SystemTestValidator implements IAppStateValidator {
    @Override
    public boolean validAppState(BaseActivity activity, Intent data) {
        return true;
    }
}
