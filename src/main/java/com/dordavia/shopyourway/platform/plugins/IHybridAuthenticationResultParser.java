/*
 * Contract for converting casAuthentication's JSON string argument into a
 * HybridAuthenticationResult.
 */
package com.dordavia.shopyourway.platform.plugins;

import com.dordavia.entities.Authentication.HybridAuthenticationResult;

import org.json.JSONException;

public interface IHybridAuthenticationResultParser {
	HybridAuthenticationResult parseAuthResultArgs(String args) throws JSONException;
}
