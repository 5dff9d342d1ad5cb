package com.nd.commplatform.request;

import android.util.Base64;

/**
 * Binary data (images, keys, cipher text) as Base64 text inside the JSON of requests and replies.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String encode(byte[] data) {
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Returns null for null text; throws IllegalArgumentException for text that is not Base64.
     */
    public static byte[] decode(String text) {
        return text == null ? null : Base64.decode(text, Base64.DEFAULT);
    }
}
