package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

/**
 * One merchant's offer for a product. A missing price reads as 0.
 */
public class BuyingOption {

	@SerializedName("MerchantName")
	private String merchantName;

	@SerializedName("Price")
	private double price;

	public String getMerchantName() {
		return merchantName;
	}

	public double getPrice() {
		return price;
	}
}
