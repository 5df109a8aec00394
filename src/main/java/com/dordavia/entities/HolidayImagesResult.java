/*
 * Holds six image URL strings, four for menu images and two for logo images, each bound to its own
 * JSON key and exposed through paired getters and setters. Gson binds fields by the annotated key
 * rather than by position, so the mixed order of fields and accessors has no effect on decoding.
 * Any URL whose key is absent from the JSON stays null.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class HolidayImagesResult implements IResult {

	

	/**
	 * Keys are case-sensitive and must match the incoming JSON exactly, e.g. only
	 * "MenuImageUrlThree" fills this field.
	 */
	@SerializedName("MenuImageUrlThree")
	String  menuImageUrlThree;

	@SerializedName("MenuImageUrlTwo")
	String  menuImageUrlTwo;

	@SerializedName("MenuImageUrlFour")
	String  menuImageUrlFour;

	@SerializedName("LogoImageUrlTwo")
	String  logoImageUrlTwo;

	@SerializedName("LogoImageUrlOne")
	String  logoImageUrlOne;

	@SerializedName("MenuImageUrlOne")
	String  menuImageUrlOne;
	
	
	public String getMenuImageUrlFour() {
		return menuImageUrlFour;
	}

	public void setMenuImageUrlFour(String menuImageUrlFour) {
		this.menuImageUrlFour = menuImageUrlFour;
	}

	public String getLogoImageUrlOne() {
		return logoImageUrlOne;
	}

	public void setLogoImageUrlOne(String logoImageUrlOne) {
		this.logoImageUrlOne = logoImageUrlOne;
	}

	public String getLogoImageUrlTwo() {
		return logoImageUrlTwo;
	}

	public void setLogoImageUrlTwo(String logoImageUrlTwo) {
		this.logoImageUrlTwo = logoImageUrlTwo;
	}

	public String getMenuImageUrlOne() {
		return menuImageUrlOne;
	}

	public void setMenuImageUrlOne(String menuImageUrlOne) {
		this.menuImageUrlOne = menuImageUrlOne;
	}

	public String getMenuImageUrlTwo() {
		return menuImageUrlTwo;
	}

	public void setMenuImageUrlTwo(String menuImageUrlTwo) {
		this.menuImageUrlTwo = menuImageUrlTwo;
	}

	public String getMenuImageUrlThree() {
		return menuImageUrlThree;
	}

	public void setMenuImageUrlThree(String menuImageUrlThree) {
		this.menuImageUrlThree = menuImageUrlThree;
	}


	

}
