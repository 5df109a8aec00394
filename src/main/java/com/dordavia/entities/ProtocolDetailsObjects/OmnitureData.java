/*
 * Gson-mapped tracking settings: a secure-domain flag, a suite id and a tracking domain, each
 * bound to its JSON key by @SerializedName and read or changed through plain accessors.
 */
package com.dordavia.entities.ProtocolDetailsObjects;

import com.google.gson.annotations.SerializedName;

public class OmnitureData {
	@SerializedName("IsDomainSecure")
	private boolean isSecured;
	@SerializedName("SuiteId")
	private String suiteId;
	@SerializedName("TrackingDomain")
	private String trackingDomain;

    public boolean isSecured() {
		return isSecured;
	}

	public void setSecured(boolean secured) {
		isSecured = secured;
	}

	public String getTrackingDomain() { return this.trackingDomain; }

	public String getSuiteId() { return this.suiteId; }

	public void setTrackingDomain(String trackingDomain) { this.trackingDomain = trackingDomain; }

	public void setSuiteId(String suiteId) { this.suiteId = suiteId; }

	/**
	 * True when either string is missing, so both suiteId and trackingDomain must be set to get
	 * false; the secure flag plays no part.
	 */
	public boolean isEmpty(){
		return (this.suiteId == null || this.trackingDomain == null);
	}
}
