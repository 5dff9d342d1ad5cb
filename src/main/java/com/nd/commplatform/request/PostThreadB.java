/*
 * Thread that only posts a PostRunnableB to its handler, so the pause ad is shown on the handler's
 * thread.
 */
package com.nd.commplatform.request;

import android.os.Handler;

final class PostThreadB extends Thread {

	final PauseAdView owner;

	final Handler handler;

	PostThreadB(PauseAdView owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}

	@Override
	public final void run() {
		handler.post(new PostRunnableB(this));
	}
}
