/*
 * Runs ExitView.showExitContent for the ExitView held by its PostThread.
 */
package com.nd.commplatform.request;

final class PostRunnable implements Runnable {
	
	final PostThread owner;
	
	PostRunnable(PostThread owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ExitView.showExitContent(owner.owner);
	}
}
