/*
 * Container that wraps a cached object with its class name and an optional expiry date, so Gson
 * can write it as one JSON object. StorableSerializer rebuilds the wrapper on read.
 */
package com.dordavia.Cache;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Storable object used to deserialize json with the specific serializer to store container and instance 
 */
public class StorableJson {
	
	@SerializedName("instance")
	private Object storableInstance;
	
	@SerializedName("key")
	private String key;
	
	@SerializedName("expirationDate")
	private Date expirationDate;
	
	public StorableJson(Object storableInstance, String key, Date ExpirationDate ) {
		this.storableInstance = storableInstance;
		this.key = key;
		this.expirationDate = ExpirationDate;
	}	
	
	/**
	 * Empty constructor used by StorableSerializer, which then fills the fields through setters.
	 */
	public StorableJson(){}

	public Object getInstance() {
		return storableInstance;
	}

	public void setStorableInstance(Object storableInstance) {
		this.storableInstance = storableInstance;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public Date getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(Date expirationDate) {
		this.expirationDate = expirationDate;
	}
	
}
