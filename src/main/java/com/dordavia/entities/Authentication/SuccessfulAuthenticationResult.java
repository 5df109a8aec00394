/*
 * Adds to the inherited result type and sign-in state what a successful sign-in returns: a token,
 * the user and user name, a loyalty flag and the authentication method. Gson sets each field
 * straight from its JSON key.
 */
package com.dordavia.entities.Authentication;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.UserDescriptor;

public class SuccessfulAuthenticationResult extends AuthenticationResult {

	@SerializedName("Token")
	String token;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public UserDescriptor getUser() {
		return user;
	}

	public void setUser(UserDescriptor user) {
		this.user = user;
	}

	public boolean isLoyaltyMember() {
		return isLoyaltyMember;
	}

	public void setLoyaltyMember(boolean isLoyaltyMember) {
		this.isLoyaltyMember = isLoyaltyMember;
	}

	@SerializedName("IsLoyaltyMember")
	boolean isLoyaltyMember;

	@SerializedName("User")
	UserDescriptor user;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@SerializedName("UserName")
	String userName;

	public int getAuthenticationMethodType() {
		return authenticationMethodType;
	}

	public void setAuthenticationMethodType(int type) {
		this.authenticationMethodType = type;
	}

	/**
	 * Shares the "AuthenticationMethod" key with HybridAuthenticationResult and, like it, stays a
	 * raw integer with no mapping.
	 */
	@SerializedName("AuthenticationMethod")
	private int authenticationMethodType;

}
