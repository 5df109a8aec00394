/*
 * Carousel card whose items are the browsed products that Gson reads from the JSON key
 * BrowsedProductResults.
 */
package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.Products.BrowsedProduct;

import java.util.List;

public class BrowseHistoryCard extends CarouselCard<BrowsedProduct>{

    @SerializedName("BrowsedProductResults")
    private List<BrowsedProduct> browsedProducts;

    public List<BrowsedProduct> getBrowsedProducts() {
        return browsedProducts;
    }

    public void setBrowsedProducts(List<BrowsedProduct> browsedProducts) {
        this.browsedProducts = browsedProducts;
    }

    /**
     * Feeds the carousel straight from the same list the getter returns, so it is null when the
     * key was absent from the JSON.
     */
    @Override
    public List<BrowsedProduct> getCarouselData() {
        return browsedProducts;
    }
}
