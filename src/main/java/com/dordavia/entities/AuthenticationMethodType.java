package com.dordavia.entities;

/**
 * How the user signed in. The stored int is an ordinal, so reordering these constants changes
 * the meaning of stored values; 0 is also what an unset preference reads as.
 */
public enum AuthenticationMethodType {
	AuthenticationMethodTypeEmail("Email"),
	AuthenticationMethodTypeFacebook("Facebook"),
	AuthenticationMethodTypeJanrain("Janrain");

	private final String name;

	private AuthenticationMethodType(String name) {
		this.name = name;
	}

	/**
	 * The text sent as AuthType in the device info cookie.
	 */
	public String getName() {
		return name;
	}
}
