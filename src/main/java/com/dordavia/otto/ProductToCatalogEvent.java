/*
 * Event object wrapping one boolean state, set only through its constructor.
 */
package com.dordavia.otto;

public class ProductToCatalogEvent {
    private boolean state;

    public ProductToCatalogEvent(boolean state) {
        this.state = state;
    }


}
