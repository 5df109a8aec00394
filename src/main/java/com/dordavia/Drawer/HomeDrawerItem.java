/*
 * Home menu entry that runs the inherited URL action only when no main activity context is
 * available; when one is present, selecting it does nothing.
 */
package com.dordavia.Drawer;

import android.content.Context;

import com.dordavia.services.pageInvoker.IPageInvoker;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class HomeDrawerItem extends DrawerItem
{
	@Inject
	protected IPageInvoker invoker;

	public HomeDrawerItem(String name, String itemText, int iconId, String actionUrl)
	{
		super(name, itemText, iconId, actionUrl);
	}

	@Override
	public void onItemSelected()
	{
		Context mainActivityContext = SharedApp.getMainActivityContext();

		if (mainActivityContext == null)
		{
			super.onItemSelected();
		}
	}
}
