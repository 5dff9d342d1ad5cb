/*
 * On any click, dispatches event 1007 with null data through EventDispatcher, whichever view was
 * clicked.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ServiceClickListener implements View.OnClickListener {

	final AccountNameFrame owner;

	
	private ServiceClickListener(AccountNameFrame accountNameFrame) {
		owner = accountNameFrame;
	}

	ServiceClickListener(AccountNameFrame accountNameFrame, byte marker) {
		this(accountNameFrame);
	}

	@Override
	public final void onClick(View view) {
		EventDispatcher.dispatch(1007, null);
	}	
}
