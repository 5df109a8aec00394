/*
 * Abstract base for list adapters of DealResult rows. It keeps the item list, an inflater built
 * from the activity, the activity, the row layout id and the shared image loader for subclasses.
 * Each subclass draws its own rows and reports through CanAdaptList which deal type string it
 * handles.
 */
package com.dordavia.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.dordavia.entities.Deals.DealResult;
import com.dordavia.utils.SywImageLoader;

import java.util.List;

public abstract class DealsListAdapter extends ArrayAdapter<DealResult> {

	protected List<DealResult> items;
	protected LayoutInflater mInflater;
	protected Activity activity;
	protected int rowLayoutId;
	protected ImageView productImage;
	protected SywImageLoader imageLoader;


	public DealsListAdapter(Activity activity, int resourceLayoutId,
			List<DealResult> objects) {
		super(activity.getApplicationContext(), resourceLayoutId, objects);
	    this.items = objects;
		this.mInflater = LayoutInflater.from(activity);
		this.activity = activity;
		this.rowLayoutId = resourceLayoutId;
		this.imageLoader = SywImageLoader.getInstance();
	}

	public int getCount() {
		// Counts the list given to the constructor, which is the same object passed to the base
		// class.
		return items.size();
	}
	
	public abstract boolean CanAdaptList(String dealType);

}
