package com.nd.commplatform.request;

import android.view.View;

/**
 * Any click reloads the owning AppServPanel; the clicked view is not checked.
 */
final class ReloadClickListener implements View.OnClickListener {
	final AppServPanel owner;

	ReloadClickListener(AppServPanel appServPanel) {
		this.owner = appServPanel;
	}

	@Override
	public final void onClick(View view) {
		AppServPanel.reload(this.owner);
	}
}
