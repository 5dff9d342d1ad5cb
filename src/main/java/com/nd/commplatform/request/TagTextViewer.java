package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Shows the text of a text tag in a dialog over the page on screen.
 */
public final class TagTextViewer {

	private TagTextViewer() {
	}

	public static void show(String text) {
		Context context = EventDispatcher.getContext();
		if (context == null) {
			return;
		}
		new AlertDialog.Builder(context).setMessage(text)
				.setPositiveButton(StringRes.tag_text_close, null).show();
	}
}
