/*
 * Turns each IDrawerItem into a row. Items that supply their own view are shown as is, and all
 * others get the drawer_item layout filled with their text and icon.
 */
package com.dordavia.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Drawer.ICustomViewDrawerItem;
import com.dordavia.Drawer.IDrawerItem;

import java.util.ArrayList;

/**
 * Creates the views for the items of the drawer menu.
 */
public class DrawerAdapter extends ArrayAdapter<IDrawerItem> {
	/**
	 * Layout inflater for creating new views.
	 */
	private final LayoutInflater mInflater;

    /**
     * The base adapter gets drawer_item as its row layout, the same layout getView inflates.
     */
    public DrawerAdapter(Activity activity, ArrayList<IDrawerItem> objects) {
        super(activity, R.layout.drawer_item, objects);
        mInflater = LayoutInflater.from(activity);
    }

	/**
	 * Updates the view being returned when scrolling among the items.
	 */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
		IDrawerItem currentItem = getItem(position);
		if (currentItem instanceof ICustomViewDrawerItem) {
			// The incoming convertView is never reused in either branch, so a view recycled from
			// another row is discarded.
			convertView = ((ICustomViewDrawerItem) currentItem).getView();
		} else {
			// A fresh layout with no parent is inflated on every call, so no state carries over
			// between positions.
			convertView = mInflater.inflate(R.layout.drawer_item, null);
			TextView itemText = (TextView) convertView
					.findViewById(R.id.drawer_item_text);
			itemText.setText(currentItem.getItemText());
			ImageView imageView = (ImageView) convertView
					.findViewById(R.id.drawer_item_icon);
			imageView.setImageResource(currentItem.getItemIcon());
		}
        return convertView;
    }
}
