/*
 * Callback given to LoginFlow.ensureSession; onComplete signals it may continue.
 */
package com.nd.commplatform.request;

public abstract interface SessionCallback {
    public abstract void onComplete();
}
