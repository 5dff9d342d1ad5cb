package com.nd.commplatform.request;

/**
 * Holds the reply bytes of one request; NetworkManager fills it before the dispatcher reports
 * completion.
 */
public class ResponseData {

    private volatile byte[] data;

    public final byte[] getData() {
        return data;
    }

    final void setData(byte[] data) {
        this.data = data;
    }
}
