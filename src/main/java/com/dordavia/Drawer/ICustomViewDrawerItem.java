/*
 * Implemented by drawer items that supply their own row view.
 */
package com.dordavia.Drawer;

import android.view.View;

public interface ICustomViewDrawerItem
{
	public abstract View getView();
}
