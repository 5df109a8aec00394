package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

/**
 * The long description text of a product.
 */
public class ProductDescription {

	@SerializedName("Description")
	private String description;

	public String getDescription() {
		return description;
	}
}
