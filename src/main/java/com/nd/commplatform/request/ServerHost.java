package com.nd.commplatform.request;

/**
 * The two servers a request can name instead of a base URL: the platform's (users, messages,
 * feedback) and the game centre's (achievements, leaderboards).
 */
public enum ServerHost {
    platform,
    game;

    final String getBase() {
        return this == game ? ServiceUrls.gcsdkUrl : ServiceUrls.userCenterUrl;
    }
}
