package com.dordavia.Cache;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.gson.Gson;
import com.dordavia.services.serializers.GsonProvider;
import com.dordavia.shopyourway.SharedApp;
import com.dordavia.utils.TimeUtil;

import java.util.Date;

/**
 * Storage implemented with local shared preferences implements IStorage 
 */
public class SharedPreferencesStorage implements IStorage {
	private final String TAG="SharedPreferencesStorage";	
	
	private SharedPreferences sharedPreferences;
	private SharedPreferences.Editor editor;
	private Gson gson ;

	public SharedPreferencesStorage() {
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(SharedApp.getContext());
		// One editor is reused for every write, and each change is committed synchronously.
		editor = sharedPreferences.edit();
		gson = GsonProvider.getGson();
	}
	
	public void save(String key, Object value, Date expirationDate) {
		// value must be non-null; its class name goes into the key field so StorableSerializer can
		// load the concrete type again on read.
		StorableJson storableJson = new StorableJson(value, value.getClass().getName(), expirationDate);
		String storableJsonString = gson.toJson(storableJson, StorableJson.class);
		editor.putString(key, storableJsonString);
		editor.commit();
	}
	
	public void save(String key, Object value, int expirationTimeInSeconds) {
		// TimeUtil turns the relative number of seconds into an absolute expiration date.
		save(key, value, TimeUtil.getExpirationDate(expirationTimeInSeconds));
	}

	public void delete(String key) {
		editor.remove(key);
		editor.commit();
	}

	public Object get(String key) {
		Object returnValue = null;
		
		StorableJson storableJson = null;
		
		// A missing key reads as "", which skips parsing, so get returns null.
		String storableJsonString = sharedPreferences.getString(key, "");
		if( !storableJsonString.isEmpty() ){
			try{
				storableJson = gson.fromJson(storableJsonString, StorableJson.class);
			
				// A null parse result or an expired entry is deleted on read, so it is not parsed
				// again on the next call.
				if(!isValid(storableJson)){
					delete(key); 	// delete key from the storage
				}
				else
					returnValue = storableJson.getInstance(); // use cache data
			}
			catch(Exception ex){
				// A parse failure leaves the stored string in place and get returns null.
				ex.printStackTrace();
				Log.d(TAG, "unable to parse to storable object", ex);
			}
		}
		
		return returnValue;
	}
	
	/**
	 * Check if object contain in cache is valid
	 * 
	 * @param storableJson the cache object contain an expiration date and the instance object
	 * @return true if the key is still valid else return false
	 */
	private boolean isValid(StorableJson storableJson) {
		boolean retValue = true;
		if(storableJson == null){
			retValue = false;
		}
		else{
			Date expirationDate = storableJson.getExpirationDate();
			
			/**
			 * check if the expiration date of the storable is null
			 * if it is not null check if the current time is pastExpiration
			 **/
			if(expirationDate != null && TimeUtil.isExpired(expirationDate)){
				retValue = false;
			}
		}
		return retValue;
	}
}
