package com.dordavia.utils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Sizes a ListView to show every row, for lists placed inside a scrolling parent where the list
 * itself must not scroll.
 */
public class ListHeightUtil {

    public static void setListViewHeightBasedOnChildren(ListView listView, boolean includeDividers) {
        setListViewHeightBasedOnChildren(listView, includeDividers, 0);
    }

    /**
     * Measures every row the adapter makes at the list's width and sets the list height to their
     * sum, plus the dividers between rows when includeDividers is set, plus the list's vertical
     * padding and extraDps. Does nothing without an adapter.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView, boolean includeDividers, int extraDps) {
        if (listView == null) {
            return;
        }
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }

        int width = listView.getWidth();
        if (width <= 0) {
            width = ScalingUtil.getScreenSize().getWidth();
        }
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        int totalHeight = 0;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            View row = adapter.getView(i, null, listView);
            if (row == null) {
                continue;
            }
            if (row.getLayoutParams() == null) {
                row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.measure(widthSpec, heightSpec);
            totalHeight += row.getMeasuredHeight();
        }

        if (includeDividers && count > 1) {
            totalHeight += listView.getDividerHeight() * (count - 1);
        }
        totalHeight += listView.getPaddingTop() + listView.getPaddingBottom();
        totalHeight += ScalingUtil.pixelsFromDps(extraDps);

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        } else {
            params.height = totalHeight;
        }
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
