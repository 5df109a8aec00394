/*
 * Shows a cart entry in the main menu with a badge holding the cart item count. Construction
 * injects the dependencies, inflates the layout and at once starts a command that fetches the
 * count. resultReceived and handleError are that command's callbacks. onItemClicked reports the
 * tap and opens the pre-cart hybrid page.
 */
package com.dordavia.views;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Analytics.IMainMenuClickActionsReporter;
import com.dordavia.activities.HybridPages.IHybridPage;
import com.dordavia.activities.HybridPages.PreCartPage;
import com.dordavia.commands.GetCartItemsCountCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.CartItemsCountResult;
import com.dordavia.entities.IResult;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.INotificationSetter;

import javax.inject.Inject;

public class MainMenuCartView extends RelativeLayout implements ICommandCallBack {
    private static final String TAG = "MainMenuCartView";

    /**
     * Shared page opener; onItemClicked sets its context and provider each time before opening it.
     */
    @Inject IHybridPage hybridAppPage;

    @Inject
    protected INotificationSetter notificationSetter;

    @Inject
    protected IMainMenuClickActionsReporter clickActionsReporter;


    public MainMenuCartView(Context context) {
        super(context);
        init();
    }

    public MainMenuCartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Injection runs before the count request is sent, so notificationSetter exists by the time
     * the result arrives.
     */
    private void init() {
        ((SharedApp) SharedApp.getContext()).inject(this);
        // The inflater comes from the application context, not from the context passed to the
        // constructor.
        LayoutInflater inflater = (LayoutInflater) SharedApp.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.cart_view, this, true);
        cartBtn = findViewById(R.id.menu_cart);

        initNewCartExperience();
    }


    private void initNewCartExperience() {
        // The request uses the current session from SessionManager and is sent as a one-command
        // array; this view receives the outcome.
        String salSession = SessionManager.instance().getSalSession();
        CommandExecutor cartItemsCountExecutor = new CommandExecutor(this);
        GetCartItemsCountCommand command = new GetCartItemsCountCommand(salSession);
        cartItemsCountExecutor.execute(new ICommand[]{command});
    }


    @Override
    public void resultReceived(IResult result) {
        if (result != null) {
            // Assumes every non-null result is a CartItemsCountResult; a null result leaves the
            // badge unchanged.
            CartItemsCountResult cartItemsCountResult = (CartItemsCountResult) result;
            TextView notoficationLabel = (TextView) findViewById(R.id.menu_cart_notification);
            notificationSetter.setNotificationCount(cartItemsCountResult.getCount(), notoficationLabel);
        }
    }


  /**
   * Set in init to the cart view from the layout; the public onItemClicked goes through it.
   */
  public View cartBtn;

    public void onItemClicked() {
        if (cartBtn != null) {
            onItemClicked(cartBtn);
        }
    }

    private void onItemClicked(View v) {
        clickActionsReporter.reportMenuClickAction("Menu > Cart");
        hybridAppPage.setContext(v.getContext());
        hybridAppPage.setHybridPageProvider(new PreCartPage());
        // v's context comes from the application-context inflater, which is not an Activity, and
        // Android starts activities from such a context only with FLAG_ACTIVITY_NEW_TASK.
        hybridAppPage.openHybridPage(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void handleError(String cause) {
        // Errors are only logged; the badge keeps its previous value.
        Log.v(TAG, "Unable to fetch cart items count" + cause);
    }
}
