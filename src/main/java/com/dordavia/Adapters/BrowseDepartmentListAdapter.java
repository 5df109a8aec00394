/*
 * Adapts a department group's browse items into list rows, and cuts long lists down to a short
 * preview that ends in a "more" row unless the full list is requested. getCount decides how many
 * rows exist. getView turns each position into either an item row or the more row built by
 * buildShowMoreButton. Both kinds of row share one click listener and differ only in their tag.
 * Rows are read from browseItemResults rather than the base ArrayAdapter's list, which is why
 * getCount is overridden.
 */
package com.dordavia.Adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.entities.DynamicHomePage.BrowseItemGroupResult;
import com.dordavia.entities.DynamicHomePage.BrowseItemResult;
import com.dordavia.shopyourway.SharedApp;

import java.util.List;

public class BrowseDepartmentListAdapter extends ArrayAdapter<BrowseItemResult> {

    /**
     * Row count of the collapsed list, including the more row: with 6 items, positions 0 to 2 show
     * items and position 3 is the more row.
     */
    private static final int ShowMoreOptionIndex = 4;
    boolean showFullList = false;
    View.OnClickListener onClickListener;
    private LayoutInflater mInflater;
    private List<BrowseItemResult> browseItemResults;
    private BrowseItemGroupResult browseItemGroupResult;

    public BrowseDepartmentListAdapter(Context context,
                                       BrowseItemGroupResult browseItemGroupResult,
                                       View.OnClickListener onClickListener,
                                       boolean isSeeAllActivity) {
        super(context, R.layout.browse_departments_row);
        this.browseItemGroupResult = browseItemGroupResult;
        // A null group leaves the list null, which getCount turns into zero rows.
        browseItemResults = (browseItemGroupResult == null) ? null : browseItemGroupResult.getBrowseItemResults();
        mInflater = LayoutInflater.from(context);
        this.onClickListener = onClickListener;
        this.showFullList = isSeeAllActivity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The highlight touch listener is attached only when a row is first inflated, and it stays
        // with the view through recycling.
        if (convertView == null) {
            Resources resources = SharedApp.getContext().getResources();

            convertView = mInflater.inflate(R.layout.browse_departments_row, null);

            convertView.setOnTouchListener(new ViewBgStyleTouchListener(
                    resources.getColor(R.color.filter_list_item_selected_bg),
                    resources.getColor(R.color.filter_list_item_bg),
                    resources.getColor(R.color.filter_list_item_selected_text_color),
                    resources.getColor(R.color.filter_list_item_text_color),
                    new int[]{R.id.browse_departments_row_text},
                    new int[]{R.id.browse_departments_row_wrapper}));
        }

        // The last collapsed position becomes the more row; with exactly 4 items nothing is
        // collapsed, since the size must exceed 4.
        if (needToAddShowMoreOption() && position == ShowMoreOptionIndex - 1) {
            convertView = buildShowMoreButton(convertView);
        } else {
            BrowseItemResult browseItemResult = browseItemResults.get(position);

            convertView.setOnClickListener(onClickListener);
            convertView.setTag(browseItemResult);

            TextView browseDepartmentsRowText = (TextView) convertView
                    .findViewById(R.id.browse_departments_row_text);
            browseDepartmentsRowText.setText(browseItemResult.getSafeTitle());

            // Hidden on every item row because a recycled view may have been the more row, which
            // shows this indicator.
            convertView.findViewById(R.id.browse_department_more).setVisibility(View.GONE);
        }

        return convertView;
    }

    private View buildShowMoreButton(View convertView) {
        TextView browseDepartmentsRowText = (TextView) convertView
                .findViewById(R.id.browse_departments_row_text);
        browseDepartmentsRowText.setText(SharedApp.getContext().getResources()
                .getText(R.string.sort_list_more));
        convertView.findViewById(R.id.browse_department_more).setVisibility(View.VISIBLE);
        convertView.setOnClickListener(onClickListener);
        // Tagged with the whole group rather than a single item, so the shared click listener
        // receives the group for this row.
        convertView.setTag(browseItemGroupResult);
        return convertView;
    }

    @Override
    public int getCount() {
        // Full-list mode shows every item; otherwise a list longer than 4 is cut to 4 rows, so 10
        // items give 4 rows and 3 items give 3.
        return  browseItemResults == null ? 0 :
                showFullList ? browseItemResults.size() :
                            needToAddShowMoreOption() ? ShowMoreOptionIndex : browseItemResults.size();
    }

    private boolean needToAddShowMoreOption()
    {
        return browseItemResults != null && !showFullList && browseItemResults.size() > ShowMoreOptionIndex;
    }

}
