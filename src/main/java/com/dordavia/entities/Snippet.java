package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A piece of JavaScript from the protocol details, run in the mobile-web checkout page.
 */
public class Snippet {

	@SerializedName("Snippet")
	private String snippet;

	public String getSnippet() {
		return snippet;
	}
}
