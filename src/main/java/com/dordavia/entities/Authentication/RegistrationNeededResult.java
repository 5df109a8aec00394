/*
 * Adds the "CompleteRegistrationInfo" object to the inherited result type and sign-in state. Gson
 * leaves that field null when the key is absent from the response.
 */
package com.dordavia.entities.Authentication;

import com.google.gson.annotations.SerializedName;

public class RegistrationNeededResult extends AuthenticationResult {
    @SerializedName("CompleteRegistrationInfo")
    private CompleteRegistrationInfoResult completeRegistrationInfoResult;

    public CompleteRegistrationInfoResult getCompleteRegistrationInfoResult() {
        return completeRegistrationInfoResult;
    }

    public void setCompleteRegistrationInfoResult(CompleteRegistrationInfoResult completeRegistrationInfoResult) {
        this.completeRegistrationInfoResult = completeRegistrationInfoResult;
    }
}
