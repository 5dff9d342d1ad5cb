/*
 * CallbackSender subclass that adds a private HashMap named extras.
 */
package com.nd.commplatform.request;

import java.util.HashMap;

public class ResultHolder extends CallbackSender {
    private HashMap extras = new HashMap();
}
