/*
 * Keeps only the constant request code 608 and an empty private map of pending requests.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class RequestCode608Holder extends CallbackSender {
	
	private final short requestCode = 608;
	
	private HashMap pendingRequests;
	
	public RequestCode608Holder() {
		pendingRequests = new HashMap();
	}
}
