package com.nd.commplatform.request;

import android.view.View;

/**
 * On click, closes the button bar and opens the "more" page.
 */
final class ContextClickListener implements View.OnClickListener {
	
	final ToolBarLayout panel;
	
	
	ContextClickListener(ToolBarLayout parent) {
		panel = parent;
	}
	
	@Override
	public final void onClick(View view) {
		panel.toolBar.hideButtonBar(false);
		MessageStore.showInbox(panel.getContext());
	}
}
