/*
 * Carries three strings read from the BaseUrlPattern, PathToRedirectTo and PathToExtractValue
 * keys, with plain getters and setters and no logic of its own. Absent keys leave the matching
 * field null, and as an IResult it can be the payload of a ResultContainer.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class RedirectionPattern implements IResult {

	@SerializedName("BaseUrlPattern")
	private  String baseUrlPattern;
	@SerializedName("PathToRedirectTo")
	private  String pathToRedirectTo;

	@SerializedName("PathToExtractValue")
	private  String pathToExtractValue;

	public String getBaseUrlPattern() {
		return baseUrlPattern;
	}
	public void setBaseUrlPattern(final String baseUrlPattern) {
		this.baseUrlPattern = baseUrlPattern;
	}
	public String getPathToRedirectTo() {
		return pathToRedirectTo;
	}
	public void setPathToRedirectTo(final String pathToRedirectTo) {
		this.pathToRedirectTo = pathToRedirectTo;
	}
	public String getPathToExtractValue() {
		return pathToExtractValue;
	}
	public void setPathToExtractValue(final String pathToExtractValue) {
		this.pathToExtractValue = pathToExtractValue;
	}

	
}
