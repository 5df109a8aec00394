/*
 * Lists facet groups, one row each. Every row shows the group title with its more marker and
 * carries the group as its tag for the shared click listener. Rows come from facetResults, not
 * from the base adapter's own storage.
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
import com.dordavia.entities.Factes.FacetResult;
import com.dordavia.entities.Factes.FacetsGroupResult;
import com.dordavia.shopyourway.SharedApp;

import java.util.List;

public class SearchFacetGroupListAdapter extends ArrayAdapter<FacetResult> {
	private LayoutInflater mInflater;
	private List<FacetsGroupResult> facetResults;
	View.OnClickListener onClickListener;

	public SearchFacetGroupListAdapter(Context context,List<FacetsGroupResult> facetResults, View.OnClickListener onClickListener) {
		// No items go to the base class, because getCount and getView read facetResults instead.
		super(context, R.layout.search_facet_row);
		this.facetResults = facetResults;
		this.mInflater = LayoutInflater.from(context);
		this.onClickListener = onClickListener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			Resources res = SharedApp.getContext().getResources();
			convertView = mInflater.inflate(R.layout.search_facet_row, null);
			
			// The touch listener is attached only when a row is first inflated, so recycled rows
			// keep the one they already have.
			convertView.setOnTouchListener(new ViewBgStyleTouchListener(
					res.getColor(R.color.filter_list_item_selected_bg),
					res.getColor(R.color.filter_list_item_bg),
					res.getColor(R.color.filter_list_item_selected_text_color),
					res.getColor(R.color.filter_list_item_text_color),
					new int[]{R.id.search_facet_text, R.id.search_facet_count},
					new int[]{R.id.search_facet_row_wrapper}));
		}
		convertView.setOnClickListener(onClickListener);
		// Listener and tag are reset on every bind, so a recycled row points at its current group.
		convertView.setTag(facetResults.get(position));

		((TextView)convertView.findViewById(R.id.search_facet_text)).setText(facetResults.get(position).getTitle());
		
		
		convertView.findViewById(R.id.search_facet_more).setVisibility(View.VISIBLE);
		
		return convertView;
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return facetResults == null ? 0 : facetResults.size();
	}
}
