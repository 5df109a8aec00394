/*
 * Shows a browse entry as a vertical stack of sections, one SearchFilterListView per group that
 * has items. setBrowseVerticalResult clears the view, stores the result and adds one section per
 * non-empty group. Each section's BrowseDepartmentListAdapter receives the caller's click
 * listener, so item taps are handled by the caller.
 */
package com.dordavia.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.android.R;
import com.dordavia.Adapters.BrowseDepartmentListAdapter;
import com.dordavia.activities.IProductPageActivator;
import com.dordavia.entities.DynamicHomePage.BrowseItemGroupResult;
import com.dordavia.entities.DynamicHomePage.BrowseItemResult;
import com.dordavia.entities.DynamicHomePage.BrowseVerticalResult;
import com.dordavia.utils.ListHeightUtil;

import java.util.List;

import javax.inject.Inject;

public class BrowseVerticalItemView extends LinearLayout {

    private BrowseVerticalResult browseVerticalResult;

    @Inject
    protected IProductPageActivator productPageActivator;

    public BrowseVerticalItemView(Context context) {
        super(context);
        initView(context);
    }

    public BrowseVerticalItemView(Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        String inflater = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li = (LayoutInflater) context.getSystemService(inflater);
        // Inflates into this view, although setBrowseVerticalResult's removeAllViews discards
        // these children.
        li.inflate(R.layout.browse_vertical_view, this, true);
    }

    public void setBrowseVerticalResult(BrowseVerticalResult browseVerticalResult, OnClickListener onClickListener) {
        // Clearing first keeps repeated calls from stacking sections; it also removes the layout
        // inflated in initView.
        removeAllViews();
        // Must be stored before building sections, because buildBrowseItemGroupView reads the
        // field's group count.
        this.browseVerticalResult = browseVerticalResult;
        // A null result or null group list leaves the view empty.
        if (browseVerticalResult != null && browseVerticalResult.getBrowseItemGroupResults() != null) {
            List<BrowseItemGroupResult> browseItemGroupResults = browseVerticalResult.getBrowseItemGroupResults();
            for (BrowseItemGroupResult browseItemGroupResult : browseItemGroupResults) {
                View browseItemGroupView = buildBrowseItemGroupView(browseItemGroupResult, onClickListener);
                if (browseItemGroupView != null)
                    addView(browseItemGroupView);
            }
        }
    }

    /**
     * Returns null when a group's item list is null or empty, and the caller then skips that
     * group.
     */
    private View buildBrowseItemGroupView(BrowseItemGroupResult browseItemGroupResult, final OnClickListener onClickListener) {
        // A null entry in the group list throws here, since its items are read without a check.
        List<BrowseItemResult> browseItemResults = browseItemGroupResult.getBrowseItemResults();
        SearchFilterListView searchFilterListView = null;
        if (browseItemResults != null && browseItemResults.size() != 0) {
            searchFilterListView = new SearchFilterListView(getContext());
            searchFilterListView.setHeader(browseItemGroupResult.getTitle());
            // The last argument is true only when the whole result has exactly one group.
            searchFilterListView.setListAdapter(new BrowseDepartmentListAdapter(getContext(), browseItemGroupResult, onClickListener, browseVerticalResult.getBrowseItemGroupResults().size() == 1));
            // Runs after setListAdapter, so the helper works on a list that already has its
            // adapter.
            ListHeightUtil.setListViewHeightBasedOnChildren(searchFilterListView.getListView(), true);
        }
        return searchFilterListView;
    }

}
