package com.nd.commplatform.request;

/**
 * Settings of the web pages the SDK shows: the prefix of the URLs by which a page asks the client
 * to act (e.g. urlPrefix + "BackToClient"), the app centre page, and the screen orientation.
 */
public final class ServerConfig {

    /** Told when an SDK activity finishes. */
    public interface ActivityFinishListener {
        void onActivityFinished();
    }

    /** Prefix of the in-page command URLs of the pay pages. */
    public static String urlPrefix = "sdkclient://";
    /** Prefix of the in-page command URLs of the app centre pages. */
    public static String actionPrefix = "sdkclient://";

    /** The app centre page; set from appCenterUrl by UrlBuilder.setUrl. */
    public static String appCenterPath;
    public static String appCenterUrl;
    public static String secretSetUrl;
    public static String secretFindUrl;

    public static int sessionKeyRetry;
    /** -1 leaves the orientation to the activity. */
    public static int screenOrientation = -1;
    public static int orientation = -1;

    public static ActivityFinishListener finishListener;

    private ServerConfig() {
    }
}
