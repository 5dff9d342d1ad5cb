package com.nd.commplatform.request;

/**
 * A reply of the server as the request classes read it; the same packet as ResponsePacket.
 */
public class ResponseParser extends ResponsePacket {

    public ResponseParser(byte[] data) {
        super(data);
    }

    public ResponseParser(byte[] data, int size) {
        super(data, size);
    }
}
