/*
 * Callbacks reporting whether SywMax registration succeeded or failed, with a user message.
 */
package com.dordavia.services.SywMax;

public interface ISywMaxRegistrationListener {
    public void userWasRegisteredToSywMax(String userMessage);

    public void failedToRegisterUserToSywMAx(String userMessage);
}
