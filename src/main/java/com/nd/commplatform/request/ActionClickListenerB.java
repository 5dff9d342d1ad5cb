/*
 * Click listener that tells its ExitView to exit the game center on each click.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ActionClickListenerB implements View.OnClickListener {
	
	private final ExitView owner;
	
	ActionClickListenerB(ExitView owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		owner.exitGameCenter();
	}
}
