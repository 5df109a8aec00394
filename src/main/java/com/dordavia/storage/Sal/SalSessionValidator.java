/*
 * Accepts stored data only if it is an unexpired SalSession whose key matches the key saved in
 * SessionManager, or if no key is saved yet.
 */
package com.dordavia.storage.Sal;

import com.dordavia.entities.Sal.SalSession;
import com.dordavia.services.SessionManager;
import com.dordavia.utils.TextUtil;

public class SalSessionValidator implements ISalSessionValidator {
    @Override
    public boolean isValid(Object data) {
        boolean isValid = false;

        if (data instanceof SalSession) {
            SalSession salSession = (SalSession) data;

            String savedSessionKey = SessionManager.instance().getSalSession();

            // For example, a saved key "a" with a session key "b" gives false whatever the expiry,
            // while no saved key lets any unexpired session through.
            boolean isSessionValidForStorage = TextUtil.isNullOrEmpty(savedSessionKey) || savedSessionKey.equals(salSession.getSessionKey());

            if (isSessionValidForStorage)
                isValid = !salSession.isExpired();
        }

        return isValid;
    }
}
