/*
 * One drawer menu entry: its text, icon, analytics name, position and action.
 */
package com.dordavia.Drawer;

public interface IDrawerItem
{
	void onItemSelected();

	String getItemText();

	String getOmnitureName();

	int getItemIcon();

	String getName();

	int getPosition();

	void setPosition(int position);

}
