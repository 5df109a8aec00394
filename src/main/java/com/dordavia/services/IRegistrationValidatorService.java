/*
 * Validates registration input: the name, password, email and zip strings, plus whether a date of
 * birth is above a given age.
 */
package com.dordavia.services;

import java.util.Date;

public interface IRegistrationValidatorService {
	public boolean isValidName(String name);
	public boolean isAgeAbove(Date dob, int age);
	public boolean isValidPassword(String password);
	public boolean isValidEmail(String email);
	public boolean isValidZip(String zip);
}
