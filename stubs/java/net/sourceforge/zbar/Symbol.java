/*
 * Stand-in for ZBar's net.sourceforge.zbar.Symbol (the served ZBar Android library loads a native
 * decoder). A plain value: the symbology type (ZBar's numbers; QRCODE is 64) and the decoded data.
 * See ImageScanner for the frame format the stand-in decodes.
 */
package net.sourceforge.zbar;

/** One decoded barcode. */
public class Symbol {

    public static final int NONE = 0;
    public static final int EAN8 = 8;
    public static final int UPCE = 9;
    public static final int ISBN10 = 10;
    public static final int UPCA = 12;
    public static final int EAN13 = 13;
    public static final int ISBN13 = 14;
    public static final int I25 = 25;
    public static final int CODE39 = 39;
    public static final int PDF417 = 57;
    public static final int QRCODE = 64;
    public static final int CODE93 = 93;
    public static final int CODE128 = 128;

    private final int type;
    private final String data;

    Symbol(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    /** The type for a name such as "QRCODE" or "EAN13", or NONE when the name is unknown. */
    static int typeOf(String name) {
        switch (name) {
            case "EAN8": return EAN8;
            case "UPCE": return UPCE;
            case "ISBN10": return ISBN10;
            case "UPCA": return UPCA;
            case "EAN13": return EAN13;
            case "ISBN13": return ISBN13;
            case "I25": return I25;
            case "CODE39": return CODE39;
            case "PDF417": return PDF417;
            case "QRCODE": return QRCODE;
            case "CODE93": return CODE93;
            case "CODE128": return CODE128;
            default: return NONE;
        }
    }
}
