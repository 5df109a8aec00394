/*
 * Session result read by Gson and passed on as an IResult: a session id, a session key and a Tgt
 * string, plus guest and expired flags that read false when their keys are absent.
 */
package com.dordavia.entities.Sal;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.IResult;

public class SalSession implements IResult {
	/**
	 * Fields are package-private, so classes in this package can read and write them without the
	 * accessors.
	 */
	@SerializedName("SessionId")
	String sessionId;
	@SerializedName("SessionKey")
	String sessionKey;
	@SerializedName("Tgt")
	String tgt;
	
	@SerializedName("IsGuest")
	boolean isGuest;
	
	@SerializedName("IsExpired")
	boolean isExpired;
	
	public String getSessionId() {
		return sessionId;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public String getSessionKey() {
		return sessionKey;
	}
	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
	public String getTgt() {
		return tgt;
	}
	public void setTgt(String tgt) {
		this.tgt = tgt;
	}
	public boolean isGuest() {
		return isGuest;
	}
	public void setGuest(boolean isGuest) {
		this.isGuest = isGuest;
	}
	public boolean isExpired() {
		return isExpired;
	}
	public void setExpired(boolean isExpired) {
		this.isExpired = isExpired;
	}
}
