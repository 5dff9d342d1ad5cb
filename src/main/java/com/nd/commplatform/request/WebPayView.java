/*
 * Hosts a WebView for the recharge page, whose URL PlatformFacade supplies with a SIM flag. On the
 * first visibility change it installs its clients and adds version and pay-type parameters taken
 * from the current intent. It then either loads the page with GET or, when buy information is
 * available, posts that information wrapped in a RequestPacket. It also offers SMS sending, URL
 * and query-string helpers, and a transparent blocking dialog that other code shows and dismisses.
 */
package com.nd.commplatform.request;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebPayView extends NdFrameInnerContent {
	WebView webView;
	String targetUrl;
	int payType;
	ProgressBar progressBar;
	WebViewClient webViewClient;
	NdBuyInfo buyInfo;
	/**
	 * Set when the pay type taken from the intent is 1 or 2, and selects Ver=2 in the URL.
	 */
	boolean useVersion2 = false;
	HashMap extraParams = new HashMap();
	boolean pendingFlag = false;
	BroadcastReceiver smsSentReceiver = new PrimarySmsSentReceiver(this);
	Dialog loadingDialog;
	String smsText;
	boolean returnToPrevious = false;
	boolean userAccessEnabled = false;

	/**
	 * Unlike UnionPayWebView.sendSms there is no empty check here. The caller chooses the
	 * broadcast action fired when the message is sent, and no delivery reports are requested.
	 */
	public static void sendSms(final Context context, final String targetNumber, final String message, final String action) {
		SmsManager manager = SmsManager.getDefault();
		ArrayList messageParts = manager.divideMessage(message);
		ArrayList deliveryReports = new ArrayList(1);
		ArrayList sentResults = new ArrayList(1);
		PendingIntent result = PendingIntent.getBroadcast(context, 0, new Intent(action), 0);
		sentResults.add(result);
		manager.sendMultipartTextMessage(targetNumber, null, messageParts, sentResults, deliveryReports);
	}

	public WebPayView(Context context) {
		super(context);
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

	static Map parseQuery(String url) {
		Map params = new HashMap();
		// Only the text after the first "?" is parsed, or the whole string when there is none.
		// "a=1&b&c=x=y" yields only a=1, because each pair must split into exactly two parts; a
		// repeated key keeps its last value.
		String[] pairs = url.substring(url.indexOf("?") + 1).split("&");
		for (int i = 0; i < pairs.length; i++) {
			String[] pair = pairs[i].split("=");
			if (pair.length == 2) {
				// The one-argument URLDecoder.decode uses the platform default charset.
				params.put(URLDecoder.decode(pair[0]), URLDecoder.decode(pair[1]));
			}
		}
		return params;
	}

	void dismissLoadingDialog() {
		// The dialog is dropped only when it is showing; a hidden one is kept and reused by
		// showLoadingDialog.
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
	}

	// Shows a transparent, non-cancelable dialog that blocks input.
	void showLoadingDialog() {
		// The dialog is built once and reused on later calls.
		if (loadingDialog == null) {
			View view = new View(getContext());
			view.setBackgroundColor(0);
			loadingDialog = new Dialog(getContext(), StyleRes.transparentDialog);
			loadingDialog.setContentView(view);
			loadingDialog.setCancelable(false);
		}
		loadingDialog.show();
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
		targetUrl = PlatformFacade.getRechargeUrlWithSimFlag(getContext());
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

		EventDispatcher.getCurrentIntent().removeExtra("ND2Bean91ManageView_smsValueParam");
		if (created) {
			webView.setDownloadListener(new PrimaryDownloadListener(this));
			webViewClient = new PrimaryWebViewClient(this, (byte)0);
			webView.setWebViewClient(webViewClient);
			webView.setWebChromeClient(new PrimaryWebChromeClient(this, (byte)0));
			// -1 when the extra is absent.
			payType = EventDispatcher.getCurrentIntent().getIntExtra("SNSBalanceNoEnoughView_payAfterRecharge", -1);
			if (payType == 2 || payType == 1) {
				useVersion2 = true;
			}

			// The extra is removed so it is not read again from the same intent.
			EventDispatcher.getCurrentIntent().removeExtra("SNSBalanceNoEnoughView_payAfterRecharge");
			if (useVersion2) {
				// Example: pay type 2 gives targetUrl + "&Ver=2&payType=2"; a missing pay type
				// gives targetUrl + "&Ver=1".
				targetUrl = targetUrl + "&Ver=2";
			} else {
				targetUrl = targetUrl + "&Ver=1";
			}

			if (payType == 2 || payType == 1) {
				targetUrl = targetUrl + "&payType=" + payType;
			}

			Intent intent = EventDispatcher.getCurrentIntent();
			boolean flag = ConnectionUtil.hasPendingBuyInfo();
			// Pending buy info from ConnectionUtil takes precedence over the intent's
			// "productInfo" extra.
			if (flag) {
				NdBuyInfo pendingInfo = ConnectionUtil.getPendingBuyInfo();
				buyInfo = pendingInfo;
			} else {
				NdBuyInfo info = (NdBuyInfo)intent.getParcelableExtra("productInfo");
				buyInfo = info;
			}

			if (buyInfo == null) {
				webView.loadUrl(targetUrl);
			} else {
				// The purchase is recorded with AppDataManager before the page is requested.
				AppDataManager.getInstance(getContext()).addBuyInfo(buyInfo);

				try {
					JSONObject payParams = new JSONObject();
					payParams.put("CooOrderSerial", buyInfo.getSerial());
					payParams.put("ProductId", buyInfo.getProductId());
					payParams.put("ProductName", buyInfo.getProductName());
					payParams.put("ProductPrice", buyInfo.getProductPrice());
					payParams.put("ProductOrginalPrice", buyInfo.getOriginalPrice());
					payParams.put("ProductCount", buyInfo.getCount());
					payParams.put("PayDescription", buyInfo.getPayDescription());
					// The JSON is encoded as UTF-8 and wrapped by RequestPacket, and the packet's
					// bytes become the POST body. If any step throws, the error is printed and no
					// page is loaded.
					RequestPacket packet = new RequestPacket((byte)2, (short)-1, getContext());
					byte[] postData = packet.build(payParams.toString().getBytes("utf-8"));
					webView.postUrl(targetUrl, postData);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// Unlike UnionPayWebView, pending buy info does not change where the back key
				// goes.
				if (returnToPrevious) {
					EventDispatcher.dispatch(null);
				} else {
					EventDispatcher.closeAll();
				}

				// The fall-through into default skips the base handler, since handled is already
				// true.
				handled = true;
			default:
				if (!handled) {
					handled = super.onKeyDown(keyCode, event);
				}

				return handled;
		}
	}
}
