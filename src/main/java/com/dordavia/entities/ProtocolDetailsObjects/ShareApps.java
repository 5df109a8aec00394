/*
 * Gson-mapped pair of package-name arrays, one per FacebookApps and TwitterApps key;
 * ProtocolDetails.getShareApps fills both with one default entry when the JSON has no ShareApps
 * object.
 */
package com.dordavia.entities.ProtocolDetailsObjects;

import com.google.gson.annotations.SerializedName;

public class ShareApps {

	@SerializedName("FacebookApps")
	private String[] facebookApps;

	@SerializedName("TwitterApps")
	private String[] twitterApps;

	/**
	 * Returns the stored array itself, so element changes by the caller show up here; null when
	 * never set or absent in the JSON.
	 */
	public String[] getFacebookApps() {
		return facebookApps;
	}

	public String[] getTwitterApps() {
		return twitterApps;
	}

	public void setTwitterApps(String[] twitterApps) {
		this.twitterApps = twitterApps;
	}

	public void setFacebookApps(String[] facebookApps) {
		this.facebookApps = facebookApps;
	}

}
