/*
 * Feeds a pager from a fixed list and hands view creation and rebinding to a
 * CustomPagerAdapterViewBuilder; in cyclic mode it reports an endless item count so paging wraps
 * around.
 */
package com.dordavia.Adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.facebook.android.R;
import com.dordavia.shopyourway.SharedApp;

import java.util.ArrayList;
import java.util.List;

/**
 * In cyclic mode with data it reports Integer.MAX_VALUE items and maps each position modulo the
 * data size, so paging wraps around.
 */
public class CustomPagerAdapter<T> extends ArrayAdapter<T> {
    public static final int HALF_MAX_VALUE  = Integer.MAX_VALUE / 2;
    
    /**
     * A position near the centre of the cyclic range that maps to item 0: with 4 items,
     * HALF_MAX_VALUE is 1073741823, its remainder by 4 is 3, so MIDDLE is 1073741820, and
     * 1073741820 % 4 is 0.
     */
    public final int            MIDDLE;
    List<T> data;
    private int count;
    boolean cyclic;
    CustomPagerAdapterViewBuilder<T> customPagerAdapterViewBuilder;

    public CustomPagerAdapter(CustomPagerAdapterViewBuilder<T> customPagerAdapterViewBuilder, List<T> data, boolean cyclic) {
        // The base adapter receives the list as passed, before a null is replaced below.
        super(SharedApp.getContext(), R.layout.search_suggestion_row, data);
        this.customPagerAdapterViewBuilder = customPagerAdapterViewBuilder;
        if(data == null)
            data = new ArrayList<T>();
        this.data = data;
        // The item count is fixed here, so items added to the list later are not seen by getView
        // or MIDDLE.
        count = data.size();
        this.cyclic = cyclic;
        // an empty list has no middle item
        MIDDLE = count == 0 ? 0 : HALF_MAX_VALUE - HALF_MAX_VALUE % count;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Maps an endless cyclic position onto the list; with 4 items, position 10 shows item 2.
        position = position % count;
        T data = this.data.get(position);

        if (convertView == null) {
            // A new view is built only when there is nothing to reuse; otherwise the builder
            // rebinds the old view.
            convertView = customPagerAdapterViewBuilder.provide(data);
        } else{
            customPagerAdapterViewBuilder.fillView(convertView, data);
        }
        return convertView;
    }

    @Override
    public int getCount() {
        return (cyclic && count > 0) ? Integer.MAX_VALUE : ((data == null) ? 0 : data.size());
    }
}
