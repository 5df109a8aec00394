/*
 * Pairs a product's basic details with its regular price, sale price and saving, each read from
 * JSON as a double. Nothing here checks that the three agree, e.g. a regular price of 50.0 and a
 * sale price of 35.0 need not arrive with a saving of 15.0.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class HotDeal implements IResult {

	@SerializedName("Product")
	ProductBasicDetails productBasicDetails;

	@SerializedName("RegularPrice")
	double regularPrice;

	@SerializedName("Saving")
	double saving;

	@SerializedName("SalePrice")
	double salePrice;
	
	

	public double getSalePrice() {
		return salePrice;
	}



	public void setSalePrice(double salePrice) {
		this.salePrice = salePrice;
	}



	public double getRegularPrice() {
		return regularPrice;
	}



	public void setRegularPrice(double regularPrice) {
		this.regularPrice = regularPrice;
	}



	public double getSaving() {
		return saving;
	}



	public ProductBasicDetails getProductBasicDetails() {
		return productBasicDetails;
	}



	public void setSaving(double saving) {
		this.saving = saving;
	}



	public void setProductBasicDetails(ProductBasicDetails productBasicDetails) {
		this.productBasicDetails = productBasicDetails;
	}



	

}
