package com.nd.commplatform.request;

import org.json.JSONException;
import org.json.JSONObject;

final class ResponseParseCallback implements RequestDispatcher.CompleteCallback {

	private final StatReporter owner;

	ResponseParseCallback(StatReporter owner) {
		this.owner = owner;
	}

	@Override
	public final void onComplete(int requestId) {
		// Only the owner's own send request is handled. clearSendTask runs in every case, even when
		// parsing fails and the method returns.
		if (requestId == owner.sendResult && owner.sendTask != null) {
			JSONObject json;
			try {
				String _result = new String(owner.sendTask.getData(), "UTF-8");
				json = new JSONObject(_result);
				// Success needs Code to be the string "200". A missing Code throws and is ignored.
				if (json.getString("Code").equals("200")) {
					owner.store.clearAnalytics();
				}
			} catch (JSONException e) {
				return;
			} catch (Exception e) {
				return;
			} finally {
				StatReporter.clearSendTask(owner);
			}
		}
	}
}
