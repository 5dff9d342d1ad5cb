/*
 * Dialog key listener for the platform facade that consumes the back key, so pressing back cannot
 * close the dialog; every other key falls through to default handling.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;
import android.view.KeyEvent;

final class BackKeyListener2 implements DialogInterface.OnKeyListener {

	final PlatformFacade2 owner;

	BackKeyListener2(final PlatformFacade2 owner) {
		this.owner = owner;
	}

	@Override
	public final boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
		boolean result;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			result = true;
			break;
		default:
			result = false;
		}

		return result;
	}
}
