/*
 * Stand-in for ZBar's net.sourceforge.zbar.Image. A plain holder of a frame: size, format (e.g.
 * "Y800", a camera preview frame) and its bytes. See ImageScanner for what the stand-in reads in
 * the bytes.
 */
package net.sourceforge.zbar;

/** A frame to scan. */
public class Image {

    private final int width;
    private final int height;
    private final String format;
    private byte[] data;

    public Image(int width, int height, String format) {
        this.width = width;
        this.height = height;
        this.format = format;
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

    public String getFormat() {
        return format;
    }
}
