/*
 * Stores the follow state as a raw int and turns it into a FollowStatusType on each read.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class FollowStatus implements IResult{
	
	@SerializedName("FollowStatus")
	private int type;
	
	/**
	 * Indexes by declaration order: 0 None, 1 Following, 2 NotFollowing, 3 Pending; any other
	 * value throws ArrayIndexOutOfBoundsException.
	 */
	public FollowStatusType getType() {
		return FollowStatusType.values()[type];
	}
	
	public void setType(int type) {
		this.type = type;
	}

}
