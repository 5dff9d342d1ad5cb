/*
 * On an ad click result, stops its PauseAdView and updates its state with the first flag true and
 * the reported success.
 */
package com.nd.commplatform.request;

final class ProgressCallback implements AdClickResultCallback {

	final PauseAdView owner;

	ProgressCallback(PauseAdView owner) {
		this.owner = owner;
	}

	@Override
	public final void onResult(boolean success) {
		owner.stop();
		owner.updateState(true, success);
	}
}
