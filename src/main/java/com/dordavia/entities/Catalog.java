package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

/**
 * A user's catalog as shown in the add-to-catalog grid. Id, name and image come from the server;
 * the selected product image and the three cell states are set by the grid.
 */
public class Catalog {

	@SerializedName("Id")
	private long id;

	@SerializedName("Name")
	private String name;

	@SerializedName("ImageUrl")
	private String imageUrl;

	private String selectedProductImageUrl;

	/**
	 * True only for the "create catalog" cell the grid puts first.
	 */
	public boolean isCreateCatalogCell;
	public boolean isSelected;
	public boolean isFocused;

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getSelectedProductImageUrl() {
		return selectedProductImageUrl;
	}

	public void setSelectedProductImageUrl(String selectedProductImageUrl) {
		this.selectedProductImageUrl = selectedProductImageUrl;
	}

	public void setCreateCatalogCell(boolean isCreateCatalogCell) {
		this.isCreateCatalogCell = isCreateCatalogCell;
	}

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setFocused(boolean isFocused) {
		this.isFocused = isFocused;
	}
}
