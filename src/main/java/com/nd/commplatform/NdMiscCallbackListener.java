/*
 * Holds one static listener per event kind and forwards internal results to them. The pay and
 * login listeners are one-shot: their notify methods call them once and then null the slot, so a
 * later result is dropped until a new listener is set. The user-info, switch-account and
 * session-invalid listeners stay registered after each call. Setting a listener replaces the
 * previous one, so with overlapping login requests only the last caller is told. Each login result
 * is mapped through ErrorCodeMapper and also sent as a broadcast.
 */
package com.nd.commplatform;

import android.content.Context;
import android.content.Intent;

import com.nd.commplatform.request.ErrorCodeMapper;

/**
 * 通知管理者.通知注册了制定接口的客户端，<br>
 * 一般为广播或者回调 <br>
 * 注：如果发生连续登录请求，以最后调用的为准
 */
public class NdMiscCallbackListener {

    public static NdMiscCallbackListener.OnLoginProcessListener loginListener;
    private static NdMiscCallbackListener.OnPayProcessListener payListener;
    private static NdMiscCallbackListener.OnUserInfoChangeListener userInfoListener;
    private static NdMiscCallbackListener.OnSwitchAccountListener switchAccountListener;
    public static NdMiscCallbackListener.OnSessionInvalidListener sessionInvalidListener;

    /**
     * 仅供系统内部使用，回调是否成功pay.
     * @param payResultCode 支付回调码
     */
    public static void notifyPayResult(int payResultCode) {
        if (payListener != null) {
            payListener.onPayResult(payResultCode);
            // The slot is cleared after the call, so this listener gets exactly one result; a
            // later notify without a new setPayListener does nothing.
            payListener = null;
        }
    }

    /**
     * 仅供系统内部使用，回调登录结果.
     * @param context 应用的context.
     * @param loginResultCode 登陆回调码
     */
    public static synchronized void notifyLoginResult(Context context, int loginResultCode) {
        int resultCode = ErrorCodeMapper.map(loginResultCode);
        // The broadcast goes out even when no listener is registered. It carries the mapped code,
        // the same value the listener receives.
        sendLoginBroadcast(context, resultCode);
        if (loginListener != null) {
            loginListener.onLoginProcessFinished(ErrorCodeMapper.map(loginResultCode));
            loginListener = null;
        }
    }

    /**
     * 系统内部使用，回调用户信息是否做过修改.
     */
    public static void notifyUserInfoChanged() {
        if (userInfoListener != null) {
            userInfoListener.onUserInfoChanged();
        }
    }

    /**
     * 仅供系统内部使用，通知切换账号.
     */
    public static void notifySwitchAccount() {
        if (switchAccountListener != null) {
            switchAccountListener.onSwitchAccount();
        }
    }

    /**
     * 仅供系统内部使用.
     */
    public static void setPayListener(NdMiscCallbackListener.OnPayProcessListener payListener) {
    	NdMiscCallbackListener.payListener = payListener;
    }

    /**
     * 仅供系统内部使用.
     */
    public static void setLoginListener(NdMiscCallbackListener.OnLoginProcessListener loginListener) {
        NdMiscCallbackListener.loginListener = loginListener;
    }

    /**
     * 通知session过期.
     */
    public static void notifySessionInvalid() {
        if(sessionInvalidListener!=null)
        	sessionInvalidListener.onSessionInvalid();
    }

    private static synchronized void sendLoginBroadcast(Context context, int resultCode) {
        // With a null context, no broadcast is sent, but notifyLoginResult still calls its
        // listener afterwards.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        // Receivers match on this action string and read the mapped result from the LOGIN_STATUS
        // int extra.
        intent.setAction("com.nd.login.result.action");
        intent.putExtra("LOGIN_STATUS", resultCode);
        context.sendBroadcast(intent);
    }

    public interface OnUserInfoChangeListener {
        void onUserInfoChanged();
    }

    /**
     * 登录流程结束的回调
     */
    public interface OnLoginProcessListener {
        void onLoginProcessFinished(int resultCode);
    }

    /**
     * 支付流程结束的回调
     */
    public interface OnPayProcessListener {
        void onPayResult(int resultCode);
    }

    /**
     * 切换账号的回调
     */
    public interface OnSwitchAccountListener {
        void onSwitchAccount();
    }

    /**
     * session过期的回调
     */
    public interface OnSessionInvalidListener {
        void onSessionInvalid();
    }

    /**
     * 退出推广的通知
     */
    public interface ExitPromotionNotify {
        void onNotify();
    }
}
