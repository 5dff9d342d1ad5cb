/*
 * Fetches one feedback item by its id and turns the response into a FeedbackDetail holding its
 * status and its list of entries, each with content, item type and time.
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

public class GetFeedbackDetailRequest extends BaseRequest2 {

	private String feedbackId;

	@Override
	protected final Object parseResponse(ResponseParser parser) {

		JSONArray array;
		JSONObject object;
		FeedbackDetail result = new FeedbackDetail();

		// An absent FeedbackItem array leaves the list empty; an entry that cannot be read as an
		// object is printed and skipped, so three entries with one bad give two.
		List list = new ArrayList();

		array = parser.getJSONArray("FeedbackItem");

		if (array != null) {

			FeedbackContent temp;
			int len = array.length();
			for (int i = 0; i < len; i++) {

				try {
					object = array.getJSONObject(i);
					temp = new FeedbackContent();
					temp.setContent(getJsonString(object, "Content"));
					temp.setItemType(getJsonInt(object, "ItemType"));
					temp.setFeedbackTime(getJsonString(object, "FeedbackTime"));
					list.add(temp);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		
		result.setItems(list);

		// Status comes from the top-level object, not from the items.
		object = parser.getJson();
		
		result.setStatus(getJsonInt(object, "Status"));
		
		return result;
	}

	public final void request(Context context, String feedbackId,
			NdCallbackListener listener) {

		version = 468;
		type = 1;
		action = ServiceUrls.feedback;
		this.feedbackId = feedbackId;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {

		super.fillParams(map);
		map.put("FeedbackId", feedbackId);
	}
}
