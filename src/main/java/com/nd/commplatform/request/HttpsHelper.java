package com.nd.commplatform.request;

import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;

/**
 * Sets up the https connections the SDK opens: their host names are checked by
 * CheckedHostnameVerifier.
 */
final class HttpsHelper {

	private static final HttpsHelper instance = new HttpsHelper();

	private final CheckedHostnameVerifier verifier = new CheckedHostnameVerifier(this);

	private HttpsHelper() {
	}

	/**
	 * Gives an https connection the checked host name verifier; other connections are left as
	 * they are.
	 */
	static void prepare(URLConnection connection) {
		if (connection instanceof HttpsURLConnection) {
			((HttpsURLConnection) connection).setHostnameVerifier(instance.verifier);
		}
	}
}
