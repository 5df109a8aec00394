package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;

/**
 * A card promoting one app of the apps platform: its icon, description and image. Title and
 * action title come from CardBase.
 */
public class AppsCard extends CardBase {

	@SerializedName("AppId")
	private long appId;

	@SerializedName("Description")
	private String description;

	@SerializedName("AppIconUrl")
	private String appIconUrl;

	@SerializedName("ImageUrl")
	private String imageUrl;

	public long getAppId() {
		return appId;
	}

	public String getDescription() {
		return description;
	}

	public String getAppIconUrl() {
		return appIconUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}
}
