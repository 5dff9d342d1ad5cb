package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Sends a message with a title and a content to the platform. The listener gets the result code
 * only.
 */
public class TitleContentRequest extends BaseRequest2 {

	private String title;
	private String content;

	public final void request(String title, String content, Context context,
			NdCallbackListener listener) {
		this.title = title;
		this.content = content;
		version = 417;
		type = 0;
		action = ServiceUrls.serverUrl;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("Title", title);
		map.put("Content", content);
	}
}
