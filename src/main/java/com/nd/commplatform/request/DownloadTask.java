/*
 * Runs one file download through NetworkManager. start registers a ProgressListenerAdapter bound
 * to this task on a fresh RequestDispatcher and returns the value that NetworkManager.download
 * gives back. stop and reportResult later pass that value to NetworkManager.cancel. open adds a
 * progress dialog whose Downloader serves as both the task's listener and the dialog's cancel
 * listener.
 */
package com.nd.commplatform.request;

import android.content.Context;

import java.io.File;

public class DownloadTask {

	private ProgressListenerAdapter callback;

	FileDownloadListener listener;

	int result = 0;

	private Context context;

	String url;

	String path;

	RequestDispatcher dispatcher;

	/**
	 * Cancels by the saved value without a dispatcher, for callers that hold only that value; any
	 * exception is printed and dropped.
	 */
	public static void reportResult(int progress) {

		try {
			NetworkManager nm = NetworkManager.getInstance();
			nm.cancel(progress, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void stop(int id) {

		try {
			NetworkManager nm = NetworkManager.getInstance();
			nm.cancel(id, dispatcher);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public DownloadTask(Context context, String url, String path) {

		this.context = context;
		this.url = url;
		this.path = path;
	}

	public final int start() {

		dispatcher = new RequestDispatcher();
		callback = new ProgressListenerAdapter(this);
		// The same adapter is registered under each of its four listener types.
		dispatcher.addListener((RequestDispatcher.ErrorCallback) callback);
		dispatcher.addListener((RequestDispatcher.ChangeListener) callback);
		dispatcher.addListener((RequestDispatcher.CompleteCallback) callback);
		dispatcher.addListener((RequestDispatcher.ProgressCallback) callback);

		NetworkManager nm = NetworkManager.getInstance();
		result = nm.download(url, path, dispatcher, context);
		return result;
	}

	public final void setListener(FileDownloadListener listener) {

		this.listener = listener;
	}

	/**
	 * Makes the folder the file is written to.
	 */
	public final void prepare() {
		// getParentFile is null for a bare file name, and that case is skipped.
		File folder = new File(path).getParentFile();
		if (folder != null && !folder.exists()) {
			folder.mkdirs();
		}
	}

	/**
	 * Starts the download with its progress dialog; cancelling the dialog stops it.
	 */
	public final void open(Context context) {
		DownloadProgressDialog dialog = new DownloadProgressDialog(new File(path).getName(), context);
		Downloader downloader = new Downloader(this, dialog, dialog.getProgressListener());
		setListener(downloader);
		dialog.setCancelListener(downloader);
		// The download starts before the dialog is shown.
		start();
		dialog.show();
	}
}
