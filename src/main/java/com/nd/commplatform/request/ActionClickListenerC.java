/*
 * On click, stops its PauseAdView first and then updates its state with both flags false.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ActionClickListenerC implements View.OnClickListener {

	private final PauseAdView owner;

	ActionClickListenerC(PauseAdView owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.stop();
		owner.updateState(false, false);
	}
}
