/*
 * Holds the fields of a combined sign-in response: a mobile access token, the user, a loyalty
 * flag, an authentication flag and the authentication method. It does not extend
 * AuthenticationResult, so it has no result type or sign-in state.
 */
package com.dordavia.entities.Authentication;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.UserDescriptor;

public class HybridAuthenticationResult {

	/**
	 * Read from "MobileAccessToken", whereas SuccessfulAuthenticationResult reads its token from
	 * "Token".
	 */
	@SerializedName("MobileAccessToken")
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
	
	/**
	 * Kept as a plain integer; no enum conversion is applied here.
	 */
	@SerializedName("AuthenticationMethod")
	private int authenticationMethodType;
	
	@SerializedName("IsAuthenticate")
	boolean isAuthenticate;

	public boolean isAuthenticate() {
		return isAuthenticate;
	}

	public void setAuthenticate(boolean isAuthenticate) {
		this.isAuthenticate = isAuthenticate;
	}

	public int getAuthenticationMethodType() {
		return authenticationMethodType;
	}

	public void setAuthenticationMethodType(int authenticationMethodType) {
		this.authenticationMethodType = authenticationMethodType;
	}

}
