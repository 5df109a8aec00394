/*
 * ArrayAdapter that shows each AppListItem as a cell with an icon, a title, a description and a
 * notification badge. The constructor injects notificationSetter through the application object
 * graph, and getView fills a recycled or newly inflated cell.
 */
package com.dordavia.activities.platform;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.entities.appList.AppListItem;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.INotificationSetter;
import com.dordavia.utils.SywImageLoader;

import java.util.List;

import javax.inject.Inject;

public class AppsListAdapter extends ArrayAdapter<AppListItem>
{
	private List<AppListItem> items;
	private LayoutInflater mInflater;

    /**
     * Set by the injection in the constructor. getView relies on it being non-null.
     */
    protected @Inject INotificationSetter notificationSetter;

	public AppsListAdapter(Context context, List<AppListItem> objects) {
		super(context, R.layout.menu_apps_cell, objects);

        ((SharedApp)SharedApp.getContext()).inject(this);

		// Keeps the same list that backs the ArrayAdapter, and getView reads items from it by
		// position.
		items = objects;

		mInflater = LayoutInflater.from(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		AppListItem appListItem = items.get(position);

		// Recycled rows are reused, and a new cell is inflated only when there is none.
		if(convertView == null)
			convertView = mInflater.inflate(R.layout.menu_apps_cell, null);
	
		
		SywImageLoader.getInstance().displayImage(appListItem.getIconUrl(), ((ImageView)convertView.findViewById(R.id.app_icon)), R.drawable.empty_img_app, null, true);
		((TextView)convertView.findViewById(R.id.app_title)).setText(appListItem.getTitle());
		((TextView)convertView.findViewById(R.id.app_description)).setText(appListItem.getDescription());
        int notificationCount;

        notificationCount = appListItem.getNotificationCount();

        TextView notification = (TextView) convertView.findViewById(R.id.app_notification);
        // The setter decides how the count is shown on the badge view.
        notificationSetter.setNotificationCount(notificationCount, notification);

		return convertView;
	}
}
