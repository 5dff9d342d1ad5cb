package com.nd.commplatform.request;

/**
 * Single completion notification; LoadingPageView only stores it here.
 */
public interface Callback {
    void onComplete();
}
