/*
 * Callbacks used to report that a login began, succeeded with a token and expiry, or failed with a
 * message.
 */
package com.dordavia.services.registration;

public interface IFacebookConnectService {
	public void facebookDidAuthorize(String accessToken, long accessTokenExpiration);
	public void facebookDidNotAuthorize(String error);
	public void facebookDidBeginAuthorizing();
}
