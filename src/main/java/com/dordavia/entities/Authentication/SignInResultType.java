/*
 * The declaration order matters because result classes index values() with the raw "ResultType"
 * integer.
 */
package com.dordavia.entities.Authentication;

public enum SignInResultType {
    SIGN_IN_RESULT_TYPE_UNDEFINED,
    SIGN_IN_RESULT_TYPE_SUCCESS,
    SIGN_IN_RESULT_TYPE_FAILURE,
    SIGN_IN_RESULT_TYPE_REGISTRATION_NEEDED
}
