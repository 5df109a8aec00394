/*
 * Pairs a seller string with a ProductActionsStatistics object, both filled by Gson from the
 * Seller and ProductActionsStatistics keys. It does not implement IResult, so it cannot be the
 * payload of a ResultContainer.
 */
package com.dordavia.entities;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.registration.ProductActionsStatistics;

public class ProductInformation {

    @SerializedName("Seller")
    String seller;

    @SerializedName("ProductActionsStatistics")
    ProductActionsStatistics productActionsStatistics;

    public String getSeller() {
	    return seller;
    }

    public void setSeller(final String seller) {
	    this.seller = seller;
    }

    public ProductActionsStatistics getProductActionsStatistics() {
	    return productActionsStatistics;
    }

    public void setProductActionsStatistics(final ProductActionsStatistics productActionsStatistics) {
	    this.productActionsStatistics = productActionsStatistics;
    }

}
