/*
 * Thread that only posts a PostRunnable to its handler, so the exit content is shown on the
 * handler's thread.
 */
package com.nd.commplatform.request;

import android.os.Handler;

final class PostThread extends Thread {

	final ExitView owner;
	
	final Handler handler;
	
	PostThread(ExitView owner, Handler handler) {
		this.owner = owner;
		this.handler = handler;
	}
	
	@Override
	public final void run() {
		handler.post(new PostRunnable(this));
	}
}
