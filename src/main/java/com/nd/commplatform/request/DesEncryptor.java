/*
 * Encrypts bytes with Triple-DES (DESede) in CBC mode with PKCS5 padding, using a key built once
 * in the constructor. The constructor pads fixed key bytes to the 24 bytes that DESedeKeySpec
 * needs and turns them into a SecretKey. encrypt then builds a fresh Cipher and IV on each call,
 * so an instance keeps no cipher state between calls. If key setup throws, the exception is only
 * printed and secretKey stays null, so cipher.init in encrypt then throws InvalidKeyException.
 */
package com.nd.commplatform.request;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class DesEncryptor {
    // PKCS5 padding is PKCS7 padding on 8-byte blocks, and the JDK provides it under this name.
    private String transformation = "DESede/CBC/PKCS5Padding";
    private SecretKeyFactory keyFactory;
    private KeySpec keySpec;
    private SecretKey secretKey;

    private static final byte[] EMPTY_KEY = {};
    private static final byte[] EMPTY_IV = {};

    public DesEncryptor() {
        byte[] key = EMPTY_KEY;
        try {
            keyFactory = SecretKeyFactory.getInstance("DESede");
            // DESedeKeySpec reads the first 24 bytes of its array and throws InvalidKeyException
            // for a shorter one, hence padKey first.
            keySpec = new DESedeKeySpec(padKey(key));
            secretKey = keyFactory.generateSecret(keySpec);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a key of at least 24 bytes. A shorter key is copied into a new 24-byte array with
     * zero bytes after it; for example, a 16-byte key gets zeros at indexes 16..23. A key of 24 or
     * more bytes comes back as the same array.
     */
    private static byte[] padKey(byte[] key) {
        byte[] nkey;
        byte[] pad;
        int len = key.length;
        if (key.length < 24) {
            nkey = new byte[24];
            pad = new byte[24 - len];
            for (int i = 0; i < 24 - len; i++) {
                pad[i] = 0;
            }
            System.arraycopy(key, 0, nkey, 0, len);
            System.arraycopy(pad, 0, nkey, len, 24 - len);
            key = nkey;
        }
        return key;
    }

    public final byte[] encrypt(byte[] clearText)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // The IV is padded with zeros to the cipher's 8-byte block, as the key is to 24 bytes.
        IvParameterSpec ivParams = new IvParameterSpec(java.util.Arrays.copyOf(EMPTY_IV, 8));
        Cipher cipher = Cipher.getInstance(transformation);
        // Each call builds a new Cipher, so callers on different threads do not share cipher
        // state.
        cipher.init(Cipher.ENCRYPT_MODE, secretKey, ivParams);
        byte[] encryptedText = cipher.doFinal(clearText);
        return encryptedText;
    }
}
