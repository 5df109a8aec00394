/*
 * Lists registration and sign-in states by name; Unknown is declared first, so its ordinal is 0.
 */
package com.dordavia.entities.registration;

public enum  RegistrationStatus {
    Unknown,

    SignInSuccessful,

    CompleteRegistration,

    FailEmailTakenOrBadPassword,

    FailMalformedPassword,

    FailMalformedEmail,

    FailMalformedEmailAndPassword,

    CompleteRegistrationMissingEmail
}
