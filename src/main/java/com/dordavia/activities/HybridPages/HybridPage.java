/*
 * Opens a hybrid web page in AppsWebActivity described by an IHybridPageProvider. Callers set a
 * Context and a provider, then call openHybridPage, which returns silently if either is null. The
 * URL is base host + provider path + "?" + provider query + an optional user signature. It is put
 * in the intent together with the provider's app id and reporting name. Any failure while building
 * the URL or starting the activity is logged and swallowed, so no page opens.
 */
package com.dordavia.activities.HybridPages;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.facebook.android.R;
import com.dordavia.activities.platform.AppsWebActivity;
import com.dordavia.activities.platform.AppsWebFragment;
import com.dordavia.entities.ProtocolDetailsObjects.ProtocolDetails;
import com.dordavia.services.ProtocolDetailsManager;
import com.dordavia.services.SessionManager;
import com.dordavia.services.SignatureBuilder;
import com.dordavia.services.protocols.IRequestProtocolProvider;
import com.dordavia.shopyourway.SharedApp;

import javax.inject.Inject;

public class HybridPage implements IHybridPage {

    private Context context;
    private IHybridPageProvider hybridPageProvider;

    @Inject
    IRequestProtocolProvider requestProtocolProvider;

    public HybridPage() {
        // Asks the application's object graph to inject this instance, which sets
        // requestProtocolProvider during construction.
        SharedApp.getmContext().inject(this);
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void setHybridPageProvider(IHybridPageProvider hybridPageProvider) {
        this.hybridPageProvider = hybridPageProvider;
    }

    @Override
    public void openHybridPage(int flags) {
        if (context == null || hybridPageProvider == null)
            return;
        Intent intent = new Intent(context, AppsWebActivity.class);
        intent.addFlags(flags);
        openHybridPage(intent);
    }

    @Override
    public void openHybridPage() {
        if (context == null || hybridPageProvider == null)
            return;
        Intent intent = new Intent(context, AppsWebActivity.class);
        openHybridPage(intent);
    }

    private void openHybridPage(Intent intent) {
        try {
            // Example: protocol p, website domain d, path "m/x", query "a=1" and signed-in user 42
            // give p + d + "/m/x?a=1&UserID=42&signature=" followed by the built signature. An
            // anonymous provider's URL ends at "?a=1".
            String endpointUrl = getBaseUrl()
                    + hybridPageProvider.getPageUrl()
                    + "?" + hybridPageProvider.getQueryStringParams()
                    + getAutenticationSignature();

            AppsWebFragment.putExtra(intent, endpointUrl, hybridPageProvider.getAppId());
            AppsWebFragment.putExtraOmnitureReportingName(intent, hybridPageProvider.getOmnitureReportableName());
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("HybridPage", e.getMessage());
        }

    }

    /**
     * Returns "" for anonymous providers. Otherwise it returns a query suffix with the session
     * user id and a signature built from that id and the session token, and throws when there is
     * no user id.
     */
    private String getAutenticationSignature() throws Exception {
        String signatureParams;
        if (hybridPageProvider.isAnonymouseRequest()) {
            signatureParams = "";
        } else {
            Long userId = SessionManager.instance().getEntityId();
            // A null or zero entity id both count as having no user.
            if (userId == null || userId == 0) {
                throw new Exception("can't make authenticated request without user details");
            }

            signatureParams = "&UserID=" + userId + "&signature=" +
                    SignatureBuilder.buildSignature(userId, SessionManager.instance().getToken());
        }
        return signatureParams;
    }

    /**
     * Prefixes the website domain with the protocol chosen for this provider and adds a trailing
     * "/". It falls back to the mobile_web_host_name resource when the details, their domains or
     * the website is null.
     */
    private String getBaseUrl() {
        String baseUrl;
        ProtocolDetails protocolDetails = ProtocolDetailsManager.instance().getProtocolDetails();
        if (protocolDetails == null
                || protocolDetails.getDomains() == null
                || protocolDetails.getDomains().getWebsite() == null) {
            baseUrl = SharedApp.getContext().getString(R.string.mobile_web_host_name);
        } else {
            String protocol = requestProtocolProvider.get(hybridPageProvider);
            baseUrl = protocol + protocolDetails.getDomains().getWebsite() + "/";
        }
        return baseUrl;
    }
}
