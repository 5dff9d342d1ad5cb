package com.nd.commplatform.request;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a text through the apps of the device that send text (the system's chooser).
 */
public final class ShareLauncher {
	private ShareLauncher() {
	}

	public static void share(String title, String text) {
		Context context = EventDispatcher.getContext();
		if (context == null) {
			return;
		}
		Intent send = new Intent(Intent.ACTION_SEND);
		send.setType("text/plain");
		send.putExtra(Intent.EXTRA_SUBJECT, title);
		send.putExtra(Intent.EXTRA_TEXT, text);
		Intent chooser = Intent.createChooser(send, title);
		chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(chooser);
	}
}
