/*
 * Base for cards whose items a carousel displays; each subclass supplies that list.
 */
package com.dordavia.entities.Cards;

import java.util.List;

public abstract class CarouselCard<T> extends CardBase {

    public abstract List<T> getCarouselData();

}
