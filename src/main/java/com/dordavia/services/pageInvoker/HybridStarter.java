/*
 * Adapts an IHybridPage to the IStarter contract. startActivity gives the page the context and
 * opens it with FLAG_ACTIVITY_NEW_TASK, while startActivityWithExtraParam does nothing.
 */
package com.dordavia.services.pageInvoker;

import android.content.Context;
import android.content.Intent;

import com.dordavia.activities.HybridPages.IHybridPage;

import java.util.HashMap;

public class HybridStarter implements IStarter {

    private IHybridPage hybridAppPage;

    public HybridStarter(IHybridPage hybridAppPage) {
        this.hybridAppPage = hybridAppPage;
    }

    @Override
    public void startActivity(Context packageContext) {
        hybridAppPage.setContext(packageContext);
        hybridAppPage.openHybridPage(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void startActivityWithExtraParam(Context packageContext, HashMap<String, String> extra) {
        // no-op
    }
}
