/*
 * Finishes the hosting activity of its ToolbarFragment on click; the fragment must be attached,
 * since getActivity is dereferenced.
 */
package com.nd.commplatform.request;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	
	private final ToolbarFragment owner;
	
	FinishClickListener(ToolbarFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		owner.getActivity().finish();
	}
	
}
