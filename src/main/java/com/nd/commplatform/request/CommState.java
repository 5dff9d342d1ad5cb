/*
 * Holds process-wide static state that the request classes and other code share: session flags and
 * tokens, user and account details, device metrics, settings strings and cache locations. Whenever
 * the server answers with result code 2, each request handler sets sessionValid to false and
 * userNameTemp to null, and resetState clears a smaller set of session fields. Nothing here is
 * synchronized, so only the volatile fields get cross-thread visibility from the language.
 */
package com.nd.commplatform.request;

import android.os.Environment;

import java.io.File;
import java.util.HashMap;

public class CommState {

    public static HashMap cache;
    public static String nickname;
    public static String userName;
    public static String userToken;
    public static String cacheDir;
    public static String cacheFile;
    public static byte[] cachedKeyBytes;
    /**
     * Being volatile, a write from a reply handler is visible to other threads without locking,
     * and the same holds for activeToken and sessionValid.
     */
    public static volatile String userNameTemp;
    public static volatile String activeToken;
    public static String lastError;
    public static int pendingCrcCheckCount;
    public static String uploadAddress;
    public static String accountName;
    public static String clientId;
    public static String pendingMessage;
    public static int retryCount;
    public static String appKey;
    public static String sessionToken;
    public static String apiVersion;
    public static String channelId;
    public static int density;
    public static int screenWidth;
    public static int screenHeight;
    public static String deviceToken;
    public static boolean debugMode;
    public static boolean offlineEnabled;
    public static boolean firstRun;
    public static boolean initialized;
    /**
     * Starts as Unchecked in the static block.
     */
    public static StorageType storageType;
    public static boolean networkAvailable;
    public static boolean locked;
    public static String userId;
    public static volatile boolean sessionValid;
    public static boolean requestPending;
    public static String avatarUrl;
    public static String balance;
    /** Account details a login reply gives. */
    public static String autoLoginSign;
    public static int maxUserCount;
    public static boolean hasBind91;
    public static String phoneNum;
    public static int hasPhoneNum;
    public static String smsServerPhoneNum;
    /** Pay settings of the account ("1" or true when set). */
    public static String needCheckPayPassword;
    public static String lastValue;
    /** "0" turns auto-login off. */
    public static String serverUrl;
    public static boolean debugModeOn;
    static {
        cacheDir = null;
        cacheFile = null;
        cachedKeyBytes = null;
        userNameTemp = null;
        activeToken = null;
        lastError = null;
        // Starts as the string "0.00" rather than null, unlike most strings here.
        balance = "0.00";
        cache = null;
        nickname = null;
        avatarUrl = null;
        debugMode = false;
        offlineEnabled = true;
        firstRun = false;
        initialized = false;
        storageType = StorageType.Unchecked;
        networkAvailable = true;
        locked = false;
        requestPending = false;
    }
    /**
     * Resets only session fields: sessionValid becomes false, the token and user id become null,
     * pendingMessage becomes an empty string rather than null, apiVersion goes back to "1", and
     * offlineEnabled and requestPending return to their class-load values. User names, cache
     * fields and device fields are left untouched.
     */
    public static void resetState() {
        sessionValid = false;
        sessionToken = null;
        userId = null;
        pendingMessage = "";
        apiVersion = "1";
        offlineEnabled = true;
        requestPending = false;
    }

    /**
     * Starts from the external storage path, falls back to "/sdcard" when that path is null or
     * empty, and appends two fixed directory names joined with File.separator. For a root of
     * "/sdcard" the result ends in "/contact". The directory is only named here, never created.
     */
    public static String getContactDirectory() {
        String dir = Environment.getExternalStorageDirectory().getPath();
        if (dir == null || dir.equals("")) {
            dir = "/sdcard";
        }
        dir = (new StringBuilder(dir)).append(File.separator).append("ndcommplatform").append(File.separator).append("contact").toString();
        return dir;
    }
}
