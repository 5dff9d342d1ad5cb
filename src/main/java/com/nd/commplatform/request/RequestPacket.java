package com.nd.commplatform.request;

import android.content.Context;

import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One request of the platform protocol: the 64-byte header (session, encryption type, command id,
 * check, time) followed by the parameters as a JSON object, transformed by the encryption type.
 */
public class RequestPacket extends RequestEncoder {

    public RequestPacket(byte encType, short commandId, Context context) {
        super(encType, commandId, context);
    }

    /**
     * The packet with the parameters as a JSON object; null values are left out.
     */
    public final byte[] build(Map params) {
        if (params == null) {
            return build();
        }
        JSONObject json = new JSONObject();
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (entry.getKey() != null && entry.getValue() != null) {
                try {
                    json.put(String.valueOf(entry.getKey()), entry.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return encode(json);
    }

    /**
     * The packet with a body that is already UTF-8 JSON text.
     */
    public final byte[] build(byte[] body) {
        return encode(body);
    }

    /**
     * The header alone, for commands without parameters.
     */
    public final byte[] build() {
        return encode((JSONObject) null);
    }
}
