/*
 * Declares only a pending-request map and request code 312, with no methods.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class UnusedRequest extends CallbackSender {
	private HashMap pendingRequests = new HashMap();
	private final short requestCode = 312;
}
