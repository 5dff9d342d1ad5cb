/*
 * Declares only a private command code and a private map, and has no methods.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class FriendRequestBase extends CallbackSender{
	private final short commandId = (short)0x014D;
	private HashMap pendingRequests = new HashMap();
}
