package com.nd.commplatform.request;

import android.view.View;

/**
 * On click, unlocks the toolbar and opens the message inbox.
 */
final class ContextClickListener implements View.OnClickListener {
	
	final ToolBarLayout panel;
	
	
	ContextClickListener(ToolBarLayout parent) {
		panel = parent;
	}
	
	@Override
	public final void onClick(View view) {
		panel.toolBar.setLocked(false);
		MessageStore.showInbox(panel.getContext());
	}
}
