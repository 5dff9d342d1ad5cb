/*
 * Dialog button listener that opens its URL with an ACTION_VIEW intent from the given context; a
 * null or empty URL makes the click do nothing.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

final class UrlClickListener implements DialogInterface.OnClickListener {

	private final PayUrlHandler owner;
	private final String url;
	private final Context context;

	UrlClickListener(PayUrlHandler owner, String url, Context context) {
		this.owner = owner;
		this.url = url;
		this.context = context;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (!TextUtils.isEmpty(url)) {
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			// An activity must be able to handle the URI, or startActivity throws.
			context.startActivity(i);
		}
	}
}
