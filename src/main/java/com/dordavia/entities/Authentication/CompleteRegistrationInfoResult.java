package com.dordavia.entities.Authentication;

/**
 * The "CompleteRegistrationInfo" object of a registration-needed sign-in answer. Nothing reads
 * its contents.
 */
public class CompleteRegistrationInfoResult {

}
