package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.tag.TagDescriptor;

/**
 * A user's shop-in at a store or venue: the tag checked in to, or its Foursquare id for venues.
 */
public class Checkin {

	@SerializedName("Tag")
	private TagDescriptor tag;

	@SerializedName("FourSquareId")
	private String fourSquareId;

	public TagDescriptor getTag() {
		return tag;
	}

	public String getFourSquareId() {
		return fourSquareId;
	}
}
