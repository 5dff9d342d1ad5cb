/*
 * Gives a touched view focus on actions 0 and 1 when it lacks focus. It always returns false, so
 * the touch still reaches the view's own handling.
 */
package com.nd.commplatform.request;

import android.view.MotionEvent;
import android.view.View;

final class FocusTouchListener implements View.OnTouchListener {
	final WebContainer container;

	FocusTouchListener(WebContainer container) {
		this.container = container;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case 0:
		case 1:
			if (!v.isFocused())
				v.requestFocus();
			return false;
		}
		return false;
	}
}
