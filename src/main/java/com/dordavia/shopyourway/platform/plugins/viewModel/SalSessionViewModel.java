/*
 * Copies five values from a SalSession into final fields once, at construction, so later changes
 * to the session do not show up here. Each field carries a Gson SerializedName, so Gson reads and
 * writes it under the JSON keys sessionId, sessionKey, tgt, isGuest and isExpired. The getters
 * return the stored values.
 */
package com.dordavia.shopyourway.platform.plugins.viewModel;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.Sal.SalSession;

public class SalSessionViewModel {

    @SerializedName("sessionId")
    final String sessionId;

    @SerializedName("sessionKey")
    final String sessionKey;

    @SerializedName("tgt")
    final String tgt;

    @SerializedName("isGuest")
    final boolean isGuest;

    @SerializedName("isExpired")
    final boolean isExpired;

    /**
     * The session must not be null, or the first getter call throws a NullPointerException.
     */
    public SalSessionViewModel(SalSession session) {
        sessionId = session.getSessionId();
        sessionKey = session.getSessionKey();
        tgt = session.getTgt();
        isGuest = session.isGuest();
        isExpired = session.isExpired();
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getTgt() {
        return tgt;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public boolean isExpired() {
        return isExpired;
    }
}
