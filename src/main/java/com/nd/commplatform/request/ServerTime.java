package com.nd.commplatform.request;

/**
 * The time written into every request header (seconds). Zero until something sets it.
 */
public final class ServerTime {

    public static volatile int timestamp;

    private ServerTime() {
    }
}
