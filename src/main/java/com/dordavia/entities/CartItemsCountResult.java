package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Number of items in the user's cart.
 */
public class CartItemsCountResult implements IResult {

	@SerializedName("Count")
	private int count;

	public int getCount() {
		return count;
	}
}
