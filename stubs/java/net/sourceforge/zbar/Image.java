/*
 * Stand-in for ZBar's net.sourceforge.zbar.Image. A plain holder of a frame: size and its bytes
 * (the format, e.g. "Y800", is not kept). See ImageScanner for what the stand-in reads in
 * the bytes.
 */
package net.sourceforge.zbar;

/** A frame to scan. */
public class Image {

    private final int width;
    private final int height;
    private byte[] data;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
