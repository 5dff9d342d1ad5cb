package com.nd.commplatform.request;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Encryption types 1 and 3 of the packets: the body is gzip-compressed. getKey gives the key of
 * the KeyedCipher used by types 2 and 3.
 */
public final class PayloadCodec {

    private static final byte[] EMPTY_KEY = {};

    private PayloadCodec() {
    }

    public static byte[] encode(byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        gzip.write(data);
        gzip.close();
        return out.toByteArray();
    }

    public static byte[] decode(byte[] data) throws IOException {
        GZIPInputStream gzip = new GZIPInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = gzip.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        gzip.close();
        return out.toByteArray();
    }

    /**
     * The code holds no key material: the key is empty, and KeyedCipher pads it with zeros as
     * DesEncryptor does.
     */
    public static byte[] getKey() {
        return EMPTY_KEY;
    }
}
