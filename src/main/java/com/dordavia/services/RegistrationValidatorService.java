package com.dordavia.services;

import android.util.Patterns;

import java.util.Calendar;

public class RegistrationValidatorService
{
	/*
	 Default rule, unless the protocol details supply another regex:
	 Password must be between 6-50 characters long
	 It must be alphanumeric. 
	 There can't be a space in the password.
	 The password must have at least 1 alphabet a-z or A-Z and 1 number: it cannot be all numbers
	 */
	public static boolean isValidPassword(String password)
	{
		boolean isValid = false;
		
		if(!isNotValidString(password))
		{
			// Default rule: 6 to 50 ASCII letters or digits with at least one of each. "abc123"
			// passes; "123456" and "abc 12" fail.
			String passwordRegex = "^(?=\\S*?[A-Za-z])(?=\\S*?[0-9])[a-zA-Z0-9]{6,50}$";
			
			// A non-empty regex from the protocol details replaces the default entirely. matches()
			// requires it to cover the whole string.
			if((ProtocolDetailsManager.instance().getProtocolDetails().getAuthenticationPasswordRegex() != null) && !ProtocolDetailsManager.instance().getProtocolDetails().getAuthenticationPasswordRegex().equals(""))
			{
				passwordRegex = ProtocolDetailsManager.instance().getProtocolDetails().getAuthenticationPasswordRegex();
			}
			
			isValid = password.matches(passwordRegex);		
		}
		
		return isValid;
	}
	
	public static boolean isValidEmail(String email)
	{
		boolean isValid = false;
		
		if(!isNotValidString(email))
		{		
			isValid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
		}
		return isValid;	
	}
	
	public static boolean isValidName(String name)
	{
		boolean isValid = false;
		
		if(!isNotValidString(name))
		{
			// Only 2 to 32 ASCII letters: "Al" passes, while "A" and "Anne-Marie" fail.
			isValid = name.matches("^[A-Za-z]+$") && 
					  (name.length() > 1) && 
					  (name.length() <= 32);	
		}	

		return isValid;
	}
	
	public static boolean isValidZip(String zip)
	{
		boolean isValid = false;
		
		if(!isNotValidString(zip))
		{
			// Exactly five digits, but five repeats of 0, 1, 3, 6, 7, 8 or 9 fail. "11111" fails,
			// while "22222" passes.
			isValid = zip.matches("^[0-9]{5}") && !zip.matches("^([0136789])\\1{4}");		
		}
		
		return isValid;
	}
	
	/**
	 * True when the birthdate plus age years is not after now, so the birthday itself counts. A
	 * null birthdate gives false.
	 */
	public static boolean isAgeAbove(Calendar birthdate, int age)
	{
		if(birthdate == null)
		{
			return false;
		}
			
		Calendar birthdateCheck = (Calendar)birthdate.clone();
		Calendar now = Calendar.getInstance();
		
		// add years to the birthday
		birthdateCheck.add(Calendar.YEAR, age);
		
		return !birthdateCheck.after(now);	
	}

	private static boolean isNotValidString(String str)
	{
		return ((str == null) || str.trim().equals(""));
	}

	/**
	 * A null number throws NullPointerException. Valid numbers have 16 characters and start with
	 * "7081".
	 */
	public static boolean isValidMemberNumber(String mobileRewardsNumber) 
	{
		return (mobileRewardsNumber.length()==16 && mobileRewardsNumber.substring(0, 4).equalsIgnoreCase("7081"));
	}
	
	public static boolean isValidPhoneNumber(String phoneNumber)
	{
		boolean isValid = false;
		
		if(!isNotValidString(phoneNumber))
		{
			// Only the length is checked, so "12345-6789" passes.
			isValid = (phoneNumber.length() == 10);	
		}		

		return isValid;
	}
}
