/*
 * Reports whether the device has a camera or telephony by asking the given context's package
 * manager for those system features. One lazily created instance serves all callers.
 */
package com.dordavia.services;

import android.content.Context;
import android.content.pm.PackageManager;

public class ServiceSettingsProvider 
{
	private static ServiceSettingsProvider instance = null;
	
	public static ServiceSettingsProvider instance()
	{
		if(null == instance)
		{
			instance = new ServiceSettingsProvider();
		}
		
		
		return instance;
	}
	
	
	public Boolean isCameraAvailable(Context context)
	{
		// The result is boxed but never null: it is false unless the feature is reported.
		Boolean hasCamera = false;
		if( context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA))
			{hasCamera = true;}
		
		return hasCamera;
	}
	
	public Boolean isPhoneAvailable(Context context)
	{
		Boolean hasPhone = false;
		if( context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY))
			{hasPhone = true;}
		
		return hasPhone;
	}
	
}
