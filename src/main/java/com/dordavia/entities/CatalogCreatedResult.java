package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to creating a catalog: the new catalog's id, or 0 with an error code when it was refused.
 */
public class CatalogCreatedResult implements IResult {

	@SerializedName("Id")
	private long id;

	@SerializedName("Error")
	private String error;

	public long getId() {
		return id;
	}

	public String getError() {
		return error;
	}
}
