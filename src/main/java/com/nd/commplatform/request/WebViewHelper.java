/*
 * Wires a frame's WebView and builds the app-center URL it loads. setupWebView attaches download,
 * page and chrome clients and keeps the WebView for refresh. buildUrl assembles query parameters
 * from PlatformFacade, the device version code and the network type, including an MD5 check value.
 * The static helpers format download prompts, read query parameters and start downloads with a
 * callback registered on the frame. getNetworkType2 feeds both the prompt's size warning and the
 * URL.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DecimalFormat;
import java.util.HashMap;

public class WebViewHelper {
	int state = -1;
	Context context;
	NdFrameInnerContent frame;
	private WebView webView;
	private View contentView;
	
	public WebViewHelper(NdFrameInnerContent frame) {
		this.frame = frame;
		context = frame.getContext();
	}

	// builds the download prompt; large downloads without wifi get an extra warning
	static String buildDownloadMessage(WebViewHelper helper, String appName, String version, long size) {
		// Example: 3145728 bytes gives "3MB", 1536 gives "1.5KB", exactly 1024 gives "1024B", and
		// 0 or less gives "--".
		StringBuilder sizeText = new StringBuilder();
		DecimalFormat format = new DecimalFormat("##.##");
		if (size > 1048576L) {
			sizeText.append(format.format(size / 1.048576E06));
			sizeText.append("MB");
		} else if (size > 1024L) {
			sizeText.append(format.format(size / 1024.0));
			sizeText.append("KB");
		} else if (size <= 0L) {
			sizeText.append("--");
		} else {
			sizeText.append(size);
			sizeText.append("B");
		}
		if (version == null) {
			version = "--";
		}
		StringBuilder message = new StringBuilder(helper.context.getString(StringRes.downloadPrompt));
		// The warning is added at 20971520 bytes or more on any network but wifi. It becomes part
		// of the format string, which is filled with the app name, the version and the size text
		// in that order.
		if (size >= 20971520L && !helper.getNetworkType2().equalsIgnoreCase("wifi")) {
			message.append(helper.context.getString(StringRes.largeDownloadWarning));
		}
		return String.format(message.toString(), appName, version, sizeText.toString());
	}

	// returns the value stored under the given key in a query string
	static String getUrlParam(String query, String key) {
		// Example: "id=5&pt=android" with key "pt" returns "android". With no matching pair the
		// result is null, and a pair "pt=" yields "".
		String[] pairs = query.split("&");
		HashMap params = new HashMap();
		for (String pair : pairs) {
			if (pair.indexOf(key + "=") != -1) {
				params.put(key, pair.split(key + "=", -1)[1]);
				break;
			}
		}
		return (String) params.get(key);
	}

	static void startDownload(WebViewHelper helper, String url, String name, String extra, int id) {
		AppDownloadCallback callback = new AppDownloadCallback(helper);
		// The callback is registered on the frame before the download starts.
		helper.frame.addGlobalCallback(callback);
		AppDownloader.start(url, helper.context, name, id, extra, callback);
	}

	//获取网络类型简化版
	final String getNetworkType2(){
		ConnectivityManager connectivityManager = 
			(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		String nType = "other";
		
		// "wifi" takes priority when wifi is available and connected. A connected mobile network
		// reports "gprs" only for GPRS, and every other case stays "other".
		if(null != mWifi && mWifi.isAvailable() && mWifi.isConnected()){
			nType = "wifi";
		} else {
			mWifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			
			if(null != mWifi && mWifi.isAvailable() && mWifi.isConnected()){
				TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
				int nType2 = telMgr.getNetworkType();
				switch(nType2) {
								
				case TelephonyManager.NETWORK_TYPE_GPRS: 
					nType = "gprs";
					break;

				default:
					break;
				}
			}
		}
		
		return nType;
	}
	
	public final View createView(LayoutInflater inflater){
		contentView = inflater.inflate(LayoutRes.webPage, null);
		return contentView;
	}
	
	public final String buildUrl(int appKey, int isCurrent){
		PlatformFacade.getInstance();
		boolean loggedIn = PlatformFacade.isLoggedIn();
		String path = ServerConfig.appCenterPath;
		PlatformFacade.getInstance();
		path = PlatformFacade.resolveUrlWithPath(path);
		
		// initialize url
		StringBuffer url = new StringBuffer( path );

		// add app id param
		if ( appKey != 0 ) {
			url.append( "?id=" );
			url.append( appKey );
			
			url.append("&pt=android");
		} 
		else {
			url.append("?pt=android");
		}

		// add guide screen param
		if (  isCurrent != -1 ) {
			url.append("&back=true");
		}
		else{
			url.append("&back=false");
		}

		// add appversioncode param
		url.append("&fv=");
		url.append(DeviceInfo.getVersionCode(context));
		
		// When logged in, uid comes from getDefaultChannel with "" as fallback, and the nickname
		// is URL-encoded or replaced by "".
		if ( loggedIn) {

			PlatformFacade.getInstance();
			String userId = PlatformFacade.getDefaultChannel();
			if(userId==null){
				Log.d("App Center", "Invalid User ID.");
				userId="";
			}
			url.append( "&uid=" );
			url.append(userId);

			PlatformFacade.getInstance();
			String nickName = PlatformFacade.getUserNickname();
			if(nickName!=null){
				nickName = URLEncoder.encode( nickName );
			}else{
				Log.d("App Center", "Invalid User Nick Name.");
				nickName="";
			}
			
			url.append( "&un=" );
			url.append(nickName);
		
		}
		
		try {
			
			// "&ct=" is appended before the digest, so if MD5 or UTF-8 is unavailable the
			// parameter stays empty and the URL is still returned.
			url.append( "&ct=" );

			// The digest input wraps each part in "@!#": "android", the version code, the user id
			// only when logged in, and a fixed literal.
			StringBuilder tmp = new StringBuilder();
			tmp.append("@!#");
			tmp.append("android");
			tmp.append("@!#");
			tmp.append(DeviceInfo.getVersionCode(context));
			PlatformFacade.getInstance();
			if(PlatformFacade.isLoggedIn()){
				PlatformFacade.getInstance();
				String userId = PlatformFacade.getDefaultChannel();
				if(userId==null){
					Log.d("App Center", "Invalid User ID.");
					userId="";
				}
				tmp.append("@!#");
				tmp.append(userId);
			}
			tmp.append("@!#");
			tmp.append("SALT_PLACEHOLDER");
			tmp.append("@!#");
			
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(tmp.toString().getBytes("utf-8"), 0, tmp.toString().getBytes("utf-8").length);
			byte[] tmp2 = md5.digest();

			if(tmp2 != null) {
				// The digest bytes are appended as hex through HexUtils.
				url.append(HexUtils.toHex(tmp2));
			}
			
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		//是否当前游戏的参数
		PlatformFacade.getInstance();
		// iscurrent is 1 only when appKey equals the platform's app id, otherwise 0.
		url.append("&iscurrent=").append(
				(appKey != PlatformFacade.getAppId()) ? 0 : 1);
		url.append("&network=").append(getNetworkType2());
		PlatformFacade.getInstance();
		url.append("&appid=").append(PlatformFacade.getAppId());
		
		return url.toString();
	}

	//refresh
	public final void refresh(){
		// Requires setupWebView to have stored webView first.
		webView.refreshDrawableState();
	}
	public final void setupWebView(View contentView, WebView webView, final ProgressBar progressBar){
		// The status panel starts hidden, and the WebView starts visible with normal caching.
		contentView.setVisibility(View.GONE);
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setVisibility(View.VISIBLE);
		webView.getSettings().setCacheMode(WebSettings.LOAD_NORMAL);
		this.webView=webView;
		
		if (webView != null) {
			// support download
			webView.setDownloadListener(new WebDownloadListener(this, webView));
			webView.setWebViewClient(new GameWebViewClient(this, webView, contentView));
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebChromeClient(new GameWebChromeClient(this, progressBar));
		}
	}

	}
