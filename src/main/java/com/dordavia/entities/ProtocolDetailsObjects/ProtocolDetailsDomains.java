package com.dordavia.entities.ProtocolDetailsObjects;

import com.google.gson.annotations.SerializedName;

/**
 * Host names (no scheme, no trailing slash) of the web site, the API and the content servers.
 */
public class ProtocolDetailsDomains {

	@SerializedName("Website")
	private String website;

	@SerializedName("Api")
	private String api;

	@SerializedName("Images")
	private String images;

	@SerializedName("StaticFiles")
	private String staticFiles;

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getApi() {
		return api;
	}

	public void setApi(String api) {
		this.api = api;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public void setStaticFiles(String staticFiles) {
		this.staticFiles = staticFiles;
	}
}
