/*
 * Bundles three views of one product, basic details, description and information, each read from
 * its own JSON key. The class only stores and returns them, so any of the three stays null when
 * its key is missing from the JSON.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class CompleteProduct implements IResult {

	@SerializedName("ProductBase")
	ProductBasicDetails productBasicDetails;

	@SerializedName("ProductDescription")
	ProductDescription productDescription;

	@SerializedName("ProductInformation")
	ProductInformation productInformation;
	
	

	public ProductBasicDetails getProductBasicDetails() {
		return productBasicDetails;
	}

	
	

	public void setProductBasicDetails(ProductBasicDetails productBasicDetails) {
		this.productBasicDetails = productBasicDetails;
	}

	public ProductDescription getProductDescription() {
		return productDescription;
	}



	public void setProductDescription(ProductDescription productDescription) {
		this.productDescription = productDescription;
	}



	public void setProductInformation(ProductInformation productInformation) {
		this.productInformation = productInformation;
	}



	public ProductInformation getProductInformation() {
		return productInformation;
	}

}
