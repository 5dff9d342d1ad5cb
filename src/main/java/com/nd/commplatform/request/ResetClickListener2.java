/*
 * Click handler that resets a ResetFrame's fields through ResetFrame.resetFields.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ResetClickListener2 implements View.OnClickListener {

	final ResetFrame owner;

	ResetClickListener2(ResetFrame frame) {
		owner = frame;
	}

	@Override
	public final void onClick(View view) {
		ResetFrame.resetFields(owner);
	}

}
