package com.nd.commplatform.request;

import android.util.SparseIntArray;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;

/**
 * Results waiting to be delivered when an SNS activity finishes: key 1 the login result (key 3 is
 * kept with it), key 2 the pay result. The activity's finish() takes them out and notifies the
 * listeners.
 */
public final class ErrorCodeStore {

	private static final ErrorCodeStore instance = new ErrorCodeStore();
	private static final SparseIntArray codes = new SparseIntArray();

	/** Non-zero when the user's info changed; the control centre reports it on finish. */
	public static int userInfoChanged = 0;

	private ErrorCodeStore() {
	}

	public static ErrorCodeStore getInstance() {
		return instance;
	}

	/**
	 * Stores code under key, replacing what was there.
	 */
	public static synchronized void record(int key, int code) {
		codes.put(key, code);
	}

	/**
	 * The pay result delivered on finish goes to listener too (as its result code, with no data).
	 */
	public static void record(final NdCallbackListener listener) {
		NdMiscCallbackListener.setPayListener(new NdMiscCallbackListener.OnPayProcessListener() {
			@Override
			public void onPayResult(int resultCode) {
				if (listener != null && !listener.isFinished()) {
					listener.onResult(resultCode, null);
				}
			}
		});
	}

	public static synchronized boolean has(int key) {
		return codes.indexOfKey(key) >= 0;
	}

	/**
	 * The code stored under key, 0 when there is none.
	 */
	public static synchronized int get(int key) {
		return codes.get(key, 0);
	}

	public static synchronized void remove(int key) {
		codes.delete(key);
	}

	/**
	 * Drops every stored code.
	 */
	public static synchronized void clear() {
		codes.clear();
	}
}
