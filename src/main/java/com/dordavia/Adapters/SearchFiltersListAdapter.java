/*
 * Shows a list of sort or filter options, capped at four rows unless all items are requested. When
 * the list is capped, the fourth row becomes a "more" entry. That row's tag is a placeholder
 * SortOptionResult of type SortShowMore, while every other row carries its own option as its tag.
 * One shared click listener is attached to every row, and each new row gets a touch listener that
 * swaps background and text colors while pressed.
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
import com.dordavia.entities.Sorting.FilterOption;
import com.dordavia.entities.Sorting.SortOptionResult;
import com.dordavia.shopyourway.SharedApp;

import java.util.List;

public class SearchFiltersListAdapter extends ArrayAdapter<SortOptionResult> {
    private LayoutInflater mInflater;
    private List<SortOptionResult> sortOptionResults;
    private boolean enableMoreButton = false;
    private static final int VISIBLE_ITEM_COUNT = 4;
    View.OnClickListener onClickListener;
    boolean showAllItems;

    public SearchFiltersListAdapter(final Context context, final List<SortOptionResult> sortOptionResults, final View.OnClickListener onClickListener, boolean showAllItems) {
        // No list is passed to the base adapter, so counts and items come from sortOptionResults
        // through the overrides below.
        super(context, R.layout.search_facet_row);
        this.sortOptionResults = sortOptionResults;
        this.mInflater = LayoutInflater.from(context);
        this.showAllItems = showAllItems;
        // The "more" row is enabled only when there are more than four options and the full list
        // was not requested. For example, 6 options with showAllItems false gives true, and
        // exactly 4 options gives false.
        enableMoreButton = sortOptionResults != null && sortOptionResults.size() > VISIBLE_ITEM_COUNT && !showAllItems;
        this.onClickListener = onClickListener;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        TextView text;
        View row;

        // The pressed-state touch listener is attached only when a row is inflated, so recycled
        // rows keep the one they already have.
        if (convertView == null) {
            Resources resources = SharedApp.getContext().getResources();
            row = mInflater.inflate(R.layout.search_facet_row, null);

            final int selectedBgColor = resources.getColor(R.color.filter_list_item_selected_bg);
            final int normalBgColor = resources.getColor(R.color.filter_list_item_bg);
            final int selectedFontColor = resources.getColor(R.color.filter_list_item_selected_text_color);
            final int normalFontColor = resources.getColor(R.color.filter_list_item_text_color);
            final int[] textViewIds = new int[]{R.id.search_facet_text, R.id.search_facet_count};
            final int[] bgViewIds = new int[]{R.id.search_facet_row_wrapper};

            row.setOnTouchListener(new ViewBgStyleTouchListener(selectedBgColor, normalBgColor, selectedFontColor, normalFontColor, textViewIds, bgViewIds));
        } else {
            row = convertView;
        }

        // The count view is hidden on every bind, including for recycled rows.
        row.findViewById(R.id.search_facet_count).setVisibility(View.GONE);

        if (onClickListener != null) {
            row.setOnClickListener(onClickListener);
        }

        // The last visible row becomes a "more" entry when the list is truncated
        if (enableMoreButton && position == VISIBLE_ITEM_COUNT -1) {
            // With 6 options capped at 4, positions 0 to 2 show options 0 to 2 and position 3
            // shows the more label, so option 3 and later are reached only through that entry.
            text = ((TextView) row.findViewById(R.id.search_facet_text));
            text.setText(SharedApp.getContext().getResources().getText(R.string.sort_list_more));
            row.findViewById(R.id.search_facet_more).setVisibility(View.VISIBLE);
            // The placeholder tag marks this row as the more entry rather than as a real option.
            SortOptionResult sortOption = new SortOptionResult();
            sortOption.setFilterOptionType(FilterOption.FilterOptionType.SortShowMore);
            row.setTag(sortOption);
        } else {
            text = ((TextView) row.findViewById(R.id.search_facet_text));
            text.setText(sortOptionResults.get(position).getTitle());
            row.findViewById(R.id.search_facet_more).setVisibility(View.GONE);
            row.setTag(sortOptionResults.get(position));
        }

        return row;
    }

    @Override
    public int getCount() {
        final int itemCount;
        if (sortOptionResults == null ) {
            itemCount = 0;
        } else {
            itemCount = sortOptionResults.size();
            // A null list gives 0. Otherwise the result is the full size when showAllItems is set
            // or there are four or fewer items, and four when there are more.
            if (showAllItems || itemCount <= VISIBLE_ITEM_COUNT) {
                return itemCount;
            } else {
                return VISIBLE_ITEM_COUNT;
            }
        }
        return itemCount;
    }
}
