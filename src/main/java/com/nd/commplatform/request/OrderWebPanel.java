package com.nd.commplatform.request;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.HashMap;

/**
 * A platform web page opened by its address (open), such as the shop or a link in a system
 * message. The page may pay: it asks the client for the pay records, to send an SMS, to call, to
 * download an app or to go back through the addresses OrderWebViewClient catches.
 */
public class OrderWebPanel extends NdFrameInnerContent {

	/** The page's id, and the key of the bundle that brings it its address ("url"). */
	static final int PAGE_ID = 1122;
	/** The broadcast the SMS sender reports to. */
	static final String ACTION_SMS_SENT = "com.android.sms.ndsns.MESSAGE_SENT";

	/** The order number went into a pay: leaving the page ends the pay. */
	boolean orderSnUsed;
	/** A pay is waiting for its result: a sent SMS or a new page is reported as its result. */
	boolean reportEnabled;
	/** Text, SPNo and ReturnUrl of the SMS the page asked for. */
	HashMap smsParams = new HashMap();
	BroadcastReceiver smsReceiver = new SmsResultReceiver(this);
	WebView webView;
	/** The address shown. */
	String url;

	public OrderWebPanel(Context context) {
		super(context);
	}

	/**
	 * Opens the page on url, on top of the platform page shown (or in the control centre).
	 */
	public static void open(String url) {
		DataBundle bundle = new DataBundle(PAGE_ID);
		bundle.put("url", url);
		EventDispatcher.dispatch(PAGE_ID, bundle);
	}

	/**
	 * Sends text to number; the sent report comes as the ACTION_SMS_SENT broadcast.
	 */
	static void sendSms(Context context, String number, String text) {
		UnionPayWebView.sendSms(context, number, text);
	}

	@Override
	protected final void onPrepareView() {
		initialized = false;
		dirty = false;
		titleText = null;
		cancelable = false;
		hintText = null;
		clickListener = null;
		interactive = false;
		scrollable = false;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.webPage, null);
	}

	@Override
	protected final void onViewCreated(View view) {
		LinearLayout container = (LinearLayout) view.findViewById(IdRes.webContainer);
		webView = new WebView(getContext());
		webView.setScrollBarStyle(0);
		webView.setVerticalScrollBarEnabled(true);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new OrderWebViewClient(this, (byte) 0));
		container.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
		if (webView != null) {
			webView.requestFocus();
		}
		if (!partly) {
			return;
		}
		DataBundle bundle = EventDispatcher.getBundle(PAGE_ID);
		if (bundle != null) {
			url = (String) bundle.get("url");
			EventDispatcher.removeBundle(bundle);
		}
		reportEnabled = ErrorCodeStore.has(2);
		if (url != null) {
			webView.loadUrl(url);
		}
	}

	@Override
	public void onHidden(int hint) {
		super.onHidden(hint);
		if (hint == 1 && webView != null) {
			webView.stopLoading();
		}
	}

	/** The SMS the page asked for went out: the page's return address opens. */
	static final class SmsResultReceiver extends BroadcastReceiver {
		final OrderWebPanel panel;

		SmsResultReceiver(OrderWebPanel panel) {
			this.panel = panel;
		}

		@Override
		public final void onReceive(Context context, Intent intent) {
			if (!ACTION_SMS_SENT.equals(intent.getAction())) {
				return;
			}
			context.unregisterReceiver(this);
			if (getResultCode() == Activity.RESULT_OK) {
				String returnUrl = (String) panel.smsParams.get("ReturnUrl");
				if (returnUrl != null) {
					panel.webView.loadUrl(WebPayView.resolveUrl(panel.url, returnUrl));
				}
				if (panel.reportEnabled) {
					ErrorCodeStore.record(2, -6004);
				}
			} else {
				ToastUtil.show(context, StringRes.sms_send_failed);
			}
		}
	}
}
