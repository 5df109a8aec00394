/*
 * Extends EntityDescriptor with the BuyingOption list found under "BuyingOptions"; the getter
 * returns the stored list itself, so changes made through it reach this object.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OldProductSearchResult extends EntityDescriptor {

	
	
	@SerializedName("BuyingOptions")
	ArrayList<BuyingOption> buyingOptions;

	public ArrayList<BuyingOption> getBuyingOptions() {
		return buyingOptions;
	}

	public void setBuyingOptions(ArrayList<BuyingOption> buyingOptions) {
		this.buyingOptions = buyingOptions;
	}

	
	
}
