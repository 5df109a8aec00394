/*
 * Shared behaviour for tag action invokers. Each instance injects its page invoker from the
 * application's object graph when it is constructed. It matches buttons by comparing the
 * subclass's name with the button's action type. On invoke it either shows the button's disabled
 * message or starts the activity resolved from the button's action URL.
 */
package com.dordavia.ShopinMenu.invokers;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.entities.tag.TagActionButton;
import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public  abstract class TagActionInvokerBase implements ITagActionInvoker {
    @Inject
    protected IPageInvoker pageInvoker;

    /**
     * Injection runs in the constructor, so pageInvoker is set before any invoke; the cast
     * requires the application context to be a SharedApp.
     */
    public TagActionInvokerBase() {
        ((SharedApp) SharedApp.getContext()).inject(this);
    }

    @Override
    public Boolean canInvoke(TagActionButton tagActionButton) {
        // The comparison is case-sensitive; a null action type gives false.
        return getName().equals(tagActionButton.getActionType());
    }

    @Override
    public void reportButtonClick(Context context, String entityLevelTwo, String buttonTitle) {
        // Level one is always empty, so entityLevelTwo "Store" and title "Map" report "User
        // Clicked >  > Store > Map".
        String entityLevelOne = "";
        OmnitureReporter.getInstance().reportGeneralButtonClickAction("User Clicked > " + entityLevelOne + " > " + entityLevelTwo + " > " + buttonTitle);
    }

    @Override
    public boolean invoke(Context context, TagActionButton tagActionButton)
    {
        return invokeImpl(context, tagActionButton);
    }

    private boolean invokeImpl(Context context, TagActionButton tagActionButton) {
        boolean pageInvoked = false;
        // Null inputs or an invalid button return false silently; a disabled button returns false
        // after its toast. True means an activity was actually started.
        if(context != null && tagActionButton != null && tagActionButton.isActionButtonValid()) {
            if (!tagActionButton.getEnabled()) {
                showErrorToast(tagActionButton.getDisabledMessage());
            } else {
                IStarter starter = pageInvoker.getActivityStarterForUrl(tagActionButton.getActionUrl());
                // A URL the page invoker cannot map yields null, and nothing is started.
                if (starter != null) {
                    starter.startActivity(context);
                    pageInvoked = true;
                }
            }
        }
        return pageInvoked;
    }

    protected void showErrorToast(String msg) {
        // Built on the application context rather than the caller's, and centred on the screen.
        final Toast message = Toast.makeText(SharedApp.getContext(), msg, Toast.LENGTH_LONG);
        message.setGravity(Gravity.CENTER, 0, 0);
        message.show();
    }
}
