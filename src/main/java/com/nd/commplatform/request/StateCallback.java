/*
 * Change listener for a StatReporter's requests; onChange reads the owner's sendResult into a
 * local and does nothing more.
 */
package com.nd.commplatform.request;

final class StateCallback implements RequestDispatcher.ChangeListener {

	private final StatReporter owner;

	StateCallback(StatReporter owner) {
		this.owner = owner;
	}

	@Override
	public final void onChange(int requestId, int state) {
		int sendResult = owner.sendResult;
	}

}
