package com.nd.commplatform.request;

/**
 * Told when the loading page's ad is tapped; LoadingPageView stores it and LinkClickListener
 * calls it.
 */
public interface Callback {
    void onAdClicked();
}
