/*
 * Drawer entry whose row shows the stored user's name and image, and which does nothing when
 * selected. Each getView call reads the user descriptor from storage, compares it by equals with
 * the cached one, and on a change inflates a fresh view and fills it. The cached descriptor is
 * static, so it is shared across instances; run, the sign-out callback, clears it so the next
 * getView rebuilds.
 */
package com.dordavia.Drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.android.R;
import com.dordavia.Cache.IStorage;
import com.dordavia.entities.UserDescriptor;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.shopyourway.protocoldetailscallbacks.ISignOutCallback;
import com.dordavia.storage.IUserImageLoader;

import javax.inject.Inject;

public class UserInfoDrawerItem implements IDrawerItem, ICustomViewDrawerItem, ISignOutCallback
{
	@Inject
	protected IStorage storage;
	@Inject
	protected IUserImageLoader userImageLoader;
	/**
	 * Null means no user is shown; getView then returns the empty view.
	 */
	private static UserDescriptor userDescriptor = null;
	private int position;
	/**
	 * Inflated once and never filled, so it shows the layout's defaults.
	 */
	private View userInfoViewEmptyView = null;
	private LayoutInflater inflater;
	private View userInfoView = null;

	public UserInfoDrawerItem()
	{
		SharedApp.getmContext().inject(this);
		inflater = (LayoutInflater) (SharedApp.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
		userInfoViewEmptyView = inflater.inflate(R.layout.drawer_item_user_info, null);
		userInfoView = inflater.inflate(R.layout.drawer_item_user_info, null);
	}

	@Override
	public void onItemSelected()
	{
		// Nothing needs to happen
	}

	@Override
	public String getItemText()
	{
		return null;
	}

	@Override
	public String getOmnitureName()
	{
		return "User Image";
	}

	@Override
	public int getItemIcon()
	{
		return 0;
	}

	@Override
	public String getName()
	{
		return "user-image-menu-item";
	}

	@Override
	public View getView()
	{

		getUserDataIfNeeded();

		if (userDescriptor == null)
		{
			return userInfoViewEmptyView;
		}
		else
		{
			return userInfoView;
		}
	}

	private void getUserDataIfNeeded()
	{

		// The storage key is the UserDescriptor class name.
		UserDescriptor storedUserDescriptor = (UserDescriptor) storage.get(UserDescriptor.class.getName());

		// While storage holds no user, the cached value stays null, so every getView call
		// re-inflates.
		if (userDescriptor == null || !userDescriptor.equals(storedUserDescriptor))
		{
			updateUserInfo(storedUserDescriptor);
		}
	}

	private void updateUserInfo(UserDescriptor newUserDescriptor)
	{
		// Inflate a fresh view for the new user info
		userInfoView = inflater.inflate(R.layout.drawer_item_user_info, null);
		userDescriptor = newUserDescriptor;
		if (userDescriptor != null)
		{
			((TextView) userInfoView.findViewById(R.id.user_name)).setText(userDescriptor.getName());
			// The image loads only for a non-empty URL; otherwise the layout's default image
			// stays.
			if (userDescriptor.getImageUrl() != null && userDescriptor.getImageUrl().length() != 0)
			{
				ImageView userImageView = (ImageView) userInfoView.findViewById(R.id.user_image);
				userImageLoader.loadUserImageToView(userImageView, userDescriptor.getImageUrl());
			}
		}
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

	@Override
	public void run()
	{
		userDescriptor = null;
	}
}
