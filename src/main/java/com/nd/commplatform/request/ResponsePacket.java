/*
 * Splits a server reply into a 32-byte header and a body, reads the header fields in the
 * constructor, and decodes the body lazily. The constructor also checks the body. It hex-encodes
 * DigestUtil's digest of the body, takes four characters at the offset in header byte 7, and
 * compares them, ignoring case, with header bytes 8..11 to set valid. getJson decrypts the body by
 * encryption type, reads it as UTF-8 and parses it once. The parsed object is cached for getString
 * and getJSONArray.
 */
package com.nd.commplatform.request;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A reply of the server: a 32-byte header (encryption type, service id, time, check, and the
 * result code in bytes 12..15) followed by the JSON body. ResponseParser is the same reply.
 */
public class ResponsePacket {
    private byte[] header = new byte[32];
    private byte[] body = null;
    private byte checkOffset;
    private boolean valid;
    private byte encryptType;
    private short serviceId;
    private int timestamp;
    private int resultCode;
    private JSONObject json = null;

    public ResponsePacket(byte[] data) {
        // A null array gets size 0, and so becomes an empty packet that is not valid.
        this(data, data == null ? 0 : data.length);
    }

    public ResponsePacket(byte[] data, int size) {
        // Fewer bytes than a header make an invalid packet.
        if (data == null || size < 32) {
            // The header stays all zeros, so a short packet reports type 0, result code 0 and
            // timestamp 0.
            this.body = new byte[0];
            return;
        }
        // Bytes of data past size are ignored. A size larger than data.length makes arraycopy
        // throw IndexOutOfBoundsException.
        this.body = new byte[size - 32];
        System.arraycopy(data, 0, header, 0, 32);
        System.arraycopy(data, 32, body, 0, size - 32);
        
        // Header layout: byte 0 type, 1..2 service id, 3..6 timestamp, 7 check offset, 8..11 check
        // characters, 12..15 result code. Bytes 16..31 are not read.
        this.encryptType = header[0];
        
        byte[] serviceIdBytes = new byte[2];
        System.arraycopy(header, 1, serviceIdBytes, 0, 2);
        this.serviceId = ByteConverter.bytesToShort(serviceIdBytes);
        
        byte[] timestampBytes = new byte[4];
        System.arraycopy(header, 3, timestampBytes, 0, 4);
        this.timestamp = ByteConverter.bytesToInt(timestampBytes);

        byte[] resultBytes = new byte[4];
        System.arraycopy(header, 12, resultBytes, 0, 4);
        this.resultCode = ByteConverter.bytesToInt(resultBytes);
        
        checkOffset = header[7];
        //如果null == body || 0 == size
        if (null == body || 0 == body.length)
        	valid = true;
        byte[] digest = DigestUtil.digest(body);
        String md5 = HexUtils.toHex(digest);
        // For example, with offset 3, characters 3..6 of the hex text are compared with bytes
        // 8..11 read as text.
        String verifyString = md5.substring(checkOffset, checkOffset+ 4);
        byte[] v = new byte[4];
        v[0] = header[8];
        v[1] = header[9];
        v[2] = header[10];
        v[3] = header[11];
        // new String(byte[]) uses the platform default charset.
        String str = new String(v);
        if (str.equalsIgnoreCase(verifyString))
        	valid = true;
    }
    
    private byte[] decrypt() {
    	if (null == body || 0 == body.length)
    		return body;
    	
    	// Types mirror RequestEncoder.applyCipher. Type 1 uses PayloadCodec.decode, type 2
    	// KeyedCipher.decrypt, and type 3 decrypt then decode; other types return the body
    	// unchanged. On any exception, the body is returned as received.
    	if (encryptType == 0) return body;
    	
    	byte[] res = body;
		try {
			if (encryptType == 1) {
				res = PayloadCodec.decode(body);
			} else {
                KeyedCipher page = new KeyedCipher(PayloadCodec.getKey());
				if (encryptType == 2) res = page.decrypt(body);
				else if (encryptType == 3) res = PayloadCodec.decode(page.decrypt(body));
				else res = body;
			}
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
		return res;
    }
    
    private String decodeString() {
    	String data = null;
    	try {
    		byte[] ori = decrypt();
    		// An empty result gives null, so getJson returns null rather than parsing "".
    		if (ori == null || ori.length == 0){
    			data = null;
    		}else{
    			data = new String(ori, "utf-8");
    		}
    	} catch (UnsupportedEncodingException e) {
    		e.printStackTrace();
    	}
		return data;
    }
    
    public final JSONObject getJson() {
    	// Only a parsed object is cached. When parsing fails, json stays null and each call
    	// decrypts and parses again.
    	if (null != json) {
    		return json;
    	}
    	String data = decodeString();
    	if (null == data) {
    		return null;
    	} else {
    		try {
        		json = new JSONObject(data);
        	} catch (JSONException e) {
        		e.printStackTrace();
        	}
        	return json;
    	}
    }
    
    public final int getTimestamp() {
    	return timestamp;
    }
    
    public final boolean isValid() {
        return valid;
    }

    /**
     * The result code of the header: 0 OK, 2 invalid session, others errors.
     */
    public final int getResultCode() {
        return resultCode;
    }

    /**
     * A top-level value of the body as text (numbers and nested objects too), or null if absent.
     */
    public final String getString(String key) {
        JSONObject root = getJson();
        if (root == null || key == null) {
            return null;
        }
        Object value = root.opt(key);
        // opt returns JSONObject.NULL for "key":null, and this turns it into a Java null too.
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        // A nested object or array gives its compact JSON text, and a number its decimal form,
        // e.g. 5 gives "5".
        return value.toString();
    }

    /**
     * A top-level array of the body, or null if absent.
     */
    public final JSONArray getJSONArray(String key) {
        JSONObject root = getJson();
        // optJSONArray gives null when the value is missing or is not an array.
        return root == null || key == null ? null : root.optJSONArray(key);
    }
    
    
}
