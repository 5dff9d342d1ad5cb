/*
 * Fetches, on a background thread, a JSON reply from the URL in the owner's xmlData field. Back on
 * the UI thread, it either starts the owner's payment plugin with the returned auth packets or
 * shows a toast. fetchAuthPackets stores its outcome in the fields resultCode, authPackets and
 * message rather than in its return value, and onPostExecute reads those fields. A task acts only
 * if its token still equals the owner's currentToken, so a task replaced by a newer one finishes
 * silently.
 */
package com.nd.commplatform.request;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

import org.json.JSONException;
import org.json.JSONObject;

final class BindingRequestTask extends AsyncTask {
	private String message;
	private String authPackets;
	final UnionPayLauncher owner;
	private int token = 0;
	/**
	 * Stays at Integer.MIN_VALUE when the request or the JSON parsing fails before ResultCode is
	 * read, and onPostExecute treats that value as a network error.
	 */
	private int resultCode = Integer.MIN_VALUE;
	private String url;

	public BindingRequestTask(UnionPayLauncher owner, int token) {
		super();
		this.owner = owner;
		url = owner.xmlData;
		this.token = token;
	}

	private String fetchAuthPackets() {
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) owner.context.getSystemService("connectivity");
			NetworkInfo info = connectivityManager.getActiveNetworkInfo();
			// A proxy is used only off Wi-Fi: on a CDMA subtype when the system default proxy host
			// and port are set, otherwise when the APN extra info contains "wap".
			boolean useProxy = false;
			if (info != null) {
				String typeName = info.getTypeName().toLowerCase();
				if (!"wifi".equals(typeName)) {
					String subtypeName = info.getSubtypeName().toLowerCase();
					if (subtypeName.contains("cdma")) {
						String host = Proxy.getDefaultHost();
						int port = Proxy.getDefaultPort();
						if (host != null && port != -1) {
							useProxy = true;
						}
					} else {
						String apn = info.getExtraInfo();
						if (apn != null && apn.contains("wap")) {
							useProxy = true;
						}
					}
				}
			}

			URLConnection connection;
			if (useProxy == false) {
				URL requestUrl = new URL(url);
				connection = requestUrl.openConnection();
			} else {
				String host = Proxy.getDefaultHost();
				int port = Proxy.getDefaultPort();
				// The default proxy is checked again because it may be unset on the wap APN path,
				// in which case a direct connection is opened.
				if (host != null && port != -1) {
					java.net.Proxy proxy = new java.net.Proxy(java.net.Proxy.Type.HTTP, new InetSocketAddress(host, port));
					URL requestUrl = new URL(url);
					connection = requestUrl.openConnection(proxy);
				} else {
					URL requestUrl = new URL(url);
					connection = requestUrl.openConnection();
				}
			}

			connection.setConnectTimeout(15000);
			connection.setReadTimeout(10000);
			InputStream inputStream = connection.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "utf-8"));
			StringBuilder builder = new StringBuilder();

			try {
				for (String line = reader.readLine(); line != null; line = reader.readLine()) {
					builder.append(line);
				}
			} finally {
				reader.close();
			}

			String response = builder.toString();
			JSONObject json = new JSONObject(response);
			resultCode = json.getInt("ResultCode");
			// With ResultCode 0 a missing AuthPackets gives null, which startPayPlugin ignores;
			// any other code keeps the server's Result text for the toast.
			if (resultCode == 0) {
				authPackets = json.optString("AuthPackets", null);
			} else {
				message = json.optString("Result", "");
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Always returns null; the outcome reaches onPostExecute only through the fields.
		return null;
	}

	@Override
	protected final Object doInBackground(Object[] params) {
		return fetchAuthPackets();
	}

	@Override
	protected final void onCancelled() {
		super.onCancelled();
	}

	@Override
	protected final void onPostExecute(Object result) {
		super.onPostExecute((String)result);
		// Example: a task built with token 3, after which the owner moved currentToken to 4, does
		// nothing here.
		if (token == owner.currentToken) {
			if (resultCode == 0) {
				owner.startPayPlugin(authPackets);
			} else if (resultCode == Integer.MIN_VALUE) {
				ToastUtil.show(owner.context, StringRes.networkError);
			} else {
				ToastUtil.show(owner.context, message);
			}
		}
	}

	@Override
	protected final void onPreExecute() {
		super.onPreExecute();
	}
}
