/*
 * Runs SDK initialisation for an activity. start stores the app id and key, registers an
 * InitReceiver for the forum-close and init-over broadcasts, shows a non-cancelable loading dialog
 * and requests authorisation through an InitResultCallback that holds the start time and the
 * loading views. finishLoading closes the loading page no sooner than three seconds after that
 * start. It then gives the result to the receiver and broadcasts init-over, which the receiver
 * turns into the listener's init result.
 */
package com.nd.commplatform.request;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Handler;
import android.widget.Toast;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdPageCallbackListener;
import com.nd.commplatform.OnInitCompleteListener;
import com.nd.commplatform.entry.NdAppInfo;

public class InitManager {
	private static InitManager instance = null;
	InitReceiver receiver;

	private InitManager() {
	}

	// Returns 1 for results 2 and 5, otherwise 0; results 5 and 6 show a notice.
	static int checkInitResult(int result, Activity activity) {
		int handled = 1;
		switch (result) {
		case 2:
			break;
		case 5:
			Toast.makeText(activity, StringRes.initNotice, Toast.LENGTH_LONG).show();
			break;
		// Result 6 shows the notice and falls through to default, so unlike 5 it returns 0.
		case 6:
			Toast.makeText(activity, StringRes.initNotice, Toast.LENGTH_LONG).show();
		default:
			handled = 0;
			break;
		}
		return handled;
	}

	/**
	 * The instance is created lazily, without locking.
	 */
	public static InitManager getInstance() {
		if (instance == null) {
			instance = new InitManager();
		}
		return instance;
	}

	public static void notifyExitComplete(NdPageCallbackListener.OnExitCompleteListener caller) {
		caller.showExitDialog();
	}

	// Keeps the loading page on screen for at least three seconds before closing it.
	static void finishLoading(InitManager manager, LoadingDialog loadingDialog, LoadingPageView loadingView,
			Activity activity, long beginTime, int result) {
		long elapsed = System.currentTimeMillis() - beginTime;
		// For example, if 1200 ms have passed, the close is posted 1800 ms later. An elapsed time
		// of zero or less, or of 3000 ms or more, closes the page at once.
		if (elapsed > 0L && 3000L > elapsed) {
			// new Handler() binds to the calling thread's Looper, so this branch needs a thread
			// that has one.
			new Handler().postDelayed(new InitFinishRunnable(manager, loadingView, loadingDialog, result, activity),
					3000L - elapsed);
		} else {
			loadingView.hideLoading();
			LoadingPageView.clearState();
			loadingDialog.dismiss();
			if (manager.receiver != null) {
				manager.receiver.setInitResult(result);
				manager.receiver.sendInitOver();
			}
			// Result 1 also releases the platform and finishes the activity, but only after the
			// receiver has been given the result.
			if (result == 1) {
				NdCommplatform.getInstance();
				NdCommplatform.release(activity);
				activity.finish();
			}
		}
	}

	public static void notifyPauseComplete() {
		NdPageCallbackListener.OnPauseCompleteListener.showPauseDialog();
	}

	public final void start(Activity activity, NdAppInfo info, OnInitCompleteListener listener) {
		// A null info does nothing: no receiver, dialog or request is set up, and the listener is
		// never called.
		if (info != null) {
			RequestFacade.setAppInfo(info.getAppId(), info.getAppKey());
			// The UI's resources need no set-up here: the holders (StringRes, IdRes...) take their
			// ids from R when the app is built.

			NdCommplatform.getInstance();
			NdCommplatform.submitAppInfo(info);

			receiver = new InitReceiver(InitManager.this, activity, listener);
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.nd.commplatform.forum.close");
			filter.addAction("com.nd.commplatform.init.over");
			// The receiver is registered before the auth request, so the init-over broadcast that
			// finishLoading sends later can reach it.
			activity.registerReceiver(receiver, filter);

			LoadingPageView loadingView = new LoadingPageView(activity);
			loadingView.setCallback(receiver);
			LoadingDialog loadingDialog = new LoadingDialog(activity, StyleRes.loadingDialog);
			loadingDialog.setCancelable(false);
			loadingDialog.setContentView(loadingView);
			loadingDialog.show();
			loadingView.showLoading();

			int mode = info.initMode;
			long beginTime = System.currentTimeMillis();
			InitResultCallback callback2 = new InitResultCallback(InitManager.this, activity,
					loadingDialog, loadingView, beginTime, mode);
			listener.addCallback(callback2);
			PlatformFacade2.getInstance().requestAuth(activity, callback2);
		}
	}
}
