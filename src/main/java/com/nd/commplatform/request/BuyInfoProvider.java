/*
 * Saves purchase records as rows that hold the serial, a JSON rendering of the NdBuyInfo and the
 * save time in milliseconds, and deletes them by serial. The serial is kept in its own column so
 * that deleteBySerial can match rows without parsing the JSON.
 */
package com.nd.commplatform.request;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.nd.commplatform.entry.NdBuyInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyInfoProvider extends BaseProvider {

    private OmissiveOrderTable schema = new OmissiveOrderTable();
    
    public BuyInfoProvider(Context context) {
        super(context);
    }

    @Override
    public final BaseTable createSchema() {
        return new OmissiveOrderTable();
    }

    /**
     * A JSONException is swallowed, so the string then contains only the keys added before the
     * failure. The key names used here are the ones any reader of json_str must look up.
     */
    private static String toJson(NdBuyInfo buyInfo) {
        JSONObject json = new JSONObject();
        try {
            json.put("serial", buyInfo.getSerial());
            json.put("productId", buyInfo.getProductId());
            json.put("productName", buyInfo.getProductName());
            json.put("productPrice", buyInfo.getProductPrice());
            json.put("productOrginalPrice", buyInfo.getOriginalPrice());
            json.put("count", buyInfo.getCount());
            json.put("payDescription", buyInfo.getPayDescription());
        } catch (JSONException e) {}
        return json.toString();
    }
    
    public final int deleteBySerial(String serial) {
        return delete(schema.getContentUri(), "serial=?", new String[] { serial });
    }
    
    public final Uri insertBuyInfo(NdBuyInfo buyInfo) {
        ContentValues args = new ContentValues();
        args.put("serial", buyInfo.getSerial());
        args.put("json_str", toJson(buyInfo));
        args.put("save_time", System.currentTimeMillis());

        return insert(schema.getContentUri(), args);
    }
}
