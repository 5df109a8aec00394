/*
 * Holds one product as Gson reads it from JSON, with each field bound by @SerializedName to a
 * capitalized key and exposed through getters and setters. Strings, numbers, arrays and the nested
 * SaveStory are stored exactly as given, so absent keys leave numbers at 0, flags false and
 * objects null. getDescription is the only getter that changes what it returns. Implementing
 * IResult lets a ResultContainer carry it as its payload.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

public class ProductBasicDetails implements IResult {

	@SerializedName("Id")
	long Id;
	@SerializedName("Name")
	String Name;
	@SerializedName("Description")
	String Description;
	@SerializedName("ImageUrl")
	String ImageUrl;
    /**
     * Array form of the image list, read from the ImageUrls key separately from the single
     * ImageUrl string; no code here keeps the two in step.
     */
    @SerializedName("ImageUrls")
    String[] ImageUrls;

	@SerializedName("IsLikedByUser")
	boolean isLikedByUser;

	@SerializedName("IsOwnedByUser")
	boolean isOwnedByUser;

	@SerializedName("IsWantedByUser")
	boolean isWantedByUser;

	@SerializedName("BuyingOptions")
	BuyingOption [] buyingOptions;
	
	@SerializedName("ReleaseDate")
	String releaseDate;
	
	@SerializedName("ReviewCount")
	int reviewCount;
	
	@SerializedName("AvgRating")
	float avgRating;
	
	@SerializedName("MinPrice")
	float minPrice;
	
	@SerializedName("MaxPrice")
	float maxPrice;

	@SerializedName("MobileWebUrl")
	String mobileWebUrl;

	@SerializedName("SaveStory")
	SaveStory saveStory;


	



	public SaveStory getSaveStory() {
		return saveStory;
	}

	public void setSaveStory(final SaveStory saveStory) {
		this.saveStory = saveStory;
	}

	public BuyingOption[] getBuyingOptions() {
		return buyingOptions;
	}

	public void setBuyingOptions(final BuyingOption[] buyingOptions) {
		this.buyingOptions = buyingOptions;
	}

	public String getReleaseDate() {
		return releaseDate;
	}

	public void setReleaseDate(final String releaseDate) {
		this.releaseDate = releaseDate;
	}

	public int getReviewCount() {
		return reviewCount;
	}

	public void setReviewCount(final int reviewCount) {
		this.reviewCount = reviewCount;
	}

	public float getAvgRating() {
		return avgRating;
	}

	public void setAvgRating(final float avgRating) {
		this.avgRating = avgRating;
	}

	public float getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(final float minPrice) {
		this.minPrice = minPrice;
	}

	public float getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(final float maxPrice) {
		this.maxPrice = maxPrice;
	}

	public String getMobileWebUrl() {
		return mobileWebUrl;
	}

	public void setMobileWebUrl(final String mobileWebUrl) {
		this.mobileWebUrl = mobileWebUrl;
	}

	public long getId() {
		return Id;
	}
	public void setId(final long productId) {
		Id = productId;
	}
	public String getName() {
		return Name;
	}
	public void setName(final String productName) {
		Name = productName;
	}
	/**
	 * Rewrites every literal <br/> tag as a newline on each call and leaves the field unchanged,
	 * so "Soft<br/>Warm" comes back as "Soft\nWarm" while <br> or <BR/> pass through. Because
	 * replaceAll is called on the field, Description must be set before this is read.
	 */
	public String getDescription() {
		return Description.replaceAll("<br/>", "\n");
	}
	public void setDescription(final String productDescription) {
		Description = productDescription;
	}
	public String getImageUrl() {
		return ImageUrl;
	}
	public void setImageUrl(final String productImageUrl) {
		ImageUrl = productImageUrl;
	}

    public String[] getImageUrls() {
        return ImageUrls;
    }

    /**
     * Overload of setImageUrl that takes an array: it sets ImageUrls, the field getImageUrls
     * returns, and leaves the single ImageUrl untouched.
     */
    public void setImageUrl(String[] productImageUrl) {
        ImageUrls = productImageUrl;
    }

	public void setIsLikedByUser(final boolean isLikedByUser) {
		this.isLikedByUser = isLikedByUser;
	}

	public boolean getIsLikedByUser() {
		return isLikedByUser;
	}

	public void setIsOwnedByUser(final boolean isOwnedByUser) {
		this.isOwnedByUser = isOwnedByUser;
	}

	public boolean getIsOwnedByUser() {
		return isOwnedByUser;
	}

	public void setIsWantedByUser(final boolean isWantedByUser) {
		this.isWantedByUser = isWantedByUser;
	}

	public boolean getIsWantedByUser() {
		return isWantedByUser;
	}

	
	
	
}
