package com.dordavia.entities.Loyalty;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

/**
 * Outcome of an enrolment: whether it succeeded and the message to show the user. It comes from
 * the enrol command or is built from the "SYW_MAX_REGISTER" broadcast.
 */
public class SywMaxRegistrationResult implements IResult
{
    @SerializedName("Success")
    private boolean success;

    @SerializedName("UserMessage")
    private String userMessage;

    public SywMaxRegistrationResult()
    {
    }

    public SywMaxRegistrationResult(boolean success, String userMessage)
    {
        this.success = success;
        this.userMessage = userMessage;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public String getUserMessage()
    {
        return userMessage;
    }
}
