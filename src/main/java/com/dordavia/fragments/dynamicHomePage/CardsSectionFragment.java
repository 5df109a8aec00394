/*
 * Shows one home page section as a vertical list of card views inside a swipe-to-refresh layout.
 * The section model is set before the view is created or arrives from a refresh, and the injected
 * builder turns it into card controllers whose views fill the container. A swipe asks the
 * repository for fresh data with this fragment as callback. The reply is searched for the section
 * with the same title, which replaces the model and rebuilds the cards. Lifecycle calls are
 * forwarded to every controller, and refreshing disables swiping and tab paging until a reply or
 * error arrives.
 */
package com.dordavia.fragments.dynamicHomePage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.facebook.android.R;
import com.dordavia.activities.BaseActivity;
import com.dordavia.activities.dynamicHomePage.IRefreshableDataContext;
import com.dordavia.activities.dynamicHomePage.ITabActivity;
import com.dordavia.entities.Cards.CardBase;
import com.dordavia.entities.DynamicHomePage.CardsSectionResult;
import com.dordavia.entities.DynamicHomePage.SectionizedHomePageResult;
import com.dordavia.entities.IResult;
import com.dordavia.fragments.dynamicHomePage.controllers.ICardController;
import com.dordavia.shopyourway.ICommandCallBack;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.storage.ISectionizedHomePageRepository;
import com.dordavia.utils.AnimationUtil;

import java.util.List;

import javax.inject.Inject;

public class CardsSectionFragment extends Fragment implements ICommandCallBack, IRefreshableDataContext {
    /**
     * Current section; while it is null, onCreateView shows the no-content view instead of cards.
     */
    private CardsSectionResult model;
    LinearLayout cardsContainer;
    View fragmentView = null;
    View noContentView = null;
    ScrollView sectionScrollView = null;
    /**
     * Controllers for the cards now shown; on each reload they are replaced after the old ones get
     * onDestroy, and the list may be empty when no card had a controller.
     */
    List<ICardController> cardsControllers;
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Listener for the refresh in progress; null for swipe-started refreshes, and kept after an
     * error.
     */
    private IDataRefreshListener dataRefreshListener;

    /**
     * Filled through the constructor's inject call; protected, so the adapter in the same package
     * can assign them directly.
     */
    @Inject protected IHomePageCardControllerBuilder cardControllerBuilder;
    @Inject protected ISectionizedHomePageRepository homePageRepository;


    public CardsSectionFragment() {
        SharedApp.getmContext().inject(this);
    }

    public void setModel(CardsSectionResult _model) {
        model = _model;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent so setNoContentView can add it to the cards container later.
        noContentView = inflater.inflate(R.layout.no_content_view, null);

        fragmentView = inflater.inflate(R.layout.section_container_layout, null);
        cardsContainer = (LinearLayout) fragmentView.findViewById(R.id.cards_container);
        sectionScrollView = (ScrollView) fragmentView.findViewById(R.id.section_scroll_view);
        // Must follow the inflation of fragmentView, since it looks up the refresh layout inside
        // it.
        initSwipeToRefreshView();

        if (model == null) {
            setNoContentView();
            return fragmentView;
        }

        loadCardViews();
        return fragmentView;
    }

    /**
     * Requires a non-null model, because getResults is called on it without a check; onCreateView
     * and resultReceived only call this with a model set.
     */
    public void loadCardViews() {
        List<CardBase> cards = model.getResults();
        if(cards == null) {
            setNoContentView();
        } else {
            // The previous controllers are destroyed before new ones are built, even if the new
            // list turns out empty.
            destroyCardsControllers();
            cardsControllers = cardControllerBuilder.extractControllersFromCards(cards);
            if (cardsControllers == null || cardsControllers.isEmpty()) {
                setNoContentView();
                return;
            }
            cardsContainer.removeAllViews();
            BaseActivity context = (BaseActivity) this.getActivity();

            // Each controller is handed this fragment as its refreshable data context before its
            // view is requested; null views are skipped, and the others fill the width and wrap
            // their height.
            for (ICardController controller : cardsControllers) {
                controller.setRefreshableDataContext(this);
                View view = controller.getView(context);
                if(view != null)  {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    cardsContainer.addView(view, layoutParams);
                }
            }

            cardsContainer.requestLayout();
            AnimationUtil.relayOutView(this.getView());
        }
    }

    private void initSwipeToRefreshView() {
        // Runs only while no layout is held, so the refresh listener is attached once per fragment
        // instance.
        if(fragmentView != null && swipeRefreshLayout == null) {
            swipeRefreshLayout = (SwipeRefreshLayout) fragmentView.findViewById(R.id.pull_refresh_view);
            swipeRefreshLayout.setColorScheme(R.color.syw_orange, R.color.syw_orange, android.R.color.white, android.R.color.white);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // A swipe passes no listener, so such a refresh ends without a
                    // dataWasRefreshed call.
                    refreshData(null);
                }
            });
        }
    }

    public void refreshData(IDataRefreshListener listener){
        this.dataRefreshListener = listener;
        // Swiping and tab paging stay disabled until resultReceived or handleError turns them back
        // on.
        swipeRefreshLayout.setRefreshing(true);
        enableRefreshData(false);
        homePageRepository.getFreshData(this);
    }

    private void setNoContentView()     {
        cardsContainer.removeAllViews();
        cardsContainer.addView(noContentView);
    }

    @Override
    public void resultReceived(IResult result) {
        swipeRefreshLayout.setRefreshing(false);
        enableRefreshData(true);
        // The cast requires the reply to be a SectionizedHomePageResult or null; null yields no
        // section, so there is no reload and no listener call.
        SectionizedHomePageResult sectionizedHomePageResult = (SectionizedHomePageResult)result;
        CardsSectionResult refreshedSection = extractSectionFromHomePageResult(sectionizedHomePageResult);
        // If the reply holds no section with this title, the model and cards stay as they were and
        // the listener is not called, though refreshing has already been switched off.
        if(refreshedSection != null) {
            setModel(refreshedSection);
            loadCardViews();
            if(dataRefreshListener != null){
                dataRefreshListener.dataWasRefreshed();
            }
        }
    }

    private CardsSectionResult extractSectionFromHomePageResult(SectionizedHomePageResult homePageResult) {
        if(homePageResult == null){
            return null;
        }
        List<CardsSectionResult> sections = homePageResult.getSections();
        if(sections == null || sections.isEmpty()) {
            return null;
        }
        for (CardsSectionResult section : sections)
        {
            // Sections are matched by title only and the first match wins; with model title Deals
            // and sections Top and Deals, the second is returned. A null model never matches.
            if(model != null && model.getSectionTitle().equals(section.getSectionTitle())){
                return section;
            }
        }
        return null;
    }

    @Override
    public void handleError(String errorMsg) {
        // Only the refresh indicator, swiping and paging are reset; the stored listener gets no
        // call.
        swipeRefreshLayout.setRefreshing(false);
        enableRefreshData(true);
    }

    @Override
    public void onDestroy() {
        destroyCardsControllers();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to every non-null controller with the host activity, which must be a
        // BaseActivity for the cast to succeed.
        if (cardsControllers != null && !cardsControllers.isEmpty()) {
            for (ICardController controller : cardsControllers) {
                if (controller != null) {
                    controller.onResume((BaseActivity) this.getActivity());
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (cardsControllers != null && !cardsControllers.isEmpty()) {
            for (ICardController controller : cardsControllers) {
                if (controller != null) {
                    controller.onPause((BaseActivity) this.getActivity());
                }
            }
        }
    }

    /**
     * Tells each non-null controller to release itself but leaves the list in place; loadCardViews
     * replaces it right afterwards.
     */
    private void destroyCardsControllers() {
        if (cardsControllers != null && !cardsControllers.isEmpty()) {
            for (ICardController controller : cardsControllers) {
                if (controller != null) {
                    controller.onDestroy((BaseActivity) this.getActivity());
                }
            }
        }
    }

    @Override
    public void enableRefreshData(boolean isEnabled) {
        if(swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(isEnabled);
        }
        // The host must be a BaseActivity or null for the cast; paging is toggled only when the
        // host also implements ITabActivity, so a detached fragment skips it.
        BaseActivity context = (BaseActivity) this.getActivity();
        if(context instanceof ITabActivity){
            ((ITabActivity) context).setPagingEnabled(isEnabled);
        }
    }
}
