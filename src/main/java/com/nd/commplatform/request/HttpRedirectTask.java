package com.nd.commplatform.request;

import android.os.AsyncTask;

import java.io.IOException;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Runs one HttpPost off the UI thread, with param[0] the request and param[1] the
 * DefaultHttpClient. A 3xx reply with a location opens in the web view; any other reply goes to
 * handleResponse.
 */
final class HttpRedirectTask extends AsyncTask {
	final SmsWebPanel owner;
	private DefaultHttpClient httpClient;

	HttpRedirectTask(SmsWebPanel smsWebPanel) {
		this.owner = smsWebPanel;
	}

	@Override
	protected final Object doInBackground(Object[] param) {
		HttpPost post = (HttpPost) param[0];
		this.httpClient = (DefaultHttpClient) param[1];
		try {
			HttpResponse response = this.httpClient.execute(post);
			return response;
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// Shut down in every case, so this client cannot serve another request afterwards.
			this.httpClient.getConnectionManager().shutdown();
		}
		// On an exception null is returned, and onPostExecute then does nothing.
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		HttpResponse response = (HttpResponse) result;
		if (response != null) {
			StatusLine line = response.getStatusLine();
			int statusCode = line.getStatusCode();
			SmsWebPanel.releaseClient(this.owner, this.httpClient);
			String codeString = String.valueOf(statusCode);
			// A 3xx status is followed through the web view.
			if ((codeString.length() > 1) && (codeString.charAt(0) == '3')) {
				Header[] headers = response.getHeaders("location");
				String location = null;
				if ((headers != null) && (headers.length > 0)) {
					location = headers[0].getValue();
				}
				if (location != null) {
					StringBuilder builder = new StringBuilder();
					// A location starting with "http" (this also covers "https") is used as is.
					// Anything else is resolved against baseUrl.
					if ((location.indexOf("http") == 0)
							|| (location.indexOf("https") == 0)) {
						builder.append(location);
					} else {
						builder.append(SmsWebPanel.resolveUrl(
								this.owner.baseUrl, location));
					}
					this.owner.webView.loadUrl(builder.toString());
					// Returns early so a followed redirect never reaches handleResponse.
					return;
				}
			}
			SmsWebPanel.handleResponse(this.owner, response);
		}
	}
}
