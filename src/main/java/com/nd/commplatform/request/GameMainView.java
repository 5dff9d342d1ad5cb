/*
 * Shows the app-center web page inside a platform frame. The static show methods put an app key in
 * data bundle 3010 and dispatch an event; onPrepareView takes that key and removes the bundle.
 * createContentView and onViewCreated build the layout and the WebView and hand them to a
 * WebViewHelper. Each time the view becomes visible, it loads the helper's URL if a user is logged
 * in. Otherwise it refreshes the session through a RetryCallback, and once retryCount reaches 2 it
 * shows a failure message instead.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class GameMainView extends NdFrameInnerContent {

	private int appKey;
	private WebViewHelper helper;
	private View contentView;
	private WebView webView;
	private ProgressBar progressBar;
	private LayoutInflater inflater;

	int retryCount = 0;
	
	/**
	 * Dispatches event 4 without a Context, unlike the two overloads below.
	 */
	public static void showWithKey(int appKey){
		Log.d("showGameMainView", "showGameMainView");
		DataBundle bundle = new DataBundle(3010);
		bundle.put("APP_KEY", appKey);
		EventDispatcher.dispatch(4, bundle);
	}
	
	/**
	 * Sends no bundle, so onPrepareView keeps whatever appKey the view already held, which is 0 on
	 * a new instance.
	 */
	public static void showFromSdk(Context context) {
		Log.d("showGameMainViewFromSDK", "showGameMainViewFromSDK");
		EventDispatcher.dispatch(context, 3, 4, null);
	}
	
	public static void showWithAppKey(Context context, int appKey){
		Log.d("showGameMainViewFromSDK", "showGameMainViewFromSDK");
		DataBundle bundle = new DataBundle(3010);
		bundle.put("APP_KEY", appKey);
		EventDispatcher.dispatch(context, 3, 4, bundle);
	}
	
	public GameMainView(Context context){
		super(context);
		Log.d("ND3GameMainView", "ND3GameMainView");
	}

	static int resetRetryCount(GameMainView view) {
		view.retryCount = 0;
		return 0;
	}

	@Override
	protected final View createContentView(LayoutInflater inflater) {
		this.inflater = inflater;
		helper = new WebViewHelper(this);
		return helper.createView(inflater);
	}

	@Override
	public final NdFrameInnerContent switchTo(int firstLaunch) {
		helper.refresh();
		return super.switchTo(firstLaunch);
	}



	@Override
	protected final void onPrepareView() {
		DataBundle dataBundle = EventDispatcher
				.getBundle(3010);
		if(dataBundle!=null){
			appKey = ((Integer)dataBundle.get("APP_KEY")).intValue();
		}
		// The bundle is removed right after reading, so a later showing without a key does not
		// reuse this one.
		EventDispatcher.removeBundle(3010);
		
		initialized = false;
		interactive = true;
		scrollable = false;
	}

	//如果用户没有登录的话，重新刷新Session 若登陆了，则加载用户所需要加载的页面
	@Override
	protected final void onVisibilityChanged(boolean visible, int firstLaunch) {
		if (visible) {
			PlatformFacade.getInstance();
			String userId = PlatformFacade.getCurrentUserId();
			// A null or whitespace-only user id counts as not logged in.
			boolean isLoggedIn = ((userId == null || userId.trim().equals(""))
					? false : true);
			if (!isLoggedIn) {
				retryLoad(firstLaunch);
			} else {
				loadPage(firstLaunch);
			}
		}
	}
	
	
	
	/**
	 * Needs onViewCreated to have run, because webView is created there. A firstLaunch of -1 gives
	 * back=false in the URL, and any other value gives back=true.
	 */
	final void loadPage(int firstLaunch)
	{
		webView.setVisibility(View.VISIBLE);
		String url = helper.buildUrl(appKey, firstLaunch);
		webView.loadUrl(url);
	}

	final void retryLoad(int firstLaunch){
		webView.setVisibility(View.INVISIBLE);
		
		// At 2 or more, the status panel shows the failure text and no session refresh is started.
		// Below that, reLogin is registered as a global callback and then passed to
		// refreshSession.
		if(retryCount>=2){
			TextView tv = (TextView)(contentView.findViewById(IdRes.statusText));
			tv.setText(StringRes.retryFailed);
			contentView.setVisibility(View.VISIBLE);
		}
		else{
			RetryCallback reLogin = new RetryCallback(this, firstLaunch);
			this.addGlobalCallback(reLogin);

			setLoading(true);
			
			PlatformFacade.getInstance();
			PlatformFacade.refreshSession(getContext(), reLogin);
		}
	}
	
	@Override
	protected final void onViewCreated(View contentView) {
		LinearLayout nd_webview_ll = (LinearLayout) findViewById(IdRes.webViewContainer);
		// Uses the inflater saved by createContentView, and the helper created there, so that
		// method must run first.
		webView = (WebView) inflater.inflate(LayoutRes.webView, null);
		progressBar = (ProgressBar) findViewById(IdRes.progressBar);
		this.contentView = findViewById(IdRes.statusPanel);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setBackgroundColor(0);
		webView.requestFocus(); 
		webView.setVerticalScrollBarEnabled(true);
		// setupWebView hides the status panel and stores webView in the helper, which the refresh
		// call in switchTo relies on.
		helper.setupWebView(this.contentView, webView, progressBar);
		nd_webview_ll.addView(webView, 
				new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
	}
}
