/*
 * Read-only product data for a carousel item: id, two prices, image.
 */
package com.dordavia.views;

public interface ICarouselProductItemViewModel {
    long getProductId();

    double getOldPrice();

    double getNewPrice();

    String getImageUrl();
}
