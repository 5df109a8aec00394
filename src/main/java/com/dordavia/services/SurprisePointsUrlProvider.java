/*
 * Builds the signed surprise-points page URL. It uses https or http by production mode, the
 * website host from the protocol details, a fixed path, and the same UserID and signature query
 * that SessionManager.getAuthenticationQueryString produces.
 */
package com.dordavia.services;

import com.dordavia.shopyourway.SharedApp;

public class SurprisePointsUrlProvider implements ISurprisePointsUrlProvider {

    private static String path = "/secured/m/surprise-points-page?";

    @Override
    public String provide() {
        String fullUrl = "";
        if (SharedApp.isProductionMode()) {
            fullUrl = "https://";
        } else {
            fullUrl = "http://";
        }
        try {
            fullUrl += ProtocolDetailsManager.instance().getProtocolDetails()
                    .getDomains().getWebsite();
        } catch (Exception e) {
            fullUrl += "www.store.example";
        }

        fullUrl += path;

        String signature = SignatureBuilder.buildSignature(SessionManager.instance().getEntityId(),
                SessionManager.instance().getToken());
        Long userId = SessionManager.instance().getEntityId();

        // The path already ends in "?", so id 42 gives
        // "...surprise-points-page?UserID=42&signature=" followed by 40 hex characters.
        String query = "UserID=" + userId + "&signature=" + signature;

        return (fullUrl + query);
    }

}
