/*
 * Collects device and app details into fields that Gson serializes under their SerializedName
 * keys, so the object itself is the JSON payload. The constructor and refreshInfo both run init,
 * which overwrites every field by calling the public getters. Each getter reads live values from
 * the platform, the session or the measurement library at the moment it is called. Callers that
 * need current values call refreshInfo before serializing.
 */
package com.dordavia.shopyourway.DeviceInfo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.adobe.adms.measurement.ADMS_Measurement;
import com.google.gson.annotations.SerializedName;
import com.dordavia.services.SessionManager;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.ScalingUtil;

public class DeviceInfoProvider implements IDeviceInfoProvider
{
	@SerializedName("AuthType")
	private String authType;

	@SerializedName("DeviceModel")
	private String deviceModel;

	@SerializedName("OSType")
	private String OSType;

	@SerializedName("AppVersion")
	private String appVersion;

	@SerializedName("UUID")
	private String UUID;

	@SerializedName("OSVersion")
	private String OSVersion;

	@SerializedName("ScreenScale")
	private String screenScale;

	@SerializedName("OmnitureVisitorId")
	private String omnitureId;

	@SerializedName("ScreenSize")
	private ScreenSize screenSize;

	public DeviceInfoProvider()
	{
		init();
	}

	public void refreshInfo()
	{
		init();
	}

	/**
	 * Fields change only here; calling a getter directly returns a fresh value but leaves the
	 * serialized field as it was.
	 */
	private void init()
	{
		UUID = getUUID();
		screenScale = getScaleSize();
		OSVersion = getOSVersion();
		authType = getAuthType();
		deviceModel = getDeviceModel();
		OSType = getOSType();
		appVersion = getAppVersion();
		omnitureId = getOmnitureVisitorId();
		screenSize = ScalingUtil.getScreenSize();

	}

	public String getAuthType()
	{
		return SessionManager.instance().getAutenticationMethod().getName();
	}

	public String getDeviceModel()
	{
		return Build.MODEL;
	}

	public String getOSType()
	{
		return "Android OS";
	}

	public String getAppVersion()
	{

		Context context = SharedApp.getContext();
		String versionName;
		try
		{
			// Flag 0 asks for no extra package data, since only versionName is read.
			versionName = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException e1)
		{
			// When the package lookup fails, the JSON carries this placeholder instead of a
			// version.
			versionName = "unavailable";
			e1.printStackTrace();
		}

		return versionName;
	}

	@SuppressWarnings("static-access")
	public String getUUID()
	{
		final TelephonyManager tManager = (TelephonyManager) SharedApp
				.getContext()
				.getSystemService(SharedApp.getContext().TELEPHONY_SERVICE);
		return tManager.getDeviceId();
	}

	public String getOSVersion()
	{
		return android.os.Build.VERSION.RELEASE;
	}

	public String getScaleSize()
	{
		WindowManager wm = (WindowManager) SharedApp.getContext()
				.getSystemService(SharedApp.getContext().WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics displayMetrics = new DisplayMetrics();
		display.getMetrics(displayMetrics);

		// scaledDensity is a float, so a density of 2 is returned as "2.0".
		return String.valueOf(displayMetrics.scaledDensity);
	}

	public String getOmnitureVisitorId()
	{
		// Any exception from the measurement library, including one while getting its shared
		// instance, leaves this default in place.
		String s = "emptyOmnitureVisitorId";
		try
		{
			ADMS_Measurement appMeasurement = ADMS_Measurement
					.sharedInstance(SharedApp.getContext());
			s = appMeasurement.getVisitorID();
		}
		catch (Exception e)
		{

		}
		return s;
	}

}
