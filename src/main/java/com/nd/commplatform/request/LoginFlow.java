/*
 * Holds static login state and runs the phone-binding check before login or session work goes on.
 * ensureLogin completes at once when PhoneBindState reports a bound phone. Otherwise it shows
 * loading on the remembered frame, if any, clears the dispatcher's bundles and starts a query,
 * handing the caller's callback to BindPhoneDoneListener. ensureLoginFrom remembers a frame first,
 * so that its loading can be shown. ensureSession runs its query once, until clearSessionFlag is
 * called.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.widget.NdFrameInnerContent;

public class LoginFlow {
    static String token = null;
    static boolean busy = false;
    static boolean loadingFlag = false;
    static boolean active = true;

    static NdFrameInnerContent currentFrame;
    /** Set once the binding check at login has answered. */
    static boolean bindChecked = false;

    static String accountName = null;

    public static String getAccountName() {
        return accountName;
    }

    public static void ensureLogin(Context context, LoginCallback paramCallback) {
        PhoneBindState.init();
        if (PhoneBindState.isBound()) {
            paramCallback.onComplete();
        } else {
            if (currentFrame != null) {
                currentFrame.setLoading(true);
            }

            EventDispatcher.clearBundles();

            PlatformFacade.queryFeedback(context,
                    new BindPhoneDoneListener(context, paramCallback));
        }

    }

    public static void clearSessionFlag() {
        loadingFlag = false;
    }

    public static void ensureSession(Context context, SessionCallback paramCallback) {
        // While loadingFlag is set, later calls complete at once without a query. The flag stays
        // set after the first call until clearSessionFlag clears it.
        if (loadingFlag == true) {
            paramCallback.onComplete();
            return;
        }
        loadingFlag = true;

        PhoneBindState.init();

        PlatformFacade.queryFeedback(context,
                new BindPhoneResultListener(context, paramCallback));
    }

    // Remembers the frame so its loading state can be shown while logging in
    public static void ensureLoginFrom(NdFrameInnerContent paramContent, LoginCallback paramCallback) {
        currentFrame = paramContent;
        ensureLogin(paramContent.getContext(), paramCallback);
    }

    public static String getToken() {
        return token;
    }

    public static void markBound() {
        PhoneBindState.setBound(true);
    }

    public static void resetLoginState() {
        PhoneBindState.clear();
    }

    public static boolean isPhoneBound() {
        return PhoneBindState.isBound();
    }

    static void resetBound() {
        PhoneBindState.setBound(false);
    }

    static void clearCurrentFrame() {
        currentFrame = null;
    }

    static void markBindChecked() {
        bindChecked = true;
    }
}
