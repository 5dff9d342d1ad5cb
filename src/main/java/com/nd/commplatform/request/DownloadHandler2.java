package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;

import com.nd.commplatform.widget.NdFrameInnerContent;

import java.net.URLDecoder;

/**
 * The "DownApp" link of a pay web page (ServerConfig.urlPrefix + "DownApp&name=...&url=...
 * &package=...&appID=...&packagesize=...&version=..."): once the user agrees, the app is
 * downloaded (or opened when it is installed) as the game centre's links do (WebViewHelper).
 */
final class DownloadHandler2 {
	Context context;
	private WebViewHelper helper;

	/**
	 * Asks whether to download the app the link names. Always true: the link is the client's and
	 * the web view does not load it.
	 */
	final boolean handle(NdFrameInnerContent page, Context context, String url) {
		this.context = context;
		this.helper = new WebViewHelper(page);
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			ToastUtil.show(context, StringRes.sdcardUnavailable);
			return true;
		}
		String downloadUrl = WebViewHelper.getUrlParam(url, "url");
		if (downloadUrl == null || downloadUrl.trim().length() == 0) {
			return true;
		}
		downloadUrl = URLDecoder.decode(downloadUrl);
		String name = WebViewHelper.getUrlParam(url, "name");
		name = name == null ? "" : URLDecoder.decode(name);
		String packageName = WebViewHelper.getUrlParam(url, "package");
		String version = WebViewHelper.getUrlParam(url, "version");
		int appId = 0;
		long size = 0;
		try {
			appId = Integer.parseInt(WebViewHelper.getUrlParam(url, "appID"));
		} catch (Exception e) {
			// no app id: 0
		}
		try {
			size = Long.parseLong(WebViewHelper.getUrlParam(url, "packagesize"));
		} catch (Exception e) {
			// size not known
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(StringRes.downloadTitle);
		builder.setMessage(WebViewHelper.buildDownloadMessage(helper, name, version, size));
		builder.setCancelable(false);
		builder.setPositiveButton(StringRes.downloadConfirm,
				new ConfirmClickListener2(this, downloadUrl, name, packageName, appId));
		builder.setNegativeButton(StringRes.downloadCancel, new EmptyClickListener2(this));
		builder.show();
		return true;
	}

	static void startDownload(DownloadHandler2 handler, String url, String name, String packageName,
			int appId) {
		WebViewHelper.startDownload(handler.helper, url, name, packageName, appId);
	}
}
