package com.dordavia.services;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Every signed request carries SHA-1 over "userid=<id>" and the hex-decoded token, as uppercase hex. */
public class SignatureBuilderTest {
    @Test
    public void signatureCoversTheUserIdAndTheDecodedToken() throws Exception {
        MessageDigest sha = MessageDigest.getInstance("SHA-1");
        sha.update("userid=1001".getBytes(StandardCharsets.UTF_8));
        sha.update(new byte[] {(byte) 0xA1, 0x0B, 0x7F});
        String signature = hex(sha.digest());
        assertEquals(signature, SignatureBuilder.buildSignature(1001L, "a10B7f"));
        assertEquals(signature, SignatureBuilder.getSignature(1001L, "a10B7f"));

        // signed out: no token, the signature covers the user id alone
        assertEquals(hex(MessageDigest.getInstance("SHA-1").digest("userid=0".getBytes(StandardCharsets.UTF_8))),
                SignatureBuilder.buildSignature(0L, null));
    }

    private static String hex(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) out.append(String.format("%02X", b));
        return out.toString();
    }
}
