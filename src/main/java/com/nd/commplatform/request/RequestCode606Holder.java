/*
 * Keeps only the constant request code 606 and an empty private map of pending requests.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class RequestCode606Holder extends CallbackSender {
	
	private final short requestCode = 606;
	
	private HashMap pendingRequests;
	
	public RequestCode606Holder() {
		pendingRequests = new HashMap();
	}
}
