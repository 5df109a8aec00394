/*
 * Drawer entry backed by a MainMenuCartView built once with the application context; that view is
 * the row shown in the menu, and selecting the entry forwards to the view's own click handling.
 */
package com.dordavia.Drawer;

import android.view.View;

import com.dordavia.shopyourway.SharedApp;
import com.dordavia.views.MainMenuCartView;

public class CartDrawerItem implements IDrawerItem, ICustomViewDrawerItem
{
	private MainMenuCartView mainMenuCartView = new MainMenuCartView(SharedApp.getContext());
	private int position;

	@Override
	public void onItemSelected()
	{
		// The click is forwarded only once the view has its cart button.
		if (mainMenuCartView.cartBtn != null)
		{
			mainMenuCartView.onItemClicked();
		}
	}

	@Override
	public String getItemText()
	{
		return null;
	}

	@Override
	public String getOmnitureName()
	{
		return "Cart";
	}

	@Override
	public int getItemIcon()
	{
		return 0;
	}

	@Override
	public String getName()
	{
		return "cart-menu-item";
	}

	@Override
	public View getView()
	{
		return mainMenuCartView;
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
