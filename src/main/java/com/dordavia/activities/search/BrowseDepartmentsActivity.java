/*
 * Two-level department browser with its own back stack inside the screen. Without a
 * BrowseVerticalResult extra, it fetches all departments from the injected repository and lists
 * them. Tapping a department shows its groups, and "show more" on a group shows that group's full
 * category list. Leaf items start whatever activity the page invoker maps to their URL. With a
 * non-empty extra, the screen opens straight into that single department. Levels are switched by
 * toggling the visibility of three views, and one shared click listener dispatches on the
 * BrowseOption tag of the tapped view.
 */
package com.dordavia.activities.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.facebook.android.R;
import com.dordavia.Adapters.BrowseDepartmentListAdapter;
import com.dordavia.Adapters.BrowseDepartmentsListAdapter;
import com.dordavia.Analytics.IOmnitureReporter;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.activities.ILightThemeActivity;
import com.dordavia.entities.BrowseDepartmentsResult;
import com.dordavia.entities.DynamicHomePage.BrowseItemGroupResult;
import com.dordavia.entities.DynamicHomePage.BrowseItemResult;
import com.dordavia.entities.DynamicHomePage.BrowseOption;
import com.dordavia.entities.DynamicHomePage.BrowseVerticalResult;
import com.dordavia.entities.IResult;
import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.storage.IBrowseDepartmentsRepository;
import com.dordavia.utils.ListHeightUtil;
import com.dordavia.views.BrowseVerticalItemView;
import com.dordavia.views.SearchFilterListView;

import javax.inject.Inject;

public class BrowseDepartmentsActivity extends BaseActivityWithActionBar implements ILightThemeActivity {
    @Inject protected IOmnitureReporter omnitureReporter;
    @Inject protected IPageInvoker invoker;
    /**
     * Top level: the full department list, shown until a department is picked.
     */
    SearchFilterListView browseDepartmentsList;
    /**
     * Shows one department's groups inside browseDepartmentListWrapper.
     */
    BrowseVerticalItemView browseDepartmentList;
    View browseDepartmentListWrapper;
    /**
     * Third level; when visible, it takes the department wrapper's place.
     */
    View browseCategoryListWrapper;
    SearchFilterListView browseCategoryList;
    BrowseDepartmentsResult browseCardModel;
    @Inject protected IBrowseDepartmentsRepository browseDepartmentsRepository;
    BrowseVerticalResult browseVerticalResultModel;
    /**
     * True when the screen opened for one department. Back from that department then leaves the
     * screen, and no department-selection analytics are sent.
     */
    boolean isSingleDepartmentMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SharedApp) SharedApp.getContext()).inject(this);
        setContentView(R.layout.tag_browse_activity_layout);
        // The extra is keyed by the class name; if it is absent the result is null, which selects
        // full-department mode.
        browseVerticalResultModel = getIntent().getParcelableExtra(BrowseVerticalResult.class.getName());
        // An empty model is treated the same as a missing one.
        isSingleDepartmentMode = browseVerticalResultModel != null && !browseVerticalResultModel.isEmpty();
        browseDepartmentsList = (SearchFilterListView) findViewById(R.id.browse_departments_list);
        browseDepartmentList = (BrowseVerticalItemView) findViewById(R.id.browse_department_list);
        browseDepartmentListWrapper = findViewById(R.id.browse_department_list_wrapper);
        browseCategoryListWrapper = findViewById(R.id.browse_category_list_wrapper);
        browseCategoryList = (SearchFilterListView)findViewById(R.id.browse_category_list);
        if (isSingleDepartmentMode) {
            actionBar.setTitle(browseVerticalResultModel.getTitle());
            // The extra acts as the first selection, so it goes through the same handler as a tap.
            handleBrowseVerticalResultSelected(browseVerticalResultModel);
        } else {
            actionBar.setTitle(R.string.browse_departments_activity_title);
            getBrowseDepartmentsFromServer();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps down one level at a time. E.g. after Departments, then a department, then
        // show more, back returns to the department, back again returns to Departments, and a
        // third back leaves the screen. Single-department mode skips the middle step.
        if (browseCategoryListWrapper.getVisibility() == View.VISIBLE){
            browseCategoryListWrapper.setVisibility(View.GONE);
            browseDepartmentListWrapper.setVisibility(View.VISIBLE);
        }
        else if (browseDepartmentListWrapper.getVisibility() == View.VISIBLE && !isSingleDepartmentMode) {
            browseDepartmentsList.setVisibility(View.VISIBLE);
            browseDepartmentListWrapper.setVisibility(View.GONE);
            // The title is reset because handleBrowseVerticalResultSelected replaced it with the
            // department's title.
            actionBar.setTitle(R.string.browse_departments_activity_title);
        } else {
            super.onBackPressed();
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Views without a BrowseOption tag are ignored, and option types not in the switch do
            // nothing.
            if(v == null) return;
            Object obj = v.getTag();
            if(obj instanceof BrowseOption){
                BrowseOption browseOption = (BrowseOption)obj;
                switch (browseOption.getBrowseOptionType()){
                    case BrowseCategoryShowMore:
                        handleBrowseCategoryResultSelected(browseOption);
                        break;
                    case BrowseVertical:
                        handleBrowseVerticalResultSelected(browseOption);
                        break;
                    case ExecuteSearch:
                        handleBrowseItemResultSelected(browseOption);
                        break;
                }
            }
        }
    };

    private void handleBrowseItemResultSelected(BrowseOption browseOption){
        if(browseOption instanceof BrowseItemResult) {
            BrowseItemResult browseItemResult = (BrowseItemResult) browseOption;
            omnitureReporter.reportGeneralButtonClickAction("Browse Flow > Browse Departments Activity > " + browseItemResult.getSafeTitle() + " Item Selected");
            // A null starter means the URL maps to no activity, so the tap does nothing beyond the
            // analytics call.
            IStarter activityStarterForUrl = invoker.getActivityStarterForUrl(browseItemResult.getActionUrl());
            if(activityStarterForUrl != null) {
                Context mainActivityContext = SharedApp.getMainActivityContext();
                // Prefers the main activity's context and falls back to the application context
                // when it is null.
                activityStarterForUrl.startActivity(mainActivityContext == null ? SharedApp.getContext() : mainActivityContext);
            }

        }
    }

    private void handleBrowseCategoryResultSelected(BrowseOption browseOption){
        if(browseOption instanceof BrowseItemGroupResult) {
            BrowseItemGroupResult browseItemGroupResult = (BrowseItemGroupResult)browseOption;
            omnitureReporter.reportGeneralButtonClickAction("Browse Flow > Browse Departments Activity > See Full Sub Category > " + browseItemGroupResult.getSafeTitle());
            browseCategoryList.setHeader(browseItemGroupResult.getTitle());
            browseCategoryList.setListAdapter(new BrowseDepartmentListAdapter(this, browseItemGroupResult, onClickListener, true));
            // Height is recomputed after the adapter is set, since it depends on the new rows.
            ListHeightUtil.setListViewHeightBasedOnChildren(browseCategoryList.getListView(), true);
            browseCategoryListWrapper.setVisibility(View.VISIBLE);
            // The departments list was already hidden when the department was shown, so only the
            // two wrappers swap here.
            browseDepartmentListWrapper.setVisibility(View.GONE);
        }
    }

    private void handleBrowseVerticalResultSelected(BrowseOption browseOption){
        if(browseOption instanceof BrowseVerticalResult) {
            BrowseVerticalResult browseVerticalResult = (BrowseVerticalResult)browseOption;
            // Skipped in single-department mode, where the call comes from onCreate rather than a
            // tap.
            if(!isSingleDepartmentMode) {
                omnitureReporter.reportGeneralButtonClickAction("Browse Flow > Browse Departments Activity > " + browseVerticalResult.getSafeTitle() + " Category Selected");
            }
            browseDepartmentList.setBrowseVerticalResult(browseVerticalResult, onClickListener);
            browseDepartmentListWrapper.setVisibility(View.VISIBLE);
            browseDepartmentsList.setVisibility(View.GONE);
            actionBar.setTitle(browseVerticalResult.getTitle());
        }
    }

    /**
     * All four analytics identifiers use the same screen name.
     */
    @Override
    public String getOmnitureEntityLevelOne() {
        return "Browse Departments Screen";
    }

    @Override
    public String getOmnitureEntityLevelTwo() {
        return "Browse Departments Screen";
    }

    @Override
    public String getOmniturePageName() {
        return "Browse Departments Screen";
    }

    @Override
    public String getOmnitureChannel() {
        return "Browse Departments Screen";
    }

    public void getBrowseDepartmentsFromServer() {
        showProgressbar();
        // This activity is passed as the receiver; resultReceived and handleError below both stop
        // the progress bar started here.
        browseDepartmentsRepository.getData(this);
    }

    public void resultReceived(IResult result) {
        stopProgressbar();
        // A null result also fails instanceof, so it is handled as an error.
        if(!(result instanceof BrowseDepartmentsResult)){
            handleError("");
        } else {
            browseCardModel = (BrowseDepartmentsResult)result;
            browseDepartmentsList.setListAdapter(new BrowseDepartmentsListAdapter(this, browseCardModel.getBrowseVerticalResults(), onClickListener));
            ListHeightUtil.setListViewHeightBasedOnChildren(browseDepartmentsList.getListView(), true, 1);
        }
    }

    public void handleError(String cause) {
        stopProgressbar();
        // Any error ends the screen after the toast, which uses the application context.
        Toast.makeText(SharedApp.getContext(),R.string.browse_departments_activity_error_message,Toast.LENGTH_LONG).show();
        finish();

    }
}
