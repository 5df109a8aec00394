package com.dordavia.shopyourway;

/**
 * Hex conversions used to sign requests: tokens arrive as hex and digests are sent as hex.
 */
public class IOUtil {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * Uppercase hex, two digits per byte. A null array gives "".
     */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int value = bytes[i] & 0xFF;
            out[i * 2] = HEX_DIGITS[value >>> 4];
            out[i * 2 + 1] = HEX_DIGITS[value & 0x0F];
        }
        return new String(out);
    }

    /**
     * Decodes hex in either case. A signed-out user has no token, so null (or "") gives an empty
     * array and the signature covers the user id alone. Throws IllegalArgumentException for an odd
     * length or a non-hex character.
     */
    public static byte[] fromHex(String hex) {
        if (hex == null) {
            return new byte[0];
        }
        int length = hex.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Hex string has an odd length: " + length);
        }
        byte[] out = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not a hex string: " + hex);
            }
            out[i / 2] = (byte) ((high << 4) | low);
        }
        return out;
    }
}
