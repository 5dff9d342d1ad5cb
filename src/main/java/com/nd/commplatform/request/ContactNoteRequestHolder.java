package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Searches the notes of the contacts by a keyword. The listener gets the reply object.
 */
public class ContactNoteRequestHolder extends BaseRequest2 {

	private String keyword;

	@Override
	protected final Object parseResponse(ResponseParser parser) {
		return parser.getJson();
	}

	public final void request(String keyword, Context context,
			NdCallbackListener listener) {
		this.keyword = keyword;
		version = 320;
		type = 0;
		action = ServiceUrls.FRIEND_SERVICE;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("Keyword", keyword);
	}
}
