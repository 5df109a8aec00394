/*
 * Lists the facets of one group, each row showing a name and a count in parentheses. When the
 * group reports more facets than it returned, a final show-more row is added. Every row shares one
 * click listener and carries a tag: the FacetResult for a facet row, or a new FacetsGroupResult
 * typed FacetGroupShowMore for the extra row.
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
import com.dordavia.entities.Sorting.FilterOption;
import com.dordavia.shopyourway.SharedApp;

public class SearchFacetsListAdapter extends ArrayAdapter<FacetResult> {
	private LayoutInflater mInflater;
	boolean needToAddShowMoreButton = false;
	FacetsGroupResult facetsGroupResult;
	View.OnClickListener onClickListener;

	public SearchFacetsListAdapter(Context context, FacetsGroupResult facetsGroupResult, View.OnClickListener onClickListener) {
		super(context, R.layout.search_facet_row);
		this.facetsGroupResult = facetsGroupResult;
		this.mInflater = LayoutInflater.from(context);
		this.onClickListener = onClickListener;
		// Decided once here. A group with a count of 25 and 10 returned facets needs the extra
		// row, while a null group or a null facet list never does.
		this.needToAddShowMoreButton = facetsGroupResult != null && facetsGroupResult.getFacetResults() != null && facetsGroupResult.getCount() > facetsGroupResult.getFacetResults().size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView == null){
			Resources res = SharedApp.getContext().getResources();
			convertView = mInflater.inflate(R.layout.search_facet_row, null);
			
			convertView.setOnTouchListener(new ViewBgStyleTouchListener(
					res.getColor(R.color.filter_list_item_selected_bg),
					res.getColor(R.color.filter_list_item_bg),
					res.getColor(R.color.filter_list_item_selected_text_color),
					res.getColor(R.color.filter_list_item_text_color),
					new int[]{R.id.search_facet_text, R.id.search_facet_count},
					new int[]{R.id.search_facet_row_wrapper}));
		}
		
		// With 10 facets and the extra row, position 10 is the show-more row and positions 0 to 9
		// read facets.
		if(needToAddShowMoreButton && position == facetsGroupResult.getFacetResults().size()){
			convertView = buildShowMoreButton(convertView);
		}else{
			FacetResult facetResult = facetsGroupResult.getFacetResults().get(position);
			// A null facet entry leaves the row's views and tag as they came in.
			if(facetResult != null){
				convertView.setOnClickListener(onClickListener);
				convertView.setTag(facetResult);

				((TextView)convertView.findViewById(R.id.search_facet_text)).setText(facetResult.getName());
				((TextView)convertView.findViewById(R.id.search_facet_count)).setText("(" + facetResult.getCount() + ")");
				
				// The count is shown and the more marker hidden on every bind, because a recycled
				// view may have been the show-more row.
				convertView.findViewById(R.id.search_facet_count).setVisibility(View.VISIBLE);
				convertView.findViewById(R.id.search_facet_more).setVisibility(View.GONE);
			}
		}
		
		
		
		return convertView;
	}
	
	private View buildShowMoreButton(View convertView) {
		((TextView)convertView.findViewById(R.id.search_facet_text)).setText(SharedApp.getContext().getResources().getText(R.string.sort_list_more));
		convertView.findViewById(R.id.search_facet_more).setVisibility(View.VISIBLE);
		convertView.findViewById(R.id.search_facet_count).setVisibility(View.GONE);
		convertView.setOnClickListener(onClickListener);
		// Copies only the id, title and interception key from the shown group into a new object
		// marked FacetGroupShowMore.
		FacetsGroupResult tmpFacetsGroupResult = new FacetsGroupResult();
		tmpFacetsGroupResult.setId(facetsGroupResult.getId());
		tmpFacetsGroupResult.setFilterOptionType(FilterOption.FilterOptionType.FacetGroupShowMore);
		tmpFacetsGroupResult.setTitle(facetsGroupResult.getTitle());
		tmpFacetsGroupResult.setUniqueModelOwnerInterceptionKey(facetsGroupResult.getUniqueModelOwnerInterceptionKey());
		convertView.setTag(tmpFacetsGroupResult);
		return convertView;
	}

	@Override
	public int getCount() {
		int count = 0;
		// Zero when the group or its facet list is null, otherwise the facet count plus one when
		// the show-more row is needed.
		if(facetsGroupResult != null && facetsGroupResult.getFacetResults() != null){
			count = facetsGroupResult.getFacetResults().size();
			if(needToAddShowMoreButton){
				count += 1;
			}
		}
		return count;
	}
}
