package com.nd.commplatform.request;

/**
 * Numbers to and from the bytes of the packet headers, big-endian on both sides of the wire.
 */
public final class ByteConverter {

    private ByteConverter() {
    }

    public static byte[] shortToBytes(short value) {
        return new byte[] { (byte) (value >> 8), (byte) value };
    }

    public static byte[] intToBytes(int value) {
        return new byte[] { (byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value };
    }

    public static short bytesToShort(byte[] bytes) {
        return (short) (((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff));
    }

    public static int bytesToInt(byte[] bytes) {
        return ((bytes[0] & 0xff) << 24) | ((bytes[1] & 0xff) << 16) | ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
    }
}
