/*
 * Menu entry that holds its label, icon and an action URL; selecting it asks the injected page
 * invoker for a starter for that URL and launches it.
 */
package com.dordavia.Drawer;

import android.content.ContextWrapper;

import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.services.pageInvoker.IStarter;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class DrawerItem implements IDrawerItem
{
	@Inject
	protected IPageInvoker invoker;

	private String name;
	private String itemText;
	private int itemIcon;
	private int position;
	private String actionInvokerUrl;
	private SharedApp context;

	public DrawerItem(String name, String itemText, int iconId, String actionUrl)
	{
		this.name = name;
		this.itemText = itemText;
		this.itemIcon = iconId;
		this.actionInvokerUrl = actionUrl;
		// Injection in the constructor fills invoker, which onItemSelected needs.
		context = SharedApp.getmContext();
		context.inject(this);
	}

	@Override
	public void onItemSelected()
	{
		// A null or empty URL, or a URL the invoker has no starter for, makes selection do
		// nothing.
		if (actionInvokerUrl != null && !actionInvokerUrl.isEmpty())
		{
			IStarter starter = invoker.getActivityStarterForUrl(actionInvokerUrl);
			if (starter != null)
			{
				// In case the main activity is already currently running:
				ContextWrapper mainActivityContext = SharedApp.getMainActivityContext();
				// The running main activity is preferred; the application context kept at
				// construction is the fallback.
				ContextWrapper contextToUse = (mainActivityContext != null) ? mainActivityContext : context;

				starter.startActivity(contextToUse);
			}
		}
	}

	@Override
	public String getItemText()
	{
		return itemText;
	}

	@Override
	public String getOmnitureName()
	{
		// The visible label doubles as the analytics name.
		return itemText;
	}

	@Override
	public int getItemIcon()
	{
		return itemIcon;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public int getPosition()
	{
		return position;
	}

	@Override
	public void setPosition(int position)
	{
		this.position = position;
	}
}
