package com.nd.commplatform.request;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encryption types 2 and 3 of the packets: triple DES in CBC mode. The key is cut or padded with
 * zeros to 24 bytes and the IV is eight zero bytes.
 */
public final class KeyedCipher {

    private static final String TRANSFORMATION = "DESede/CBC/PKCS5Padding";

    private final SecretKeySpec key;

    public KeyedCipher(byte[] key) {
        byte[] padded = new byte[24];
        if (key != null) {
            System.arraycopy(key, 0, padded, 0, Math.min(key.length, 24));
        }
        this.key = new SecretKeySpec(padded, "DESede");
    }

    public final byte[] encrypt(byte[] data) throws InvalidKeyException, NoSuchPaddingException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            InvalidAlgorithmParameterException {
        return run(Cipher.ENCRYPT_MODE, data);
    }

    public final byte[] decrypt(byte[] data) throws InvalidKeyException, NoSuchPaddingException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            InvalidAlgorithmParameterException {
        return run(Cipher.DECRYPT_MODE, data);
    }

    private byte[] run(int mode, byte[] data) throws InvalidKeyException, NoSuchPaddingException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            InvalidAlgorithmParameterException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key, new IvParameterSpec(new byte[8]));
        return cipher.doFinal(data);
    }
}
