/*
 * Declares only a pending-request map and protocol code 404, with no request logic.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class Request404 extends CallbackSender {
    private HashMap pendingRequests = new HashMap();
    private final short protocolCode = 404;
}
