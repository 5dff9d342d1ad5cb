/*
 * A Runnable that fetches the configuration and hands the reply to VersionCheckCallback for a
 * version comparison.
 */
package com.nd.commplatform.request;

import android.content.Context;

final class StartupTask implements Runnable {
	private final Context context;

	StartupTask(Context context) {
		this.context = context;
	}

	@Override
	public void run() {
		new ConfigRequest().fetch(context, new VersionCheckCallback(this, context));
	}
}
