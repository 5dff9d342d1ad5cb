/*
 * Hosts a WebView that loads the session payment URL PlatformFacade supplies when the view is
 * created. On the first visibility change it installs its download, page and chrome clients and
 * loads the URL. It also registers itself as the launcher's callback, so a URL handed to onResult
 * loads in the same WebView. The back key either returns to the previous view or closes all views.
 */
package com.nd.commplatform.request;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.gsm.SmsManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.ArrayList;
import java.util.HashMap;

public class UnionPayWebView extends NdFrameInnerContent implements ResultCallback, NdFrameInnerContent.OnInvisibleListener {
	WebView webView;
	String targetUrl;
	ProgressBar progressBar;
	WebViewClient webViewClient;
	boolean pending = false;
	HashMap extraParams = new HashMap();
	BroadcastReceiver smsSentReceiver = new SecondarySmsSentReceiver(this);
	boolean returnToPrevious = false;
	private UnionPayLauncher launcher;

	public static void sendSms(final Context context, final String targetNumber, final String message) {
		// Nothing is sent when either the number or the message is empty.
		if (TextUtils.isEmpty(targetNumber) || TextUtils.isEmpty(message)) {
			return;
		}
		SmsManager manager = SmsManager.getDefault();
		ArrayList parts = manager.divideMessage(message);
		ArrayList deliveryIntents = new ArrayList(1);
		ArrayList sentIntents = new ArrayList(1);
		// A single sent PendingIntent with request code 0 broadcasts the MESSAGE_SENT action; the
		// delivery list stays empty, so no delivery reports are requested.
		PendingIntent result = PendingIntent.getBroadcast(context, 0, new Intent("com.android.sms.ndsns.MESSAGE_SENT"), 0);
		sentIntents.add(result);
		manager.sendMultipartTextMessage(targetNumber, null, parts, sentIntents, deliveryIntents);
	}

	public UnionPayWebView(Context context) {
		super(context);
		pending = false;
		launcher = new UnionPayLauncher(context);
	}

	// Turns a relative link into an absolute URL based on the given page URL.
	static String resolveUrl(String baseUrl, String link) {
		if (link != null && link.length() != 0 && !link.startsWith("http://") && !link.startsWith("https://")) {
			if (link.charAt(0) == '/') {
				if (baseUrl.startsWith("http://") || baseUrl.startsWith("https://")) {
					String[] schemeParts = baseUrl.split("//");
					String[] pathParts = schemeParts[1].split("/");
					link = schemeParts[0] + "//" + pathParts[0] + link;
				}
			} else {
				int lastSlash = baseUrl.lastIndexOf('/');
				if (lastSlash > 0 && baseUrl.charAt(lastSlash - 1) == '/') {
					link = baseUrl + "/" + link;
				} else {
					lastSlash++;
					link = baseUrl.substring(0, lastSlash) + link;
				}
			}
		}
		return link;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.webPage, null);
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
	protected final void onViewCreated(View view) {
		progressBar = (ProgressBar)view.findViewById(IdRes.webProgress);
		LinearLayout container = (LinearLayout)findViewById(IdRes.webContainer);
		webView = new WebView(getContext());
		webView.setScrollBarStyle(0);
		webView.setBackgroundColor(0);
		webView.setVerticalScrollBarEnabled(true);
		targetUrl = PlatformFacade.getVirtualPayUrlWithSession(getContext());
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setCacheMode(0);
		container.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	@Override
	protected final void onVisibilityChanged(boolean created, int visibility) {
		if (webView != null) {
			webView.requestFocus();
		}

		// The extra is removed on every visibility change, not only on creation.
		EventDispatcher.getCurrentIntent().removeExtra("ND2Bean91ManageView_smsValueParam");
		if (created) {
			webView.setDownloadListener(new SecondaryDownloadListener(this));
			webViewClient = new PayWebViewClient(this, (byte)0);
			webView.setWebViewClient(webViewClient);
			webView.setWebChromeClient(new SecondaryWebChromeClient(this, (byte)0));
			webView.loadUrl(targetUrl);
			setInvisibleListener(this);
			launcher.setCallback(this);
			UnionPayLauncher.prepare();
		}
	}

	@Override
	public final void onInvisible(int visibility) {
		if (1 == visibility) {
			UnionPayLauncher.release();
		}
	}

	@Override
	public final void onResult(String url) {
		if (url != null) {
			webView.loadUrl(url);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// With returnToPrevious set and no pending buy info, the dispatcher goes back one
				// step; otherwise all views close.
				if (returnToPrevious && !ConnectionUtil.hasPendingBuyInfo()) {
					EventDispatcher.dispatch(null);
				} else {
					EventDispatcher.closeAll();
				}

				// The back case falls through into default, but handled is already true, so the
				// base handler is skipped and true is returned.
				handled = true;
			default:
				if (!handled) {
					handled = super.onKeyDown(keyCode, event);
				}

				return handled;
		}
	}
}
