/*
 * Generic list adapter that hands row binding to an IRowProvider chosen by row layout id, and can
 * append one loading row after the real items. The constructor injects the service and picks the
 * provider at once, so rows can be drawn as soon as the adapter is built.
 */
package com.dordavia.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.facebook.android.R;
import com.dordavia.rowProviders.IRowProvider;
import com.dordavia.services.IRowProviderService;
import com.dordavia.shopyourway.SharedApp;

import java.util.List;

import javax.inject.Inject;

public class ListViewArrayAdapter<T> extends ArrayAdapter<T> {

	@Inject protected IRowProviderService rowProviderService;
	private boolean showLoadingIndication;
	private IRowProvider<T> rowProvider;
	private LayoutInflater mInflater;
	private List<T> items;
	private int rowLayoutId = 0;
	private View waitingListItem;
	private boolean forceCreateView;
	
	public ListViewArrayAdapter(Activity activity, int resourceLayoutId, List<T> objects)
	{
		this(activity, resourceLayoutId, objects, true);
	}
	
	public ListViewArrayAdapter(Activity activity, int rowLayoutId, List<T> objects, boolean startLoadingIndication) {
		super(activity.getApplicationContext(), rowLayoutId, objects);
	    this.items = objects;
		this.mInflater = LayoutInflater.from(activity);
		this.showLoadingIndication = startLoadingIndication;
		this.rowLayoutId = rowLayoutId;
		this.forceCreateView = false;
		
		getRowProvider();
	}
	
	private void getRowProvider() {
		((SharedApp)SharedApp.getContext()).inject(this);
		// rowProviderService was set by the inject call just above, and without that call it would
		// still be null here.
		rowProvider = rowProviderService.GetProvider(this.rowLayoutId);
	}

	public int getCount() {
		// With the loading row on, 10 items give a count of 11, and position 10 draws the waiting
		// view.
		return showLoadingIndication ? items.size() + 1 : items.size();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		View rowItem = null;
		if(position >= items.size()){
			if(waitingListItem == null){
				// The waiting view is inflated once and reused for every position past the last
				// item.
				waitingListItem = mInflater.inflate(R.layout.product_search_waiting,null);
			}
			rowItem = waitingListItem; 
		}else{
			// A recycled waiting view is not handed to the row provider, since it lacks the row
			// layout. forceCreateView makes every row inflate anew.
			if(convertView == null || convertView == waitingListItem || forceCreateView){
				convertView = mInflater.inflate(rowLayoutId, null);
			}
			T item = items.get(position);
			rowItem = rowProvider.provide(item, convertView);
		}
		return rowItem;
	}
	
	public void SetShowLoadingIndication(boolean show) {
		showLoadingIndication = show;
	}
	
	public void setForceCreateView(boolean forceCreateView) {
		this.forceCreateView = forceCreateView;
	}
	
	public void setItems(List<T> items) {
		this.items = items;
	}
	
	/**
	 * Empties the same list object the caller passed in, then asks the list view to redraw.
	 */
	public void clearList(){
		if(items != null){
			items.clear();
		}
		this.notifyDataSetChanged();
	}
}
