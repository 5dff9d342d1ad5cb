/*
 * Packs a request as a 64-byte header followed by a body that is optionally encoded or encrypted
 * by type. encode(JSONObject) turns the JSON into UTF-8 bytes and passes them to encode(byte[]).
 * That method applies applyCipher, digests the result and gives the digest text to buildHeader.
 * The header carries the session token, version, type, app id, a random offset with four
 * characters of the digest text, and the server timestamp.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCommplatform;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

/**
 * 打包时用的
 */
public class RequestEncoder {
    private Context context;
    private short appId;

    public RequestEncoder(byte type, short appId, Context context) {
        this.type = type;
        this.appId = appId;
        this.context = context;
    }

    /**
     * Built once and overwritten in place by each buildHeader call. Bytes a call does not write
     * keep their earlier values, and buildHeader returns this same array.
     */
    private byte[] header = new byte[64];
    private byte type = 0;
    private byte[] buildHeader(String url) {
        // 会话ID
        NdCommplatform.getInstance();
        String token = NdCommplatform.getToken();
        // The token fills bytes from 0, and the version starts at 32. With no token, bytes 0..31
        // keep what an earlier call left.
        if (token != null) {
            byte[] temp = token.getBytes();
            System.arraycopy(temp, 0, header, 0, temp.length);
        }

        //accept-version2个字节
        byte[] versionByte = ByteConverter.shortToBytes((short) 1);
        header[32] = versionByte[0];
        header[33] = versionByte[1];

        //encrypt type1个字节
        if (type != (byte) -1) {
            header[34] = type;
        }

        //appId2个字节
        byte[] appIdByte = ByteConverter.shortToBytes(appId);
        header[35] = appIdByte[0];
        header[36] = appIdByte[1];

        //random4个字节
        // 获得一随机4个字节时使用的偏移量
        int rand = (int) (Math.random() * 29);
        header[37] = (byte) rand;
        // 获得rand所指的4个字节
        if (url != null && url.length() >= rand + 4) {
            byte[] uris = url.substring(rand, rand + 4).getBytes();
            System.arraycopy(uris, 0, header, 38, 4);
        }

        //timestamp4个字节
        byte[] time = ByteConverter.intToBytes(ServerTime.timestamp);
        header[42] = time[0];
        header[43] = time[1];
        header[44] = time[2];
        header[45] = time[3];
        return header;
    }

    /**
     * Type 0 returns the input unchanged. Type 1 applies PayloadCodec.encode, type 2
     * KeyedCipher.encrypt, and type 3 encode then encrypt; other types pass through. Any exception
     * is printed and rt is returned as it stood, so a failed type 3 gives back the plain content.
     */
    private byte[] applyCipher(byte[] content) {
        if (this.type == 0)
            return content;
        byte[] rt = content;
        try {
            KeyedCipher page = new KeyedCipher(PayloadCodec.getKey());
            if (this.type == 1)
                rt = PayloadCodec.encode(content);
            else if (this.type == 2)
                rt = page.encrypt(content);
            else if (this.type == 3)
                rt = page.encrypt(PayloadCodec.encode(content));
            else
                rt = content;
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rt;
    }

    public final byte[] encode(JSONObject in) {
        byte[] temp = null;
        if (in == null) {
            // A null JSON gives the header alone, built with no URL.
            temp = buildHeader(null);
        } else {

            String data = in.toString();

            byte[] btext;
            try {
                btext = data.getBytes("utf-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a required charset on every Java platform, so this branch does not run
                // in practice.
                btext = null;
                e.printStackTrace();
            }
            temp = encode(btext);
        }
        return temp;
    }

    /**
     * Packs a body that is already UTF-8 JSON text behind the header; null gives the header alone.
     */
    public final byte[] encode(byte[] btext) {
        byte[] bdigest;
        byte[] bret = null;
        byte[] temp;
        if (btext == null)
            temp = buildHeader(null);
        else {
            //加密
            byte[] bdata = applyCipher(btext);
            // The header's characters come from the digest of the bytes actually sent, after
            // encoding or encryption.
            bdigest = buildHeader(DigestUtil.digestString(bdata));
            if (null != bdata) {
                // Copying the header into bret gives the caller an array separate from the shared
                // header field.
                bret = new byte[bdigest.length + bdata.length];
                System.arraycopy(bdigest, 0, bret, 0, bdigest.length);
                System.arraycopy(bdata, 0, bret, bdigest.length, bdata.length);
            } else
                bret = bdigest;
            temp = bret;
        }
        return temp;
    }
}
