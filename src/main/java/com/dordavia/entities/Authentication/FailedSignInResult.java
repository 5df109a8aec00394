/*
 * Marks a failed sign-in and adds no members to AuthenticationResult.
 */
package com.dordavia.entities.Authentication;

public class FailedSignInResult extends AuthenticationResult {
}
