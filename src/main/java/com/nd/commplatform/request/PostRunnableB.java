/*
 * Runs PauseAdView.showPauseAd for the PauseAdView held by its PostThreadB.
 */
package com.nd.commplatform.request;

final class PostRunnableB implements Runnable {

	final PostThreadB owner;

	PostRunnableB(PostThreadB owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		PauseAdView.showPauseAd(owner.owner);
	}
}
