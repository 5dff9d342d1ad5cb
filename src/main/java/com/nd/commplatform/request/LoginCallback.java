/*
 * A single-method callback that reports completion with no result data.
 */
package com.nd.commplatform.request;

public abstract interface LoginCallback {
    public abstract void onComplete();
}
