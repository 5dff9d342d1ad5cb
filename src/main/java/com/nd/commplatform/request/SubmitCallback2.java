/*
 * Handles the result of sending a feedback message. It always re-enables clicking, clears the
 * loading state and re-enables the send button. On success it shows the result, appends the sent
 * text under the contact type and empties the input. Errors show a toast.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

final class SubmitCallback2 extends NdCallbackListener {

	final boolean refreshFlag;
	final String text;
	final FeedbackInputView owner;

	SubmitCallback2(
			final FeedbackInputView owner,
			final boolean refreshFlag,
			final String text) {
		super();
		this.owner = owner;
		this.refreshFlag = refreshFlag;
		this.text = text;
	}

	@Override
	public final void onResult(final int errorCode, final Object data) {

		FeedbackInputView.enableClick(owner);

		owner.setLoading(false);
		owner.sendButton.setEnabled(true);
		if (errorCode == 0) {
			FeedbackInputView.showResult(owner, refreshFlag);
			FeedbackInputView.appendMessage(owner, owner.contactType, text);
			owner.inputText.setText(null);
		} else {
			ToastUtil.showError(this, owner.getContext(), errorCode);
		}

	}
}
