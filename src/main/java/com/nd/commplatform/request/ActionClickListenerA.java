/*
 * Click listener that asks its ExitView to reload its content on each click.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ActionClickListenerA implements View.OnClickListener {

	private final ExitView owner;

	ActionClickListenerA(ExitView owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.reloadContent();
	}
}
