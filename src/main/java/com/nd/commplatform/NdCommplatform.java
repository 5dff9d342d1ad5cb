package com.nd.commplatform;

import android.app.Activity;
import android.content.Context;

import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.request.CommonUtil;
import com.nd.commplatform.request.PlatformFacade;
import com.nd.commplatform.request.PlatformFacade2;
import com.nd.commplatform.request.InitManager;

/**
 * 通行证相关操作（初始化、登录、支付、获得用户信息等）
 */
public class NdCommplatform {
    private static NdCommplatform instance = null;

    private NdCommplatform() {
    }

    /**
     * 系统初始化。
     * 
     * @param activity 当前的Activity
     * @param ndAppInfo appInfo
     * @param onInitCompleteListener 初始化完成回调类
     * @return -5表示参数无效，0表示初始化操作OK
     */
    public static int initialize(Activity activity, NdAppInfo ndAppInfo,
            OnInitCompleteListener onInitCompleteListener) {
        // Returns -5 for a null info or activity, an appId of 0 or a null appKey, before the
        // platform manager is touched.
        if (ndAppInfo == null || ndAppInfo.appId == 0 || ndAppInfo.appKey == null
            || activity == null) {
            return -5;
        }
        // The activity is bound to the app info before init, so the manager receives it already
        // set.
        ndAppInfo.setContext(activity);
        InitManager.getInstance().start(activity, ndAppInfo, onInitCompleteListener);
        return 0;
    }

    /**
     * 提交应用信息
     * @param ndAppInfo 应用信息实体
     * @return 提交结果
     */
    public static int submitAppInfo(NdAppInfo ndAppInfo) {
        // Passes the info straight to the facade. Both activities call this with a fresh info that
        // only has its context set.
        return PlatformFacade2.getInstance().initialize(ndAppInfo);
    }

    /**
     * 充值
     */
    public static int pay(NdBuyInfo buyInfo, Context context, NdMiscCallbackListener.OnPayProcessListener payListener) {
        return PlatformFacade2.getInstance().pay(buyInfo, context, payListener);
    }

    /**
     * SingleTon，获得实例.
     * @return NdCommplatform
     */
    public static NdCommplatform getInstance() {
        // The first call also creates the PlatformFacade instance. Later calls return the cached
        // object.
        if (instance == null) {
            instance = new NdCommplatform();
            PlatformFacade.getInstance(); // 初始化框架
        }
        return instance;
    }

    /**
     * 释放。
     * @param context 当前的上下文类
     */
    public static void release(Context context) {
        // Releasing means logging out through the facade.
        PlatformFacade2.getInstance().logout(context);
    }
    
    /**
     * @param context 上下文
     * @param listener 事件回调
     */
    public static void registerCallback(Context context, NdCallbackListener listener) {
        PlatformFacade2.getInstance().refreshAccount(context, listener);
    }        

    /**
     * 调用登录方法
     */
    public static void login(Context context, NdMiscCallbackListener.OnLoginProcessListener listener) {
        // Always starts a login with false and an empty string as the extra facade arguments.
        PlatformFacade2.getInstance().login(context, false, "", listener);
    }
    
    /**
     * 设置退出监听
     * @param plistener the new exit listener
     */
    public static void setExitListener(NdPageCallbackListener.OnExitCompleteListener plistener) {
        InitManager.notifyExitComplete(plistener);
    }

    /**
     * Returns the facade's app id. Both activities treat a value of 0 or less as not initialized
     * and close.
     */
    public static int getAppId() {
        return PlatformFacade.getInstance().getAppId();
    }

    /**
     * @param context 上下文
     * @return 状态
     */
    public static int showAccountPanel(Context context) {
        return PlatformFacade2.getInstance().showAccountPanel(context);
    }

    /**
     * @param context 上下文
     * @return 状态
     */
    public static int showPersonCenter(Context context) {
        return PlatformFacade2.getInstance().showPersonCenter(context);
    }
    
    /**
     * 验证用户状态
     * @param data 验证数据
     * @param context 上下文
     * @param ndCallbackListener 事件
     * @return 是否可用
     */    
    public static boolean getIcon(String data, Context context, NdCallbackListener ndCallbackListener) {
        // The login style is read from the context and passed along with the data to the facade.
        int loginStyle = CommonUtil.getLoginStyle(context);
        return PlatformFacade2.getInstance().getIcon(data, loginStyle, context, ndCallbackListener);
    }     
    
    /**
     * 是否已登录
     * @return true 已登录，false 未登录
     */
    public static boolean isLoggedIn() {
        return PlatformFacade.getInstance().isLoggedIn();
    }
    
    /**
     * 获取Session Id
     * @return session id
     */
    public static String getSessionId() {
        return PlatformFacade2.getInstance().getSessionKey();
    }

    /**
     * 获得账号数据.
     * @return byte[]
     */
    public static byte[] getRawData() {
        return PlatformFacade2.getInstance().packAccountData();
    }

    /**
     * 获取昵称.
     * @return 用户昵称
     */
    public static String getNickName() {
        return PlatformFacade.getInstance().getUserNickname();
    }
    
    /**
     * 获取令牌
     * @return token
     */
    public static String getToken() {
        return PlatformFacade.getInstance().getUserToken();
    }
    
    /**
     * 是否在线.
     * @return true 在线，false 不在线
     */
    public static boolean isReady() {
        return PlatformFacade2.getInstance().isOnline();
    }
    
    public static void resetSession() {
        PlatformFacade2.getInstance().resetSession();
    }
    
    /**
     * @param context 上下文
     * @return 状态
     */
    public static int showPlatform(Context context) {
        return PlatformFacade2.getInstance().showPlatform(context);
    }
    
    public static void refresh() {
        PlatformFacade2.getInstance().release();
    }
    
    /**
     * @param context 上下文
     * @return 状态
     */
    public static int showAchievements(Context context) {
        return PlatformFacade2.getInstance().showAchievements(context);
    }
    
	public static void showPausePage(){
        // Shows the pause page that the last pause listener built; the static listeners in
        // NdMiscCallbackListener.
        InitManager.notifyPauseComplete();	    
	}
	
	public static int showPage(Context context, int status) {
		return PlatformFacade2.getInstance().showPage(context, status);
	}
	
	public static int openForum(Context context, String key) {
		return PlatformFacade2.openForum(context, key);
	}
}
