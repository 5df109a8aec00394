/*
 * Immutable width and height pair; the constructor takes width first, then height.
 */
package com.dordavia.shopyourway.DeviceInfo;

public class ScreenSize
{
	private int Height;
	private int Width;

	public ScreenSize(int w, int h)
	{
		Height = h;
		Width = w;
	}

	public int getHeight()
	{
		return Height;
	}

	public int getWidth()
	{
		return Width;
	}
}
