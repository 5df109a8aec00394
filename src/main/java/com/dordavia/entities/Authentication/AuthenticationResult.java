/*
 * Holds a sign-in result that Gson reads from a response. The "ResultType" and "SignInState"
 * integers are kept raw and only turned into enum constants when read.
 */
package com.dordavia.entities.Authentication;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;
import com.dordavia.entities.registration.RegistrationStatus;

public class AuthenticationResult implements IResult {

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    /**
     * Uses the stored integer as an ordinal, so 2 gives SIGN_IN_RESULT_TYPE_FAILURE; a value
     * outside 0 to 3 throws ArrayIndexOutOfBoundsException.
     */
    public SignInResultType getResultType() {
        return SignInResultType.values()[this.resultType];
    }

    @SerializedName("ResultType")

    private int resultType;

    /**
     * Indexes RegistrationStatus.values() with the "SignInState" integer in the same way, so that
     * integer must be a valid ordinal.
     */
    public RegistrationStatus getRegistrationState() {
        return RegistrationStatus.values()[registrationState];
    }

    public void setRegistrationState(int registrationState) {
        this.registrationState = registrationState;
    }

    @SerializedName("SignInState")
    private int registrationState;

}
