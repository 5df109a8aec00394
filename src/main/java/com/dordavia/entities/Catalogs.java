package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of the user's catalogs. The list is mutable: the controller inserts the create cell
 * and appends later pages to it. It stays empty when the response has no "Catalogs" key.
 */
public class Catalogs implements IResult {

	@SerializedName("Catalogs")
	private List<Catalog> catalogs = new ArrayList<Catalog>();

	public List<Catalog> getCatalogs() {
		return catalogs;
	}
}
