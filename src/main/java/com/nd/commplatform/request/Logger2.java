package com.nd.commplatform.request;

import android.content.Context;
import android.util.Log;

/**
 * The SDK's debug log. Request classes log with their tag; other parts log without one.
 */
public final class Logger2 {

    private static final String TAG = "NdCommplatform";

    private Logger2() {
    }

    public static void info(String tag, String message, Context context) {
        Log.i(tag == null ? TAG : tag, String.valueOf(message));
    }

    public static void error(String tag, String message, Context context) {
        Log.e(tag == null ? TAG : tag, String.valueOf(message));
    }

    public static void info(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
