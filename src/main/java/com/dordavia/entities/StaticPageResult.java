package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A static page such as the terms of use: its title and its HTML body.
 */
public class StaticPageResult implements IResult {

	@SerializedName("Title")
	private String title;

	@SerializedName("Body")
	private String body;

	public String getTitle() {
		return title;
	}

	public String getBody() {
		return body;
	}
}
