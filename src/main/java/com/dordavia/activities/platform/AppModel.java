/*
 * Parcelable intent model that carries an app id, an encoded payload and a map of encoded extra
 * parameters. Its setters return this so that calls can be chained. equals compares all three
 * values field by field.
 */
package com.dordavia.activities.platform;

import android.os.Parcelable;

import com.dordavia.modelBinding.IntentModel;
import com.dordavia.utils.TextUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class AppModel extends IntentModel
{
	private final String TAG = "AppModel";

	private long appId;
	private String payloadParameter;
	private Map<String, String> extraParameters;

	/**
	 * Parcels are built through the shared IntentModel creator.
	 */
	public static final Parcelable.Creator CREATOR = new IntentModel.Creator();

	public long getAppId()
	{
		return appId;
	}

	public AppModel setAppId(long appId)
	{
		this.appId = appId;
		return this;
	}

	public AppModel setPayloadParameter(String parameter)
	{
		// The value is encoded when it is stored, so the getter returns the encoded form.
		payloadParameter = TextUtil.encode(parameter);
		return this;
	}

	public String getPayloadParameter()
	{
		return payloadParameter;
	}

	public Map<String, String> getExtraParameters()
	{
		return extraParameters;
	}

	public AppModel addExtraParameter(final String key, String value) {
		// The map is created on the first add, so getExtraParameters returns null until one is
		// added.
		if (extraParameters == null)
			extraParameters = new HashMap<String, String>();
		
		final String encodedValue = TextUtil.encode(value);
		// A value whose encoding is null is dropped, and its key is not stored.
		if (encodedValue != null)
			extraParameters.put(key, encodedValue);
		
		return this;
	}

	@Override
	public boolean equals(Object obj) {
	
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		AppModel other = (AppModel) obj;
		if (appId != other.appId)
			return false;
		if (payloadParameter == null) {
			if (other.payloadParameter != null)
				return false;
		} else if (!payloadParameter.equals(other.payloadParameter))
			return false;
		
		// A null map never equals an empty one. Null against {} returns false.
		if (extraParameters == null) {
			if (other.extraParameters != null)
				return false;
		} else if (!areExtraParametersEqual(other.extraParameters))
			return false;
		
		return true;
	}

	private boolean areExtraParametersEqual(final Map<String, String> otherExtraParameters) {
		boolean result = false;
		// The maps must have equal sizes, and then every key must map to an equal value. For
		// {a:"1"} against {b:"1"} the sizes match, but other.get("a") is null, so the result is
		// false.
		if (extraParameters.size() == otherExtraParameters.size()) {
			final Set<String> keys = extraParameters.keySet();
			for (final String key : keys) {
				final String value = extraParameters.get(key);
				final String otherValue = otherExtraParameters.get(key);
				if (value == null) {
					if (otherValue != null)
						return false;
				} else if (!value.equals(otherValue))
					return false;
			}
			
			result = true;
		}
		
		return result;
	}
}
