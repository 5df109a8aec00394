/*
 * Holds an error string, a message and a boolean status read from JSON. ShopinResult reads it from
 * its EnteredSweepShopin key, and status stays false when the Status key is absent.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class ShopinSweepStatus {

	@SerializedName("Error")
	private String error;
	@SerializedName("EnteredSweepMessage")
	private String enteredSweepMessage;
	@SerializedName("Status")
	private boolean status;
	
	public String getError() {
		return error;
	}
	public void setError(final String error) {
		this.error = error;
	}
	public String getEnteredSweepMessage() {
		return enteredSweepMessage;
	}
	public void setEnteredSweepMessage(final String enteredSweepMessage) {
		this.enteredSweepMessage = enteredSweepMessage;
	}
	public boolean getStatus() {
		return status;
	}
	public void setStatus(final boolean status) {
		this.status = status;
	}
	
	
	
}
