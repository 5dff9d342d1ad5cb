package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Sends a feedback with a subject, a content and an optional picture (sent as Base64). The listener
 * gets the result code only.
 */
public class UploadDataRequest extends BaseRequest2 {

	private String subject;
	private String content;
	private byte[] imageData;

	public final void upload(String subject, String content, byte[] imageData, Context context,
			NdCallbackListener listener) {
		this.subject = subject;
		this.content = content;
		this.imageData = imageData;
		version = 470;
		type = 1;
		action = ServiceUrls.feedback;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("Subject", subject);
		map.put("Content", content);
		map.put("ImageData", imageData == null ? null : StringCodec.encode(imageData));
	}
}
