/*
 * Holds a single error string; unlike most result types here, it does not implement IResult.
 */
package com.dordavia.entities;

public class ErrorResult {

	String error;

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

}
