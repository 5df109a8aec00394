/*
 * Lets callers ask a device info source to reload its values.
 */
package com.dordavia.shopyourway.DeviceInfo;

public interface IDeviceInfoProvider
{
	public void refreshInfo();

}
