/*
 * Login and registration outcomes, with unknown declared first at ordinal 0.
 */
package com.dordavia.entities.Authentication;

public enum LoginResult {

    unknown, 
    Success, 
    ErrorInvalidPassword, 
    ErrorInvalidEmail,
    ErrorInvalidEmailAndPassword,
    ErrorEmailAlreadyTaken, 
	ErrorCompleteRegistration,
    ErrorCompleteRegistrationWithOfflineRewardsUser
}
