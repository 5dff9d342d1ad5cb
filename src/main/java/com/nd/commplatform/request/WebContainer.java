package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * A platform web page shown as a page: the url comes in bundle PAGE_ID ("url", and "title" for
 * the title bar). WebErrorClient puts the error layout in place of the page, WebChromeHandler
 * answers the page's dialogs and shows the progress, FocusTouchListener gives the page the focus
 * its inputs need.
 */
public class WebContainer extends NdFrameInnerContent {

	/** This page's id in ContentFactory, also the key of its bundle. */
	static final int PAGE_ID = 6004;

	ProgressBar progressBar;
	private String url;

	public WebContainer(Context context) {
		super(context);
	}

	/**
	 * Opens url in this page on top of the page shown.
	 */
	static void open(String url, String title) {
		DataBundle bundle = new DataBundle(PAGE_ID);
		bundle.put("url", url);
		bundle.put("title", title);
		EventDispatcher.dispatch(PAGE_ID, bundle);
	}

	@Override
	protected void onPrepareView() {
		DataBundle bundle = EventDispatcher.getBundle(PAGE_ID);
		if (bundle != null) {
			url = bundle.get("url");
			titleText = bundle.get("title");
			EventDispatcher.removeBundle(PAGE_ID);
		}
		initialized = true;
		dirty = true;
		interactive = false;
		scrollable = false;
	}

	@Override
	protected View createContentView(LayoutInflater inflater) {
		return inflater.inflate(LayoutRes.webPage, null);
	}

	@Override
	protected void onViewCreated(View contentView) {
		progressBar = (ProgressBar) contentView.findViewById(IdRes.progressBar);
		LinearLayout container = (LinearLayout) contentView.findViewById(IdRes.webViewContainer);
		WebView webView = (WebView) LayoutInflater.from(getContext()).inflate(LayoutRes.webView, null);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebErrorClient(this, (byte) 0));
		webView.setWebChromeClient(new WebChromeHandler(this, (byte) 0));
		webView.setOnTouchListener(new FocusTouchListener(this));
		container.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		if (url != null) {
			webView.loadUrl(url);
		}
	}

	@Override
	protected void onVisibilityChanged(boolean partly, int hint) {
	}
}
