package com.nd.commplatform.request;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdPartyPlatform;
import com.nd.commplatform.widget.NdFrameInnerContent;

import org.json.JSONObject;

/**
 * Log in with a third-party platform through its OAuth web page (page 1116). The platform comes in
 * bundle 4004; its configuration (ThirdPlatformConfigRequest) gives the page to open (OAuthUrl)
 * and the address the platform returns to (RedirectUrl), which OAuthWebViewClient catches.
 */
public class OAuthPanel extends NdFrameInnerContent {

	/**
	 * The address the platform sends the browser back to after the login.
	 */
	static final class RedirectConfig {
		private final String url;

		RedirectConfig(String url) {
			this.url = url;
		}

		String getUrl() {
			return url;
		}
	}

	/** The platform logged in with. */
	NdThirdPartyPlatform session;
	RedirectConfig redirectConfig = new RedirectConfig("");
	WebView webView;

	public OAuthPanel(Context context) {
		super(context);
	}

	@Override
	protected final void onPrepareView() {
		initialized = true;
		dirty = true;
		titleText = getContext().getString(StringRes.thirdPartyLoginTitle);
		cancelable = false;
		hintText = null;
		clickListener = null;
		interactive = false;
		scrollable = false;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		LinearLayout layout = new LinearLayout(getContext());
		webView = new WebView(getContext());
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new OAuthWebViewClient(this, (byte) 0));
		layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		return layout;
	}

	@Override
	protected final void onViewCreated(View view) {
	}

	@Override
	protected final void onVisibilityChanged(boolean partly, int hint) {
		if (!partly) {
			return;
		}
		DataBundle bundle = EventDispatcher.getBundle(4004);
		if (bundle != null) {
			session = (NdThirdPartyPlatform) bundle.get("platform");
			EventDispatcher.removeBundle(bundle);
		}
		if (session == null) {
			return;
		}
		titleText = session.getName();
		notifyOuterFrame();
		setLoading(true);
		PlatformFacade.queryByIdentifier(getContext(), session.getId(), addGlobalCallback(new NdCallbackListener() {
			@Override
			public void onResult(int code, Object data) {
				setLoading(false);
				JSONObject config = (JSONObject) data;
				if (code != 0 || config == null) {
					ToastUtil.showError(this, getContext(), code);
					return;
				}
				String redirect = config.optString("RedirectUrl", "");
				String page = config.optString("OAuthUrl", "");
				// without the return address no page could be told apart from it
				if (page.length() > 0 && redirect.length() > 0) {
					redirectConfig = new RedirectConfig(redirect);
					webView.loadUrl(page);
				}
			}
		}));
	}
}
