package com.dordavia.services.protocols;

import com.dordavia.shopyourway.SharedApp;

public class RequestProtocolProvider implements IRequestProtocolProvider
{
    @Override
    public String get(ISecureable secureable)
    {
        // The null check comes first, so isSecured is never called on a null resource.
        String protocol = (secureable != null && SharedApp.isProductionMode() && secureable.isSecured()) ? "https://" : "http://";
        return protocol;
    }

    @Override
    public String get()
    {
        String protocol = SharedApp.isProductionMode() ? "https://" : "http://";
        return protocol;
    }
}
