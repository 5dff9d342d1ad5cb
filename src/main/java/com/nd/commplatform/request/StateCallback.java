package com.nd.commplatform.request;

/**
 * Receives request state changes for a StatReporter.
 */
final class StateCallback implements ChangeListener {

	private final StatReporter owner;

	StateCallback(StatReporter owner) {
		this.owner = owner;
	}

	@Override
	public final void onChanged(int requestId, int state) {
		int sendResult = owner.sendResult;
	}

}
