/*
 * Web view client that turns special links into native actions. shouldOverrideUrlLoading looks for
 * an action marker built from ServerConfig.actionPrefix. On a match it opens the leaderboard,
 * achievements, who-play, forum or invite screen, dispatches a back event, or parses a download
 * link into a confirm dialog wired to DownloadConfirmListener. Load errors swap the web view for
 * the loading panel with the error text, and SSL errors cancel the load.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.net.http.SslError;
import android.os.Environment;
import android.text.Html;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.nd.commplatform.gc.activity.ForumActivity;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;

final class GameWebViewClient extends WebViewClient {
	final WebViewHelper host;
	final WebView webView;
	final View loadingView;

	GameWebViewClient(WebViewHelper host_, WebView view, View waitingPanel) {
		this.host = host_;
		this.webView = view;
		this.loadingView = waitingPanel;
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl) {
		// Shows the waiting panel in place of the page and puts the error description in its text
		// view, so the user sees why loading stopped.
		this.loadingView.setVisibility(View.VISIBLE);
		this.webView.setVisibility(View.GONE);
		((TextView) this.loadingView.findViewById(IdRes.errorText))
				.setText(description);
		super.onReceivedError(view, errorCode, description, failingUrl);
	}

	@Override
	public final void onReceivedSslError(WebView view,
			SslErrorHandler handler, SslError e) {
		// Cancelling stops the load on any certificate error instead of proceeding.
		handler.cancel();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean result;
		// Markers are found with indexOf anywhere in the URL and are checked in this order, so a
		// URL holding two markers takes the first branch; every matched branch returns true so the
		// WebView does not load the link itself.
		if (url.indexOf(
				ServerConfig.actionPrefix
						+ "BackToClient") != -1) {
			EventDispatcher.dispatch((DataBundle) null);
			result = true;
		} else if (url
				.indexOf(ServerConfig.actionPrefix
						+ "GoLeaderBoard") != -1) {
			String appStringIDA = WebViewHelper.getUrlParam(url,
					"appID");
			String userId = WebViewHelper.getUrlParam(
					url, "uin");
			// A missing appID becomes 0; a non-numeric one makes parseInt throw
			// NumberFormatException.
			if (appStringIDA == null) {
				appStringIDA = "0";
			}
			int appID = Integer.parseInt(appStringIDA);
			LeaderboardNavigator.openLeaderboard(userId, appID);
			result = true;
		} else if (url
				.indexOf(ServerConfig.actionPrefix
						+ "GoAchievement") != -1) {
			String appStringIDA = WebViewHelper.getUrlParam(url,
					"appID");
			String userId = WebViewHelper.getUrlParam(
					url, "uin");
			if (appStringIDA == null) {
				appStringIDA = "0";
			}
			AchievementNavigator.openAchievements(
					userId, Integer.parseInt(appStringIDA));
			result = true;
		} else if (url
				.indexOf(ServerConfig.actionPrefix
						+ "GoWhoPlay") != -1) {
			String appStringIDA = WebViewHelper.getUrlParam(url,
					"appID");
			if (appStringIDA == null) {
				appStringIDA = "0";
			}
			WhoPlayNavigator.openWhoPlay(Integer
					.parseInt(appStringIDA));
			result = true;
		} else if (url
				.indexOf(ServerConfig.actionPrefix
						+ "GoBBS") != -1) {
			String bbsAppId = WebViewHelper.getUrlParam(url, "appID");
			if (bbsAppId == null) {
				bbsAppId = "0";
			}
			// Integer.valueOf parses the same way as parseInt, with 0 when appID is absent.
			ForumActivity.startByAppId(this.host.context,
					Integer.valueOf(bbsAppId).intValue());
			result = true;
		} else if (url
				.indexOf(ServerConfig.actionPrefix
						+ "GoInviteFriend") != -1) {
			// Invite uses the platform's own app id, not one taken from the URL.
			InviteNavigator.openInvite(PlatformFacade.getInstance()
					.getAppId());
			result = true;
		} else if (url
				.indexOf(ServerConfig.actionPrefix
						+ "DownApp") != -1) {
			String mediaStorageState = Environment
					.getExternalStorageState();
			// Without mounted external storage the download is refused with a toast, yet the link
			// still counts as handled.
			if (!mediaStorageState.equals("mounted")) {
				ToastUtil.show(this.host.context,
						StringRes.sdcardUnavailable);
				result = true;
			} else {
				String platform = null;
				String version = null;
				String name = null;
				String pkName = null;
				// Starts as the host's state value; an appID item in the URL replaces it only when
				// it parses.
				int appid = this.host.state;
				long packageSize = 0;
				// Splits the whole URL on '&' and reads each item by the first key it contains, in
				// the order below. The first item still holds the path and '?', but the split
				// keeps only the text after the key. Example:
				// ...DownApp?url=http%3A%2F%2Fh%2Fa.apk&name=Game&packagesize=2048 gives the
				// still-encoded url, name Game and size 2048.
				String[] urlItems = url.split("&");
				String[] gameItems;
				HashMap pairs = new HashMap();
				Iterator iter = Arrays.asList(urlItems).iterator();
				while (iter.hasNext()) {
					String item = (String) iter.next();
					if (item.indexOf("name=") != -1) {
						// The -1 limit keeps an empty value, so a bare name= yields an empty
						// string at index 1 instead of a shorter array.
						gameItems = item.split("name=", -1);
						name = gameItems[1];
						pairs.put("name", name);
					} else if (item.indexOf("url=") != -1) {
						gameItems = item.split("url=", -1);
						platform = gameItems[1];
						pairs.put("url", platform);
					} else if (item.indexOf("package=") != -1) {
						gameItems = item.split("package=", -1);
						pkName = gameItems[1];
						pairs.put("package", pkName);
					} else if (item.indexOf("appID=") != -1) {
						// With no limit, a bare appID= leaves no element at index 1; that index
						// error and any bad number are caught, and the default stays.
						gameItems = item.split("appID=");

						try {
							appid = Integer.parseInt(gameItems[1]);
						} catch (Exception nfe) {
						}
					} else if (item.indexOf("packagesize=") != -1) {
						gameItems = item.split("packagesize=");

						try {
							// Parsed as an int and then widened, so a size above Integer.MAX_VALUE
							// fails to parse and stays 0.
							packageSize = Integer.parseInt(gameItems[1]);
						} catch (Exception nfe) {
						}
					} else if (item.indexOf("version=") != -1) {
						gameItems = item.split("version=");

						try {
							version = gameItems[1];
						} catch (Exception nfe) {
						}
					}
				}
				// Only a non-blank name is decoded; URLDecoder turns '+' into a space and %XX
				// escapes into characters.
				if (name != null && !name.trim().equals("".trim())) {
					name = URLDecoder.decode(name);
				}
				platform = (String) pairs.get("url");
				if (platform != null) {
					platform = URLDecoder.decode(platform);
				}
				// A missing or blank url shows no dialog, but the link is still reported as
				// handled.
				if (platform != null && !platform.trim().equals("".trim())) {
					// Read back from the map, so the package value stays undecoded.
					pkName = (String) pairs.get("package");
					AlertDialog.Builder builder = new AlertDialog.Builder(
							this.host.context);
					builder
							.setTitle(StringRes.downloadTitle)
							.setCancelable(false)
							.setPositiveButton(StringRes.downloadConfirm,
									new DownloadConfirmListener(this, platform,
											name, pkName, appid))
							.setNegativeButton(StringRes.downloadCancel,
									new CancelDialogListener(this));
					// WebViewHelper builds the message from name, version and size, and it is
					// rendered as HTML.
					String message = WebViewHelper.buildDownloadMessage(this.host,
							name, version, packageSize);
					builder.setMessage(Html.fromHtml(message));
					AlertDialog dialog = builder.show();
					dialog.setCanceledOnTouchOutside(false);
				}
				result = true;
			}
		} else {
			// Any other URL goes to the default handling, which lets the WebView load it.
			result = super.shouldOverrideUrlLoading(this.webView, url);
		}
		return result;
	}
}
