/*
 * Fetches the user's feedback list, sending only the base parameters, and parses each FeedbackList
 * entry into a FeedbackItem with id, content, status and time.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetFeedbackListRequest extends BaseRequest2 {
	
	public final void request(Context context, NdCallbackListener listener) {

		version = 467;
		type = 1;
		action = ServiceUrls.feedback;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {

		// Adds nothing to the base parameters.
		super.fillParams(map);
	}

	@Override
	protected final Object parseResponse(ResponseParser parser) {
	
		return parseFeedbackList(parser);
	}
	
	/**
	 * Returns an empty list when the array is absent or empty; entries that fail to parse are
	 * printed and skipped, so the list can be shorter than the array.
	 */
	private static List parseFeedbackList(ResponseParser parser){

		List result = new ArrayList();

		JSONArray array = parser.getJSONArray("FeedbackList");
		
		if(array == null){
			
			return result;
		}
		
		int len = array.length();
		
		if(len <= 0){
			
			return result;
		}
		
		FeedbackItem item;
		
		JSONObject object;
		
		for( int i = 0; i< len; i++){
			
			try {
				object = array.getJSONObject(i);
				item = new FeedbackItem();
				item.setFeedbackId(getJsonString(object, "FeedbackId"));
				item.setContent(getJsonString(object, "Content"));
				item.setStatus(getJsonInt(object, "Status"));
				item.setFeedbackTime(getJsonString(object, "FeedbackTime"));
				
				result.add(item);
			} catch (JSONException e) {

				e.printStackTrace();
			}
		}
		
		return result;
	}
}
