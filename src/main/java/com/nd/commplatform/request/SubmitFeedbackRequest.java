/*
 * Submits new feedback, with its type, text and device details, to the feedback service action and
 * returns no parsed result.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class SubmitFeedbackRequest extends BaseRequest2 {

	private String feedbackType;

	private String content;

	private String appVersion;

	private String phoneNum;

	private String osVersion;

	private String appIdentifier;

	public final void submit(Context context, String feedbackType,
			String content, String appVersion, String phoneNum,
			String osVersion, String appIdentifier, NdCallbackListener listener) {

		// fillParams reads these fields, so all of them are set before execute.
		this.feedbackType = feedbackType;
		this.content = content;
		this.appVersion = appVersion;
		this.phoneNum = phoneNum;
		this.osVersion = osVersion;
		this.appIdentifier = appIdentifier;

		version = 466;
		type = 1;
		action = ServiceUrls.feedback;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {

		super.fillParams(map);
		// The feedbackType argument goes out under the FeedbackTypeId key.
		map.put("FeedbackTypeId", feedbackType);
		map.put("Content", content);
		map.put("AppVersion", appVersion);
		map.put("PhoneNum", phoneNum);
		map.put("OsVersion", osVersion);
		map.put("AppIdentifier", appIdentifier);
	}

	@Override
	protected final Object parseResponse(ResponseParser parser) {

		return null;
	}
}
