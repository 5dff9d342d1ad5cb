package com.nd.commplatform.request;

final class LoginStateListener implements SessionCallback {
	final BindPanel owner;

	LoginStateListener(BindPanel panel) {
		this.owner = panel;
	}

	/**
	 * The status text reflects LoginFlow's login state at the moment this callback runs.
	 */
	@Override
	public final void onComplete() {
		this.owner.setLoading(false);
		this.owner.titleView.setText(StringRes.sessionTitle);
		if (LoginFlow.isPhoneBound()) {
			this.owner.statusView.setText(StringRes.statusLoggedIn);
		} else {
			this.owner.statusView.setText(StringRes.statusLoggedOut);
		}
	}
}
