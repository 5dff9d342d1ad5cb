package com.nd.commplatform.request;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Gives each request the URL it goes to. A base that is a plain http(s) URL is used as it is; a
 * base that is unset or a hidden (encoded) string resolves to the user centre URL, which the debug
 * URL file sets (ActUserCenterUrl). Negative ids are web pages; no URL gets a query string here.
 */
public final class UrlBuilder {

    private static final String CONFIG_DIR = "url_config";
    private static final String CONFIG_SUFFIX = "urls";
    private static final String PREFS = "url_config";

    /** The stored server URL table, named <digest of its version>_urls; null if none. */
    public static String currentPath;

    private static UrlBuilder instance;
    private static Context appContext;

    private UrlBuilder() {
    }

    public static synchronized UrlBuilder getInstance() {
        if (instance == null) {
            instance = new UrlBuilder();
        }
        return instance;
    }

    /**
     * Remembers the application context and finds the stored URL table, if any.
     */
    public final void init(Context context) {
        if (context == null) {
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File[] files = new File(appContext.getFilesDir(), CONFIG_DIR).listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith("_" + CONFIG_SUFFIX)) {
                    currentPath = f.getPath();
                }
            }
        }
    }

    /**
     * Applies the debug URL file's values to the settings that requests use without build: the
     * base path of the ad and config requests and the app centre page.
     */
    public final void setUrl() {
        if (!isPlainUrl(ServiceUrls.basePath)) {
            String base = isPlainUrl(ServiceUrls.gcsdkUrl) ? ServiceUrls.gcsdkUrl : ServiceUrls.userCenterUrl;
            if (isPlainUrl(base)) {
                ServiceUrls.basePath = base.endsWith("/") ? base : base + "/";
            }
        }
        if (isPlainUrl(ServerConfig.appCenterUrl)) {
            ServerConfig.appCenterPath = ServerConfig.appCenterUrl;
        }
    }

    /**
     * The URL of request id (a command id, or a negative id for a web page) at base.
     */
    public static String build(int id, String base) {
        if (isPlainUrl(base)) {
            return base;
        }
        if (isPlainUrl(ServiceUrls.userCenterUrl)) {
            return ServiceUrls.userCenterUrl;
        }
        return base == null ? "" : base;
    }

    /**
     * The URL of request id on one of the two named servers.
     */
    public static String getUrl(int id, ServerHost host) {
        return build(id, host == null ? null : host.getBase());
    }

    /**
     * Stores the server's URL table of the given version digest, replacing the one stored before.
     */
    public static void updateConfig(Context context, String version, String data) {
        if (context == null || version == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), CONFIG_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, version + "_" + CONFIG_SUFFIX);
        try {
            FileOutputStream out = new FileOutputStream(file);
            try {
                out.write((data == null ? "" : data).getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (currentPath != null && !currentPath.equals(file.getPath())) {
            new File(currentPath).delete();
        }
        currentPath = file.getPath();
    }

    /**
     * Stores a value the server gave under key (kept with the URL table).
     */
    public static void saveResult(String value, String key) {
        if (appContext == null || key == null) {
            return;
        }
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putString(key, value).commit();
    }

    private static boolean isPlainUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }
}
