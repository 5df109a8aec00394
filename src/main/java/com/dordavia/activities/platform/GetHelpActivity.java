/*
 * Shows the apps that offer help for one tag. onCreate reads a tagId extra and runs
 * GetAppPresencesCommand through a CommandExecutor, and the result comes back to this activity.
 * resultReceived turns each presence into an AppListItem and binds the list. A tap opens
 * AppsWebActivity with that item's link and app id, set through AppsWebFragment.putExtra. A result
 * of any other type, or an error, shows a generic toast.
 */
package com.dordavia.activities.platform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.facebook.android.R;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.commands.GetAppPresencesCommand;
import com.dordavia.commands.ICommand;
import com.dordavia.entities.IResult;
import com.dordavia.entities.VenueInfo;
import com.dordavia.entities.appList.AppListItem;
import com.dordavia.entities.appList.AppPresencesList;
import com.dordavia.entities.platform.GetHelpPresence;
import com.dordavia.services.SYWToastService;
import com.dordavia.shopyourway.CommandExecutor;

import java.util.ArrayList;
import java.util.List;

public class GetHelpActivity extends BaseActivityWithActionBar
{

	private VenueInfo store;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.menu_apps_layout);
		actionBar.setTitle("Get Help");

        // A missing extra gives 0; the toast is shown, but the request is still sent with id 0.
        long tagId = getIntent().getLongExtra("tagId", 0);
        if(tagId == 0)
            new SYWToastService(this).showToast(R.string.something_went_wrong);

        getAppPresences(tagId);
    }

    private void getAppPresences(long tagId) {
        GetAppPresencesCommand command = new GetAppPresencesCommand(tagId);
        CommandExecutor executor = new CommandExecutor(this);
        executor.execute(new ICommand[]{command});
    }

    /**
     * Keeps presence order, so a list position maps to the same index in appListItems that the
     * click handler uses. Title, description, icon and id come from the presence's app, while the
     * link is the presence's own target URL.
     */
    private List<AppListItem> GetMenuItemsFromAppPresences(List<GetHelpPresence> getHelpPresences) {
        List<AppListItem> result = new ArrayList<AppListItem>(getHelpPresences.size());
        for(GetHelpPresence getHelpPresence : getHelpPresences)
        {
            AppListItem item = new AppListItem();
            item.setId(getHelpPresence.getApp().getId());
            item.setIconUrl(getHelpPresence.getApp().getIconUrl());
            item.setDescription(getHelpPresence.getApp().getDescription());
            item.setTitle(getHelpPresence.getApp().getName());
            item.setLink(getHelpPresence.getTargetUrl());
            result.add(item);
        }
        return result;
    }

    @Override
    public void resultReceived(IResult result) {
        super.resultReceived(result);
        if(!(result instanceof AppPresencesList))
            new SYWToastService(this).showToast(R.string.something_went_wrong);
        else
        {
            AppPresencesList appPresencesList = (AppPresencesList)result;
            // Final so the click listener can read the items built here.
            final List<AppListItem> appListItems = GetMenuItemsFromAppPresences(appPresencesList.getAppListItems());
            final AppsListAdapter appsAdapter = new AppsListAdapter(this, appListItems);

            ListView appListView = (ListView)findViewById(R.id.app_list);
            appListView.setAdapter(appsAdapter);
            appListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    Intent intent = new Intent(GetHelpActivity.this, AppsWebActivity.class);
                    // Indexes by the clicked position, relying on the adapter showing items in
                    // list order.
                    AppsWebFragment.putExtra(intent, appListItems.get(position).getLink(), appListItems.get(position).getId());
                    GetHelpActivity.this.startActivity(intent);
                }
            });
        }
    }


	@Override
	public void handleError(String cause)
	{
		// The generic toast is shown after the base class has handled the error.
		super.handleError(cause);
		new SYWToastService(this).showToast(R.string.something_went_wrong);
    }
}
