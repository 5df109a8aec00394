/*
 * Stand-in for ZBar's net.sourceforge.zbar.Config: the scanner settings used with
 * ImageScanner.setConfig (ZBar's numbers).
 */
package net.sourceforge.zbar;

/** Scanner setting names. */
public class Config {

    public static final int ENABLE = 0;
    public static final int X_DENSITY = 0x100;
    public static final int Y_DENSITY = 0x101;

    private Config() {
    }
}
