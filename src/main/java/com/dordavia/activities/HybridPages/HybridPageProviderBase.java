/*
 * Default for page providers: secured and non-anonymous, so HybridPage signs their requests with
 * the user id.
 */
package com.dordavia.activities.HybridPages;

public abstract class HybridPageProviderBase implements IHybridPageProvider {
    @Override
    public boolean isSecured() {
        return true;
    }

    @Override
    public boolean isAnonymouseRequest() {
        return false;
    }
}
