/*
 * Pause-page listener that only logs when the page closes. The ResumeRunnable argument is not
 * kept.
 */
package org.bravarix;

import android.content.Context;
import android.util.Log;

import com.nd.commplatform.NdPageCallbackListener;

final class PauseCompleteListener extends NdPageCallbackListener.OnPauseCompleteListener {
	PauseCompleteListener(final ResumeRunnable resumeRunnable,
			final Context activity) {
		super(activity);
	}

	@Override
	public final void onPauseDismissed() {
		Log.i("SDKAPI", "退出暂停页");
	}
}
