/*
 * Forwards a click to the ToolBarLayout's item listener with the fixed index given at
 * construction. It does nothing when no listener is set.
 */
package com.nd.commplatform.request;

import android.view.View;

final class IndexClickListener implements View.OnClickListener {
	
	final ToolBarLayout panel;
	
	final int index;
	
	IndexClickListener(ToolBarLayout panel, int index) {
		this.panel = panel;
		this.index = index;
	}
	
	@Override
	public final void onClick(View view) {
		if (panel.listener != null) {
			panel.listener.onItemSelected(index);
		}
	}
}
