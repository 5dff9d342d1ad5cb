/*
 * Sends a user's rating and note on one feedback item through BaseRequest2, with no result parsed
 * from the reply.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class EvaluateFeedbackRequest extends BaseRequest2 {

	private String feedbackId;

	private int evaluate;

	private String note;

	public final void submit(Context context, String feedbackId, int evaluate,
			String note, NdCallbackListener listener) {

		// fillParams reads these fields, so they are set before execute.
		this.feedbackId = feedbackId;
		this.evaluate = evaluate;
		this.note = note;

		version = 469;
		type = 1;
		action = ServiceUrls.feedback;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {

		super.fillParams(map);
		map.put("FeedbackId", feedbackId);
		// The rating goes into the map as text, e.g. 3 becomes "3".
		map.put("Evaluate", String.valueOf(evaluate));
		map.put("Note", note);
	}

	@Override
	protected final Object parseResponse(ResponseParser parser) {

		return null;
	}
}
