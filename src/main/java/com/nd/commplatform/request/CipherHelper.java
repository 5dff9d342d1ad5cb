package com.nd.commplatform.request;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Encrypts short texts (a phone number) with the RSA public key the server hands out (X.509
 * encoded bytes). Only the server's private key can read them.
 */
public final class CipherHelper {

    private final byte[] key;

    public CipherHelper(byte[] key) {
        this.key = key;
    }

    public final byte[] encrypt(String text) throws InvalidKeyException, NoSuchPaddingException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
            InvalidKeySpecException {
        if (key == null || key.length == 0) {
            throw new InvalidKeyException("no public key");
        }
        PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(key));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
