package com.dordavia.otto;

/**
 * Bus event for a long press on a product image: the touch position and the image's address.
 */
public class LongClickEvent {

    public int x;
    public int y;
    public String url;

    public LongClickEvent(int x, int y, String url) {
        this.x = x;
        this.y = y;
        this.url = url;
    }
}
