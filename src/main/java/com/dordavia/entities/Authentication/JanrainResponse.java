/*
 * Reads only the "ResultType" integer and maps it by ordinal to a SignInResultType, so values
 * outside 0 to 3 throw on read.
 */
package com.dordavia.entities.Authentication;

import com.google.gson.annotations.SerializedName;

public class JanrainResponse {

    public void setResultType(int resultType) {
        this.resultType = resultType;
    }

    public SignInResultType getResultType() {
        return SignInResultType.values()[this.resultType];
    }

    @SerializedName("ResultType")

    private int resultType;
}
