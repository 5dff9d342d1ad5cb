/*
 * Copies a check box state into AccountNameFrame's agreed flag and asks the frame to refresh its
 * buttons after every change, so the buttons follow the box.
 */
package com.nd.commplatform.request;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	final AccountNameFrame owner;

	
	private CheckedChangeListener(AccountNameFrame accountNameFrame) 
	{
		owner = accountNameFrame;
	}

	CheckedChangeListener(AccountNameFrame accountNameFrame, byte marker) {
		this(accountNameFrame);
	}

	
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean flag) {
		owner.agreed = flag;
		owner.refreshButtons();
	}
}
