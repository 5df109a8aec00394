package com.dordavia.Cache;

import java.util.Date;

/**
 * Storage interface definition to allow save and retrieve of an object
 */
public interface IStorage {
	/**
	 * In SharedPreferencesStorage a null expiration date means the entry never expires.
	 */
	public void save(String key, Object value, Date expirationDate) ;
	public void save(String key, Object value, int expirationTimeInSeconds);
	public void delete(String key) ;
	public Object get(String key);
}
