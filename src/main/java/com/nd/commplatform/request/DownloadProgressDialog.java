/*
 * Builds a dialog for one named download, with a progress bar running from 0 to 100, percent text
 * and a cancel button. It hands out a DownloadProgressListener bound to itself as the observer
 * that feeds progress. The cancel button's clicks go to a DialogCancelClickListener, also bound to
 * this dialog. When the user presses back, the dialog calls the CancelListener set through
 * setCancelListener.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nd.commplatform.request.Downloader.DownloadObserver;

public class DownloadProgressDialog extends AlertDialog {

	private TextView messageView;

	private String name;

	private DownloadObserver progressListener;

	ProgressBar progressBar;

	TextView percentView;

	Button cancelButton;

	CancelListener cancelListener;

	private LayoutInflater inflater;

	Context context;

	public DownloadProgressDialog(String name, Context ctx) {

		super(ctx);

		context = ctx;

		this.name = name;

		inflater = (LayoutInflater) ctx
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		LinearLayout v = (LinearLayout) inflater.inflate(
				LayoutRes.download_progress_dialog,
				null);

		progressBar = (ProgressBar) v.findViewById(IdRes.download_progress);
		progressBar.setMax(100);

		messageView = (TextView) v.findViewById(IdRes.download_message);

		percentView = (TextView) v.findViewById(IdRes.download_percent);
		// Before any progress arrives, both placeholders in the percent format show dashes.
		String s = String.format(ctx.getResources().getString(StringRes.download_percent_format),"--","--");
		percentView.setText(s);

		progressListener = new DownloadProgressListener(this);
		cancelButton = (Button) v.findViewById(IdRes.download_cancel);
		cancelButton.setOnClickListener(new DialogCancelClickListener(this));

		// The message view may be absent from the layout; when present, the file name fills its
		// format string.
		if (messageView != null)
			messageView.setText(String.format(ctx.getResources().getString(StringRes.download_message_format), this.name));
		
		setView(v);
	}

	public final DownloadObserver getProgressListener() {
		return progressListener;
	}

	public final void setCancelListener(CancelListener cancelListener) {
		this.cancelListener = cancelListener;
	}
	
	@Override

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result = true;
		// Back calls the cancel listener, if one is set, before closing the dialog, and returns
		// false; every other key gets the default handling.
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				if (cancelListener != null)
					cancelListener.onCancel();
				cancel();
				result = false;
				break;
			default:
				result = super.onKeyDown(keyCode, event);
				break;
		}
		return result;
	}
}
