/*
 * Feeds download events into a progress dialog: error codes outside 2xx, 301 and 302 show a toast
 * and press the cancel button, progress updates the text and bar, and a finished result other than
 * -1 starts a notice query.
 */
package com.nd.commplatform.request;

import java.text.DecimalFormat;

final class DownloadProgressListener implements Downloader.DownloadObserver {

	final DownloadProgressDialog dialog;

	DownloadProgressListener(DownloadProgressDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onError(int code) {
		if ((code < 200 || code > 299) && code != 301 && code != 302) {
			ToastUtil.show(dialog.context, StringRes.downloadError);
			if (dialog.cancelButton != null)
				dialog.cancelButton.performClick();
		}
	}

	@Override
	public final void onProgress(long l, long l1) {
		// Skipping a zero total also keeps the percent division below from dividing by zero.
		if (0 == l1) {
			return;
		}

		String percentStr = null;
		DecimalFormat decimalFormat = new DecimalFormat("##.##");

		// Sizes below 1048576 bytes are shown in KB and larger ones in MB; for example, 524288 of
		// 2097152 formats as 512 KB of 2 MB. A current size in MB with a total in KB matches no
		// branch and leaves the text as it was.
		if (l < 1048576 && l1 < 1048576) {
			percentStr = String.format(dialog.context.getResources().getString(StringRes.progressKbOfKb),
					decimalFormat.format(l / 1024.0), decimalFormat.format(l1 / 1024.0));
		} else if (l < 1048576 && l1 >= 1048576) {
			percentStr = String.format(dialog.context.getResources().getString(StringRes.progressKbOfMb),
					decimalFormat.format(l / 1024.0), decimalFormat.format(l1 / 1048576.0));
		} else if (l >= 1048576 && l1 >= 1048576) {
			percentStr = String.format(dialog.context.getResources().getString(StringRes.progressMbOfMb),
					decimalFormat.format(l / 1048576.0), decimalFormat.format(l1 / 1048576.0));
		}
		if (null != percentStr) {
			dialog.percentView.setText(percentStr);
		}
		// The percentage is truncated to an integer: 524288 * 100 / 2097152 = 25.
		dialog.progressBar.setProgress((int)(l * 100L / l1));
	}

	@Override
	public final void onFinished(int result) {
		if (result != -1) {
			PlatformFacade.getInstance();
			PlatformFacade.queryNotice(result, dialog.context, new DownloadRetryListener(this));
		}
	}
}
