package com.nd.commplatform.request;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.telephony.SmsManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

/**
 * Web pay page that can pay by SMS. The recharge page is posted with the page's parameters
 * (HttpRedirectTask) and shown in a web view; the page asks the client to send an SMS, to call or
 * to go back through the addresses SmsWebViewClient catches. Once an SMS went out the page's
 * return address is loaded.
 */
public class SmsWebPanel extends NdFrameInnerContent {

	/** The broadcast the SMS sender reports to. */
	static final String ACTION_SMS_SENT = "com.android.sms.ndsns.MESSAGE_SENT";

	/** The page posted first; relative addresses are resolved against it. */
	String baseUrl;
	/** The address the return links of the SMS pages are resolved against. */
	String returnBaseUrl;
	/** The parameters posted to the page (ReturnUrl included when the page gave one). */
	Map params = new HashMap();
	/** Text, SPNo and ReturnUrl of the SMS the page asked for. */
	HashMap smsParams = new HashMap();
	/** The order number went into a pay: leaving the page ends the pay. */
	boolean orderSnUsed;
	/** A pay is waiting for its result: a sent SMS is reported as the pay result. */
	boolean reportEnabled;
	/** Who sends the page's SMS; the return page is loaded only once it is set. */
	SmsManager sender;
	/** The page handling the return of the SMS pay. */
	SmsWebPanel returnCallback;
	BroadcastReceiver receiver = new SmsSentReceiver(this);
	BroadcastReceiver smsReceiver = new SmsSentReceiver2(this);
	WebView webView;
	View progressBar;

	public SmsWebPanel(Context context) {
		super(context);
	}

	/**
	 * Sends text to number; the sent report comes as the ACTION_SMS_SENT broadcast.
	 */
	static void sendSms(Context context, String number, String text) {
		UnionPayWebView.sendSms(context, number, text);
	}

	// Turns a relative link into an absolute URL based on the given page URL.
	static String resolveUrl(String base, String link) {
		if (link == null || link.length() == 0 || link.startsWith("http://") || link.startsWith("https://")
				|| base == null) {
			return link;
		}
		if (link.charAt(0) == '/') {
			int schemeEnd = base.indexOf("//");
			int hostEnd = schemeEnd < 0 ? -1 : base.indexOf('/', schemeEnd + 2);
			return (hostEnd < 0 ? base : base.substring(0, hostEnd)) + link;
		}
		int lastSlash = base.lastIndexOf('/');
		if (lastSlash < 0 || (lastSlash > 0 && base.charAt(lastSlash - 1) == '/')) {
			return base + "/" + link;
		}
		return base.substring(0, lastSlash + 1) + link;
	}

	static String resolveReturnUrl(String base, String returnUrl) {
		return resolveUrl(base, returnUrl);
	}

	/**
	 * Shows the body of a posted page that did not redirect.
	 */
	static void handleResponse(SmsWebPanel panel, HttpResponse response) {
		try {
			String body = response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "utf-8");
			panel.webView.loadDataWithBaseURL(panel.baseUrl, body, "text/html", "utf-8", null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	static void releaseClient(SmsWebPanel panel, DefaultHttpClient client) {
		if (client != null) {
			client.getConnectionManager().shutdown();
		}
	}

	/**
	 * Posts the parameters to url off the UI thread; a redirect opens in the web view.
	 */
	final void post(String url, Map values) {
		HttpPost post = new HttpPost(url);
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (Iterator it = values.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			pairs.add(new BasicNameValuePair(String.valueOf(entry.getKey()), String.valueOf(entry.getValue())));
		}
		try {
			post.setEntity(new UrlEncodedFormEntity(pairs, "utf-8"));
		} catch (IOException e) {
			e.printStackTrace();
			return;
		}
		new HttpRedirectTask(this).execute(new Object[] { post, new DefaultHttpClient() });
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
		progressBar = view.findViewById(IdRes.webProgress);
		LinearLayout container = (LinearLayout) view.findViewById(IdRes.webContainer);
		webView = new WebView(getContext());
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new SmsWebViewClient(this, (byte) 0));
		webView.setWebChromeClient(new DialogWebChromeClient(this, (byte) 0));
		container.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
		if (!partly) {
			return;
		}
		baseUrl = PlatformFacade.getRechargeUrlWithSimFlag(getContext());
		returnBaseUrl = baseUrl;
		reportEnabled = ErrorCodeStore.has(2);
		sender = SmsManager.getDefault();
		returnCallback = this;
		post(baseUrl, params);
	}

	@Override
	public void onHidden(int hint) {
		super.onHidden(hint);
		if (hint == 1 && webView != null) {
			webView.stopLoading();
		}
	}
}
