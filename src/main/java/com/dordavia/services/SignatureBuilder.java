/*
 * Derives the signature that pairs a user id with a session token. The bytes of "userid=<id>"
 * followed by the hex-decoded token are hashed with SHA-1 and written as uppercase hex. Two
 * methods compute it; buildSignature is the one the session and URL code call.
 */
package com.dordavia.services;

import com.dordavia.shopyourway.IOUtil;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SignatureBuilder {

    /**
     * Returns the uppercase hex SHA-1 of "userid=<id>" followed by the hex-decoded token, or null
     * if SHA-1 is unavailable.
     */
    public static String getSignature(Long entityId, String token) {
        String userIdString = "userid=" + entityId.toString();
        // getBytes() uses the platform default charset, unlike the explicit UTF-8 in
        // buildSignature. Android's default is UTF-8, so both give the same bytes here.
        byte[] sigBytearray = userIdString.getBytes();
        String sigDigest = null;
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA-1");
            sha.update(sigBytearray);
            sha.update(IOUtil.fromHex(token));
            byte[] hashData = sha.digest();
            sigDigest = IOUtil.toHex(hashData).toUpperCase();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            sigDigest = null;
        }
        return sigDigest;
    }

    /**
     * Joins the UTF-8 id string and the token bytes into one array and digests them in one call.
     * For example, id 7 and token "0A1B" give the 8 bytes of "userid=7" plus 0x0A and 0x1B, a
     * 10-byte input whose 20-byte SHA-1 becomes 40 characters. %02X writes each byte as two
     * digits, negative bytes included.
     */
    public static String buildSignature(Long entityId, String token) {
        String userIdString = "userid=" + entityId.toString();
        byte[] userIdBytes = getBytesFromString(userIdString);
        byte[] tokenBytes = IOUtil.fromHex(token);

        byte[] mergeArray = new byte[tokenBytes.length + userIdBytes.length];
        System.arraycopy(userIdBytes, 0, mergeArray, 0, userIdBytes.length);
        System.arraycopy(tokenBytes, 0, mergeArray, userIdBytes.length, tokenBytes.length);

        try {
            MessageDigest mdigest = MessageDigest.getInstance("SHA-1");
            byte[] sig = mdigest.digest(mergeArray);
            // From here on token holds the output, and any exception in the digest step leaves it
            // null.
            token = "";
            for (byte aSig : sig) {
                token += String.format("%02X", aSig);
            }
        } catch (Exception e) {
            token = null;
        }
        return token;
    }

    /**
     * Returns null only if UTF-8 is rejected, and UTF-8 is a charset every Java platform must
     * support.
     */
    private static byte[] getBytesFromString(String s) {
        byte[] result = null;
        try {
            result = s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }
        return result;
    }
}
