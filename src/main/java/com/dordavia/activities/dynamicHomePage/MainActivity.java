/*
 * Home screen that shows a vertical list of cards, supplied by an injected card controller
 * builder, inside a pull-to-refresh scroll view. onCreate injects fields, sets up the action bar,
 * registers with SywApplicationStateManager and asks the builder for cards, passing itself as the
 * receiver. cardControllersReceived then replaces the cards on screen, while errorReceived only
 * clears the progress indicators. The received controllers are kept and get this activity's
 * resume, pause and destroy calls.
 */
package com.dordavia.activities.dynamicHomePage;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.facebook.android.R;
import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.Analytics.OmnitureDragReporter;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.activities.ILightThemeActivity;
import com.dordavia.fragments.dynamicHomePage.ICardControllersReceiver;
import com.dordavia.fragments.dynamicHomePage.IHomePageCardControllerBuilder;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;
import com.dordavia.services.SywApplicationStateManager;
import com.dordavia.shopyourway.SharedApp;

import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseActivityWithActionBar implements ICardControllersReceiver, ILightThemeActivity, IRefreshableDataContext{

    @Inject
    IOmnitureReporter omnitureReporter;

    @Inject protected IHomePageCardControllerBuilder cardControllerBuilder;

    LinearLayout mainContainer;
    ScrollView mainScrollView;
    SwipeRefreshLayout swipeRefreshLayout;

    private List<ICardController> cardControllers;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Passes null instead of the saved bundle, so no saved state reaches the base class and
        // each new instance asks for its card list afresh.
        super.onCreate(null);
        setContentView(R.layout.home);
        // Injection has to come before loadCardView, whose getCards call uses
        // cardControllerBuilder and whose refresh listener uses omnitureReporter.
        initMembers();
        initActionBar();

        SywApplicationStateManager.getInstance().mainMenuOpened(this);
        loadCardView();
    }

    /**
     * A null message skips the progress dialog; the refresh flag goes straight to the builder,
     * which also receives this activity.
     */
    private void getCards(String message, boolean refresh) {
        if(message != null) {
            showProgressbar(message);
        }
        cardControllerBuilder.build(this, refresh);
    }

    /**
     * Injection goes through the application object's graph, which fills omnitureReporter and
     * cardControllerBuilder.
     */
    private void initMembers() {
        ((SharedApp)SharedApp.getContext()).inject(this);
    }

    private void initActionBar() {
        disableBackFromMainActionBarIcon();
        setActionBarBgDrawable(this.getResources().getDrawable(R.drawable.dhp_actionbar_with_syw_logo_bg));
    }

    /**
     * Forwards resume to each stored controller, skipping null entries; nothing happens before the
     * first card list arrives.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(cardControllers != null){
            for( ICardController cardController: cardControllers){
                if(cardController!= null){
                    cardController.onResume(this);
                }
            }
        }
    }

    /**
     * Forwards pause the same way, with the same null checks.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(cardControllers != null){
            for( ICardController cardController: cardControllers){
                if(cardController!= null){
                    cardController.onPause(this);
                }
            }
        }
    }

    /**
     * The views and the refresh listener are wired only once, while swipeRefreshLayout is still
     * null; the first load passes refresh false, while a pull gesture reports the click and passes
     * true.
     */
    private void loadCardView(){
        if(swipeRefreshLayout == null) {
            mainContainer = (LinearLayout) findViewById(R.id.home_page_cards_container);
            mainScrollView = (ScrollView) findViewById(R.id.home_page_scroll_view);
            mainScrollView.setOnTouchListener(new OmnitureDragReporter("DHP Flow > HomePage > "));
            swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.pull_refresh_view);

            swipeRefreshLayout.setColorScheme(R.color.syw_orange, android.R.color.white, R.color.syw_orange, android.R.color.white);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                @Override
                public void onRefresh() {
                    // The spinner stays shown until setNewCards or errorReceived turns it off.
                    swipeRefreshLayout.setRefreshing(true);
                    omnitureReporter.reportGeneralButtonClickAction("DHP Flow > HomePage > Refresh Data");
                    getCards("Refreshing, please wait.", true);
                }
            });
            getCards("Loading, please wait.", false);
        }
    }

    @Override
    protected boolean shouldCloseAfterLeftMenuAction() {
        return false;
    }

    @Override
    public boolean supportRightSideMenu() {
        return true;
    }

    @Override
    public boolean supportRightSideMenuActionBarIcon() {
        return true;
    }

    /**
     * After the base teardown, unregisters from the state manager and forwards destroy to each
     * non-null controller.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SywApplicationStateManager.getInstance().mainMenuDestroy(this);
        applicationStateValid = false;
        if(cardControllers != null){
            for( ICardController cardController: cardControllers){
                if(cardController!= null){
                    cardController.onDestroy(this);
                }
            }
        }
    }

    @Override
    public void cardControllersReceived(List<ICardController> cardControllers) {
        stopProgressbar();
        // Existing card views are removed first, so a refresh replaces the cards instead of adding
        // to them.
        mainContainer.removeAllViews();
        setNewCards(cardControllers);
    }

    @Override
    public void actionBarMainIconClickBehavior() {
            drawerBuilder.leftMenuItemPressed();
    }

    @Override
    public void setActionBarMainIcon() {
        actionBar.setIcon(R.drawable.menu_icon);
    }

    @Override
    public void disableBackFromMainActionBarIcon() {
        // The main icon is the bar's navigation button, so its tap opens the left menu.
        actionBar.setHomeAsUpIndicator(R.drawable.menu_icon);
    }

    /**
     * Stores the new list even when it is null or empty, so later lifecycle forwarding uses it;
     * each controller's non-null view is added full width at its own height, in list order.
     */
    private void setNewCards(List<ICardController> cardControllers) {
        swipeRefreshLayout.setRefreshing(false);
        this.cardControllers = cardControllers;
        if(cardControllers != null && !cardControllers.isEmpty()){
            for(final ICardController cardController: this.cardControllers){
                View cardView = cardController.getView(this);
                if(cardView != null){
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    mainContainer.addView(cardView, params);
                }
            }
        }
    }

    @Override
    public void errorReceived(String errorMessage) {
        // Only the progress dialog and refresh spinner are cleared; the cards already shown stay
        // in place.
        stopProgressbar();
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * The analytics level and page names all read Main Activity, under the DHP Flow channel.
     */
    @Override
    public String getOmnitureEntityLevelOne() {
        return "Main Activity";
    }

    @Override
    public String getOmnitureEntityLevelTwo() {
        return "Main Activity";
    }

    @Override
    public String getOmniturePageName() {
        return "Main Activity";
    }

    @Override
    public String getOmnitureChannel() {
        return "DHP Flow";
    }

    /**
     * Returns the scroll view rather than the card container; MainActivityViewVisibleValidator
     * reads its hit rectangle.
     */
    public ScrollView getMainContainer(){
        return this.mainScrollView;
    }

    @Override
    public void enableRefreshData(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }
}
