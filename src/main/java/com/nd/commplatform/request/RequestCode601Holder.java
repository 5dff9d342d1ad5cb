/*
 * Keeps only the constant request code 601 and an empty private map of pending requests.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class RequestCode601Holder extends CallbackSender {
	
	private final short requestCode = 601;
	
	private HashMap pendingRequests;
	
	public RequestCode601Holder() {
		pendingRequests = new HashMap();
	}
}
