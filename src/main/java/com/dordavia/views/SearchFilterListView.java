/*
 * Wraps an inflated layout that holds an optional title and a list, and exposes setters for the
 * title text and the list's adapter.
 */
package com.dordavia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.facebook.android.R;

public class SearchFilterListView  extends LinearLayout {

    public SearchFilterListView(Context context) {
		super(context);
		init(context);
	}

	public SearchFilterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

	private void init(Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.search_flters_list_view, this, true);
	}
	
	public void setHeader(String header) {
		// A null or empty header leaves the title's visibility as the layout sets it. Otherwise
		// the title is made visible and given the text.
		if ( header != null && header.length() != 0) {
			findViewById(R.id.search_filter_title_text_view).setVisibility(VISIBLE);
			((TypefacedTextView) findViewById(R.id.search_filter_title_text_view)).setText(header);
		}
	}

	public void setListAdapter(ListAdapter listAdapter) {
		// The list is looked up by id on every call instead of being kept in a field, and
		// getListView returns that same view.
		ListView listView = (ListView) findViewById(R.id.search_filters_list_id);
		listView.setAdapter(listAdapter);
	}
	
	public ListView getListView() {
		return (ListView) findViewById(R.id.search_filters_list_id);
	}
}
