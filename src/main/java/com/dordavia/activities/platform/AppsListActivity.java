/*
 * Screen that loads the app list with a command and shows it in a ListView. Tapping a row opens
 * AppsWebActivity for that app's link and id.
 */
package com.dordavia.activities.platform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.facebook.android.R;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.commands.GetAppListCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.appList.AppList;
import com.dordavia.entities.appList.AppListItem;
import com.dordavia.shopyourway.CommandExecutor;
import com.dordavia.shopyourway.ICommandCallBack;

import java.util.List;

public class AppsListActivity extends BaseActivityWithActionBar implements ICommandCallBack
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu_apps_layout);
		actionBar.setTitle("Apps");
		loadData();
	}
	
	private void loadData()
	{
		// The executor calls back into resultReceived on this activity.
		CommandExecutor commandExecutor = new CommandExecutor(this);
		ICommand command = new GetAppListCommand();
		commandExecutor.execute(command);
		// The spinner started here is stopped at the start of resultReceived.
		showProgressbar();
	}
	
	@Override
	public void resultReceived(IResult result)
	{
		stopProgressbar();
		
		// The result is assumed to be an AppList.
		AppList appList = (AppList) result;
		
		// Declared final so that the click listener can read it. Row positions match it because
		// the adapter is built from this same list.
		final List<AppListItem> appListItems = appList.getAppListItems();
		
		AppsListAdapter appsAdapter = new AppsListAdapter(this, appListItems);
		ListView app_list = (ListView)findViewById(R.id.app_list);
	    app_list.setAdapter(appsAdapter);
	    app_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				
				Intent intent = new Intent(AppsListActivity.this, AppsWebActivity.class);
				
				// Writes the tapped item's link and id into the intent for the web screen.
				AppsWebFragment.putExtra(intent, appListItems.get(position).getLink(), appListItems.get(position).getId());
				
				AppsListActivity.this.startActivity(intent);
			}
		});
	}

}
