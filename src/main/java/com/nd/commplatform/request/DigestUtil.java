package com.nd.commplatform.request;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of packet bodies: the headers carry four characters of its hex form as a check.
 */
public final class DigestUtil {

    private DigestUtil() {
    }

    public static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data == null ? new byte[0] : data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The 32 hex digits of the MD5 of data.
     */
    public static String digestString(byte[] data) {
        return HexUtils.toHex(digest(data));
    }
}
