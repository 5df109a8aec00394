package com.dordavia.Analytics;

/**
 * A product page view report; the product name is sent as an extra prop.
 */
public class OmnitureProductReport extends OmnitureReport {

	private String productName;

	public void setProductName(final String productName){
		this.productName = productName;
	}

	public String getProductName(){
		return this.productName;
	}
}
