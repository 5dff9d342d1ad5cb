/*
 * Shows the forum in a WebView with JavaScript and zoom enabled, under a progress bar that starts
 * hidden. The view tree is built in onAttach so that it exists before onCreateView, which picks
 * the start URL, loads it and returns that same root. WebViewClientImpl, WebChromeClientImpl and
 * ForumDownloadListener each receive this fragment. goBack, goForward and reload act on its
 * WebView.
 */
package com.nd.commplatform.request;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.nd.commplatform.gc.activity.ForumActivity;

@SuppressLint("SetJavaScriptEnabled")
public class ForumFragment extends Fragment {
	
	public static final String TAG = ForumFragment.class.getSimpleName();
	
	private LinearLayout root;
	ProgressBar progressBar;
	WebView webView;
	
	private WebViewClientImpl webViewClient;
	private WebChromeClientImpl chromeClient;
	
	/**
	 * Does nothing when there is no earlier page in the history; goForward works the same way at
	 * the other end.
	 */
	public final void goBack() {
		if (webView.canGoBack()) {
			webView.goBack();
		}
	}
	
	public final void goForward() {
		if (webView.canGoForward()) {
			webView.goForward();
		}
	}
	
	public final void reload() {
		webView.reload();
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		root = new LinearLayout(getActivity());
		root.setOrientation(LinearLayout.VERTICAL);
		root.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		progressBar = (ProgressBar) LayoutInflater.from(getActivity()).inflate(LayoutRes.forumProgressBar, null);
		progressBar.setVisibility(View.GONE);
		root.addView(progressBar);
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		webView = new WebView(getActivity());
		webView.setHorizontalScrollBarEnabled(false);
		webView.setVerticalScrollBarEnabled(false);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		webView.getSettings().setBuiltInZoomControls(true);
		webViewClient = new WebViewClientImpl(this);
		chromeClient = new WebChromeClientImpl(this);
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(chromeClient);
		webView.setDownloadListener(new ForumDownloadListener(this));
		root.addView(webView, layoutParams);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// An explicit URL argument wins; only when it is missing is the forum address built from
		// platform state.
		String url = getArguments().getString(ForumActivity.EXTRA_URL);
		if (url == null) {
			// Bundle.getInt returns 0 for a missing key, so an absent or non-positive app id falls
			// back to the platform's own id.
			int appId = getArguments().getInt(ForumActivity.EXTRA_APP_ID);
			if (appId <= 0) {
				appId = PlatformFacade.getInstance().getAppId();
			}
			// When logged in, the session id is appended to the session URL, for example base +
			// "S1" + "&appID=7".
			if (PlatformFacade.getInstance().isLoggedIn()) {
				url = PlatformFacade.getInstance().getBbsUrlWithSession();
				StringBuilder buffer = new StringBuilder(url);
				buffer.append(PlatformFacade.getInstance().getSessionId());
				buffer.append("&appID=");
				buffer.append(appId);
				url = buffer.toString();
			}else {
				String uin = PlatformFacade.getInstance().getCurrentUserId();
				// With no user id, the URL is cut at the first '?' and a new query is added, so
				// "base?sid=" becomes "base?appID=7".
				if (uin == null || uin.trim().equals("")) {
					String bbsUrlWithSession = PlatformFacade.getInstance().getBbsUrlWithSession();
					String[] bbsUrl = bbsUrlWithSession.split("\\?");
					String bbsUrlWithoutSession = bbsUrl[0];
					StringBuilder buffer = new StringBuilder(bbsUrlWithoutSession);
					buffer.append("?appID=");
					buffer.append(appId);
					url = buffer.toString();
				}else {
					// Otherwise the user id fills the slot the session id would use when logged
					// in.
					String bbsUrlWithSession = PlatformFacade.getInstance().getBbsUrlWithSession();
					StringBuilder buffer = new StringBuilder(bbsUrlWithSession);
					buffer.append(uin);
					buffer.append("&appID=");
					buffer.append(appId);
					url = buffer.toString();
				}
			}
		}
		webView.loadUrl(url);
		
		return root;
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	
}
