/*
 * A product as decoded from JSON: id, name, description, image URL, price range, mobile web URL
 * and an array of BuyingOption. Two methods scan that array: getPrice finds the first nonzero
 * price and isSearsProduct checks for one fixed merchant name. getDescription converts line-break
 * tags to newlines on every read rather than storing the converted text.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class Product  implements IResult{
	

	@SerializedName("Id")
	long Id;

	@SerializedName("Name")
	String Name;
	
	@SerializedName("Description")
	String Description;
	
	/**
	 * The single "ImageUrl" value lands here; its setter is setImageUrl while its getter is
	 * getImageUrls.
	 */
	@SerializedName("ImageUrl")
	String ImageUrls;
	
	@SerializedName("MinPrice")
	float minPrice;
	
	@SerializedName("MaxPrice")
	float maxPrice;
	
	@SerializedName("MobileWebUrl")
	String mobileWebUrl;		
	
	@SerializedName("BuyingOptions")
	BuyingOption[] buyingOptions;	
	

	public BuyingOption[] getBuyingOptions() {
		return buyingOptions;
	}

	public void setBuyingOptions(BuyingOption[] buyingOptions) {
		this.buyingOptions = buyingOptions;
	}

	public float getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(float minPrice) {
		this.minPrice = minPrice;
	}

	public float getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(float maxPrice) {
		this.maxPrice = maxPrice;
	}

	public String getMobileWebUrl() {
		return mobileWebUrl;
	}

	public void setMobileWebUrl(String mobileWebUrl) {
		this.mobileWebUrl = mobileWebUrl;
	}

	public long getId() {
		return Id;
	}
	
	public void setId(long productId) {
		this.Id = productId;
	}

	public String getName() {
		return Name;
	}

	public void setName(String productName) {
		this.Name = productName;
	}
	
	/**
	 * Replaces each "<br/>" with a newline, e.g. "Red<br/>Large" becomes "Red\nLarge"; other tag
	 * forms stay as they are, and Description must be non-null.
	 */
	public String getDescription(){
		return Description.replaceAll("<br/>", "\n");
	}
	
	public void setDescription(String productDescription) {
		this.Description = productDescription;
	}

	public String getImageUrls() {
		return ImageUrls;
	}

	public void setImageUrl(String productImageUrl) {
		this.ImageUrls = productImageUrl;
	}
	
	// first non-zero buying option price
	public double getPrice(){
		// Starts at 0 so that an empty array, or one whose prices are all zero, returns 0; prices
		// 0, 19.99, 24.5 return 19.99. buyingOptions must be non-null.
		double salePrice = 0;
		for(BuyingOption bo: buyingOptions){
		   double price = bo.getPrice();
		   if(price != 0){
			   salePrice = bo.getPrice();
			   break;
		   }
		} 
		
		return salePrice;
	}
	
	/**
	 * True as soon as any option's merchant name equals the fixed literal exactly, case included;
	 * options with a null name are skipped, and an empty array gives false.
	 */
	public boolean isSearsProduct(){
		
		boolean isSears = false;
		if( buyingOptions.length >= 1){
			for(BuyingOption bo: buyingOptions){
				
				String mName = bo.getMerchantName(); 
				if(mName != null  && mName.equals("Sears.com")){
					isSears = true;
					break;
				}
			}
		}

		
		return isSears;
	}
	
	
	
	
	
}
