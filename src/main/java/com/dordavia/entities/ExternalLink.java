package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A link from a tag to an outside site, shown on the tag's info page.
 */
public class ExternalLink {

	@SerializedName("Url")
	private String url;

	public String getUrl() {
		return url;
	}
}
