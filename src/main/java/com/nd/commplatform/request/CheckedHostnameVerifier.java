/*
 * Hostname verifier that passes every check to the platform's default HttpsURLConnection verifier,
 * so a host is accepted exactly when that verifier accepts it; the HttpsHelper owner plays no part
 * in the decision.
 */
package com.nd.commplatform.request;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class CheckedHostnameVerifier implements HostnameVerifier {
	
	final HttpsHelper owner;
	
	CheckedHostnameVerifier(HttpsHelper owner) {
		this.owner = owner;
	}

	@Override
	public final boolean verify(String hostname, SSLSession session) {
			return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
	}

}
