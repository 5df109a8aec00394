package com.dordavia.entities.ProtocolDetailsObjects;

import com.google.gson.annotations.SerializedName;

/**
 * Janrain sign-in settings from the protocol details.
 */
public class ProtocolDetailsJanrain {

	@SerializedName("AppId")
	private String appId;

	public void setAppId(String appId) {
		this.appId = appId;
	}
}
