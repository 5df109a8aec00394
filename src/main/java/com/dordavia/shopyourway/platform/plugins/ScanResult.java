/*
 * Holds one scan for JSON output through Gson. The ZBar symbol type is reduced to a label, the raw
 * data is kept, and productId is filled in by a later product lookup, staying 0 when none is set.
 */
package com.dordavia.shopyourway.platform.plugins;

import net.sourceforge.zbar.Symbol;
import com.google.gson.annotations.SerializedName;

public class ScanResult {

    private static final String QRCODE  = "QRCode";
    private static final String BARCODE = "Barcode";

    @SerializedName("type")
    private String type;

    @SerializedName("data")
    private String data;

    @SerializedName("productId")
    private long productId;

    public ScanResult(int type, String data){

        // Only Symbol.QRCODE maps to "QRCode"; every other value, including the 0 that
        // ScannerPlugin uses when the type extra is missing, becomes "Barcode".
        switch (type){
            case Symbol.QRCODE:
                this.type = QRCODE;
                break;
            default:
                this.type = BARCODE;
                break;
        }

        this.data = data;
    }

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
