/*
 * Builds a two-sided navigation drawer around an activity's content: it inserts the content into
 * the drawer layout, fills the left list from the injected items, and may place a store locator
 * fragment in the right panel. A click only records the item and closes the drawer; the item's
 * action runs in the drawer-closed callback, followed by a local broadcast announcing the
 * selection. A static receiver flags the left list for rebuilding when user info changes, and the
 * rebuild happens when the left drawer next opens. setDrawer must run first, since the toggle and
 * action bar methods read the fields it sets.
 */
package com.dordavia.Drawer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.facebook.android.R;
import com.dordavia.Adapters.DrawerAdapter;
import com.dordavia.Analytics.OmnitureReporter;
import com.dordavia.activities.BaseActivityWithActionBar;
import com.dordavia.fragments.StoreLocatorFragment;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.AnimationUtil;

import java.util.ArrayList;

import javax.inject.Inject;

public class DrawerBuilder implements IDrawerBuilder
{
	/**
	 * Runs once when the class loads, so one receiver serves every instance; it only sets the
	 * flag, and the rebuild waits for onDrawerOpened.
	 */
	static
	{
		// Rebuild the menu list on the next open once the user info has been updated
		LocalBroadcastManager.getInstance(SharedApp.getContext()).registerReceiver(new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				refreshMenuList = true;
			}
		},
				new IntentFilter("USER_INFO_UPDATE_EVENT_OCCURRED"));
	}

	@Inject
	protected ArrayList<IDrawerItem> drawerItems;
	private ListView drawerList;
	/**
	 * Item clicked while the drawer was open, held until the close callback runs it; null when
	 * nothing is pending.
	 */
	private IDrawerItem selectedItem;
	/**
	 * Static, so it is shared by all instances and cleared by whichever one next opens its left
	 * drawer.
	 */
	static boolean refreshMenuList = false;
	private View leftMenuContainer;
	private View rightMenuContainer;
	private DrawerLayout mainView;
	private BaseActivityWithActionBar activity;
	private StoreLocatorFragment storeLocatorFragment = null;

	public DrawerBuilder()
	{
		SharedApp.getmContext().inject(this);
	}

	@Override
	public void setDrawer(BaseActivityWithActionBar activity, View view)
	{
		this.activity = activity;
		attachViewToDrawer(view);
	}

	@Override
	public void setDrawer(BaseActivityWithActionBar activity, int contentLayoutId)
	{
		this.activity = activity;
		View view = activity.getLayoutInflater().inflate(contentLayoutId, null);
		attachViewToDrawer(view);
	}

	private void attachViewToDrawer(View contentView)
	{

		mainView = (DrawerLayout) activity.findViewById(R.id.drawer_layout);

		// Without a drawer layout nothing is set up, leaving the menu containers null so the
		// toggle methods return early.
		if (mainView == null) return;

		// Alpha 80 of 255 gives a dark scrim of roughly 31 percent over the content while a drawer
		// is open.
		mainView.setScrimColor(Color.argb(80, 0, 0, 0));

		// Locked closed blocks swipe gestures; the drawers still open through the openDrawer calls
		// in toggleMenu.
		mainView.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

		FrameLayout frameLayout = (FrameLayout) activity.findViewById(R.id.menu_content_frame);

		leftMenuContainer = mainView.findViewById(R.id.left_drawer_container);
		// Null when the activity has no right menu, which makes rightMenuItemPressed a no-op.
		rightMenuContainer = activity.supportRightSideMenu() ? mainView.findViewById(R.id.right_drawer_container) : null;
		updateMenusVisibility();

		// Index 0 puts the content under any views already in the frame.
		frameLayout.addView(contentView, 0);

		drawerList = (ListView) mainView.findViewById(R.id.left_drawer);
		drawerList.setSelector(R.drawable.left_menu_item_selector);
		drawerList.setCacheColorHint(0);
		DrawerAdapter adapter = new DrawerAdapter(activity, drawerItems);
		drawerList.setAdapter(adapter);

		drawerList.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				// Only the first click before a close is kept; further clicks just close the
				// drawer again.
				if (selectedItem == null)
				{
					selectedItem = (IDrawerItem) drawerList.getItemAtPosition(position);
					OmnitureReporter.getInstance().reportGeneralButtonClickAction("DHP Flow > Left Menu > " + selectedItem.getOmnitureName());
					selectedItem.setPosition(position);
				}
				mainView.closeDrawer(leftMenuContainer);
			}
		});

		ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(activity, mainView, R.drawable.menu_icon,
				R.string.open_menu, R.string.close_menu)
		{

			@Override
			public void onDrawerOpened(View drawerView)
			{
				super.onDrawerOpened(drawerView);
				if (drawerView == leftMenuContainer)
				{
					// A fresh adapter over the same injected list redraws every row after a user
					// info update.
					if (refreshMenuList)
					{
						DrawerAdapter adapter = new DrawerAdapter(activity, drawerItems);
						drawerList.setAdapter(adapter);
						refreshMenuList = false;
						AnimationUtil.relayOutView(drawerView);
					}

					// Scrolls the list back to the first item below any header each time the
					// drawer opens.
					drawerList.setSelectionAfterHeaderView();
					OmnitureReporter.getInstance().reportGeneralButtonClickAction("DHP Flow > Left Menu > Opened");
				}
				else if (drawerView == rightMenuContainer)
				{
					OmnitureReporter.getInstance().reportGeneralButtonClickAction("DHP Flow > Right Menu > Opened");
				}
			}

			@Override
			public void onDrawerClosed(View drawerView)
			{
				super.onDrawerClosed(drawerView);

				if (drawerView == leftMenuContainer)
				{
					drawerList.setSelectionAfterHeaderView();
					// The pending item is copied and cleared before it runs, so it runs at most
					// once per selection even if its action triggers another close.
					if (selectedItem != null)
					{
						IDrawerItem temp = selectedItem;
						selectedItem = null;
						temp.onItemSelected();
						LocalBroadcastManager.getInstance(SharedApp.getContext()).sendBroadcast(
								new Intent("LEFT_MENU_ITEM_SELECTED"));
					}
				}
			}
		};

		mainView.setDrawerListener(actionBarDrawerToggle);
	}

	private void updateMenusVisibility()
	{
		// The right panel gets a store locator only for signed-in users on activities that support
		// it.
		if (activity.supportRightSideMenu() && SessionManager.instance().isUserSignedIn())
		{
			updateStoreLocateFragment();
		}

		// Signed-out users, or activities without a left menu, get the left container hidden.
		if (!activity.supportLeftSideMenu() || !SessionManager.instance().isUserSignedIn())
		{
			leftMenuContainer.setVisibility(View.GONE);
		}
	}

	private void updateStoreLocateFragment()
	{
		FragmentManager fragmentManager = activity.getSupportFragmentManager();

		try
		{
			storeLocatorFragment = new StoreLocatorFragment();

			FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
			fragmentTransaction.replace(R.id.right_drawer_container, storeLocatorFragment);
			// Allowing state loss keeps the commit from throwing if the activity state has already
			// been saved; other failures are only logged.
			fragmentTransaction.commitAllowingStateLoss();
		}
		catch (Exception e)
		{
			Log.e("SYW", "SYW DHP map service failed to load map");
		}
	}

	private void removeStoreLocateFragment()
	{
		if (storeLocatorFragment != null)
		{
			FragmentManager fragmentManager = activity.getSupportFragmentManager();

			try
			{
				FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
				fragmentTransaction.remove(storeLocatorFragment);
				fragmentTransaction.commitAllowingStateLoss();
			}
			catch (Exception e)
			{
				Log.e("SYW", "SYW DHP map service failed to load map");
			}

			// Cleared even when removal failed, so a second onDestroy does nothing.
			storeLocatorFragment = null;
		}
	}

	@Override
	public void leftMenuItemPressed()
	{
		toggleMenu(leftMenuContainer, rightMenuContainer);
	}

	@Override
	public void rightMenuItemPressed()
	{
		toggleMenu(rightMenuContainer, leftMenuContainer);
	}

	private void toggleMenu(View activeMenuContainer, View inactiveMenuContainer)
	{
		if (activeMenuContainer == null)
		{
			return;
		}

		// The other side is closed first; pressing right while left is open closes left and then
		// opens right.
		closeMenu(inactiveMenuContainer);

		if (mainView.isDrawerOpen(activeMenuContainer))
		{
			mainView.closeDrawer(activeMenuContainer);
		}
		else
		{
			mainView.openDrawer(activeMenuContainer);
		}
	}

	@Override
	public void initDrawerActionBar()
	{
		// Does nothing until setDrawer has supplied the activity.
		if (activity != null)
		{
			activity.actionBar.show();
			activity.actionBar.setDisplayHomeAsUpEnabled(true);
			activity.actionBar.setHomeButtonEnabled(true);
			activity.actionBar.setTitle("");
		}
	}

	private void closeMenu(View menuContainer)
	{
		if (mainView != null && menuContainer != null)
		{
			if (mainView.isDrawerOpen(menuContainer))
			{
				mainView.closeDrawer(menuContainer);
			}
		}
	}

	@Override
	public void onPause()
	{
		closeMenu(leftMenuContainer);
		closeMenu(rightMenuContainer);
	}

	@Override
	public void onDestroy()
	{
		removeStoreLocateFragment();
	}
}
