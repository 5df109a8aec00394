/*
 * Carousel card listing the product descriptors that Gson reads from the JSON key Products.
 */
package com.dordavia.entities.Cards;

import com.google.gson.annotations.SerializedName;
import com.dordavia.entities.Products.ProductDescriptor;

import java.util.List;

public class RecommendedProductsCard extends CarouselCard<ProductDescriptor> {

    @SerializedName("Products")
    private List<ProductDescriptor> products;

    public List<ProductDescriptor> getProductDescriptors() {
        return products;
    }

    public void setProductDescriptors(List<ProductDescriptor> productDescriptors) {
        this.products = productDescriptors;
    }

    /**
     * Returns the same list as getProductDescriptors, so the carousel and direct callers share one
     * list.
     */
    @Override
    public List<ProductDescriptor> getCarouselData() {
        return products;
    }

}
