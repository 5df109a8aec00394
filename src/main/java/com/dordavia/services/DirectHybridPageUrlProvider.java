/*
 * Builds absolute signed URLs for web pages. The injected provider supplies the protocol, and
 * protocol details supply the website domain, with a fixed fallback. Then come the relative path
 * and the current session's user id and signature.
 */
package com.dordavia.services;

import com.dordavia.services.protocols.IRequestProtocolProvider;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class DirectHybridPageUrlProvider implements IDirectHybridPageUrlProvider {

    @Inject
    IRequestProtocolProvider requestProtocolProvider;

    public DirectHybridPageUrlProvider() {
        // Injection runs in the constructor, so requestProtocolProvider is set before any provide
        // call.
        SharedApp.getmContext().inject(this);
    }

    private String getSignatureUrlAddition() {
        String signature = SignatureBuilder.buildSignature(SessionManager.instance().getEntityId(), SessionManager.instance().getToken());
        Long entityId = SessionManager.instance().getEntityId();
        return "UserID=" + entityId + "&signature=" + signature;
    }


    private String getUrlPrefix() {
        String protocol = requestProtocolProvider.get();

        String website;

        try {
            website = ProtocolDetailsManager.instance().getProtocolDetails().getDomains().getWebsite();
        } catch (Exception e) {
            // fall back to the default website domain
            website = "www.retail.example";
        }

        return protocol + website;


    }

    @Override
    public String provide(String relativeUrl) {
        // The relative URL must carry no query of its own, since a '?' is always appended before
        // the signature parameters.
        return getUrlPrefix() + relativeUrl + "?" + getSignatureUrlAddition();
    }
}
