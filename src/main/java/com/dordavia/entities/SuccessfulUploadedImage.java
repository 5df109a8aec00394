/*
 * Holds a status string, set once by the constructor and with no setter.
 */
package com.dordavia.entities;

public class SuccessfulUploadedImage implements IResult{
	private String status;

	public SuccessfulUploadedImage(String status) {
		super();
		this.status = status;
	}

	public String getStatus() {
		return status;
	}
}
