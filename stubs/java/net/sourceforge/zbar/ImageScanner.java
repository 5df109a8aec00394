/*
 * Stand-in for ZBar's net.sourceforge.zbar.ImageScanner. The served copy decodes camera frames in
 * a native library; this one reads a plain frame format instead, since the camera is a device and
 * its frames are what a caller (a test) gives:
 *   the frame's bytes are the UTF-8 text "<TYPE>:<data>", optionally followed by zero bytes
 *   (padding up to the frame size), where TYPE is one of EAN8, UPCE, ISBN10, UPCA, EAN13, ISBN13,
 *   I25, CODE39, PDF417, QRCODE, CODE93, CODE128 and data is not empty.
 * Such a frame holds one Symbol of that type and data; any other bytes hold no symbol. A type
 * switched off with setConfig(type, Config.ENABLE, 0) (type 0 means every type) is not reported.
 * The densities are kept and do not matter.
 */
package net.sourceforge.zbar;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Finds barcodes in frames. */
public class ImageScanner {

    private final Map<Integer, Boolean> enabledByType = new HashMap<Integer, Boolean>();
    private boolean enabledByDefault = true;
    private int xDensity = 1;
    private int yDensity = 1;
    private SymbolSet results = new SymbolSet(new ArrayList<Symbol>());

    public ImageScanner() {
    }

    public void setConfig(int symbology, int config, int value) {
        if (config == Config.ENABLE) {
            if (symbology == Symbol.NONE) {
                enabledByDefault = value != 0;
                enabledByType.clear();
            } else {
                enabledByType.put(symbology, value != 0);
            }
        } else if (config == Config.X_DENSITY) {
            xDensity = value;
        } else if (config == Config.Y_DENSITY) {
            yDensity = value;
        }
    }

    /** Scans the image; answers how many symbols it holds, which getResults then gives. */
    public int scanImage(Image image) {
        List<Symbol> found = new ArrayList<Symbol>();
        Symbol symbol = decode(image == null ? null : image.getData());
        if (symbol != null) {
            Boolean enabled = enabledByType.get(symbol.getType());
            if (enabled == null ? enabledByDefault : enabled) found.add(symbol);
        }
        results = new SymbolSet(found);
        return found.size();
    }

    public SymbolSet getResults() {
        return results;
    }

    private static Symbol decode(byte[] frame) {
        if (frame == null) return null;
        int end = frame.length;
        while (end > 0 && frame[end - 1] == 0) end--;
        String text = new String(frame, 0, end, StandardCharsets.UTF_8);
        int colon = text.indexOf(':');
        if (colon <= 0 || colon == text.length() - 1) return null;
        int type = Symbol.typeOf(text.substring(0, colon));
        if (type == Symbol.NONE) return null;
        return new Symbol(type, text.substring(colon + 1));
    }
}
