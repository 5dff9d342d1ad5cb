/*
 * Static entry point through which the game reaches the platform SDK. init must run first: it
 * stores the activity every other method uses and starts SDK setup behind a dialog that
 * SDKInitListener dismisses. buy, login, exit and resume post Runnables to the UI thread, and
 * their results return through the IBuy and ILogin callbacks.
 */
package org.bravarix;

import android.app.ProgressDialog;
import android.util.Log;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.OnInitCompleteListener;
import com.nd.commplatform.entry.NdAppInfo;

import org.cocos2dx.KaPaiXiYou.IBuy;
import org.cocos2dx.KaPaiXiYou.ILogin;
import org.cocos2dx.KaPaiXiYou.KaPaiXiYou;

public class SDKAPI {
	
	/**
	 * Null until init runs. buy, login, exit and resume dereference it.
	 */
	static KaPaiXiYou activity = null;
	
	static ProgressDialog progressDialog = null;
	
	/**91账号初始化监听者*/
	private static OnInitCompleteListener initListener = new SDKInitListener();
	
	/**app是否在前台*/
	static boolean appInForeground = true;
	
	/**
	 * 初始化工具条
	 */
	public static void initToolBar()
	{
		SDKUtils.createToolBar();
	}
	
	/**
	 * 内购
	 */
	public static void buy(final IBuy buyCallback, final int price, final String json)
	{
		activity.runOnUiThread(new BuyRunnable(json,buyCallback,price));
	}
	
	/**
	 * 登陆
	 */
	public static void login(final ILogin loginCallback)
	{
		activity.runOnUiThread(new LoginRunnable(loginCallback));
	}
	
	/**
	 * 初始化
	 */
	public static void init(final KaPaiXiYou gameActivity)
	{
		SDKUtils.setActivity(gameActivity);
    	activity = gameActivity;

		// Kept static so that SDKInitListener can dismiss it from the init callback. It cannot be
		// cancelled by the user.
		progressDialog = ProgressDialog.show(activity, "", "正在初始化", true);
		progressDialog.setCancelable(false);
    	
		NdCommplatform.getInstance();
        NdCommplatform.resetSession();
        NdAppInfo info = new NdAppInfo();
        info.setContext(activity);
        info.setAppId(113774);
        info.setAppKey("YOUR_APP_KEY");
        info.getAppKey();
        
		NdCommplatform.getInstance();
		NdCommplatform.initialize(activity, info, initListener);
		
	}
	
	public static void showPlatform()
	{
		SDKUtils.destroyToolBar();
		NdCommplatform.getInstance();
		NdCommplatform.showPlatform(activity);
	}
	
	public static void exit()
	{
	    activity.runOnUiThread(new ExitRunnable());
	}
	
	public static void resume()
	{
		activity.runOnUiThread(new ResumeRunnable());
	}

	public static void onStart() {
		
	}

	public static void onStop()
	{
		
	}
	

	/**
	 * 检测app是否在后台
	 */
	public static void checkBackground()
	{
		// Only ever sets the flag to false. ResumeRunnable sets it back to true after showing the
		// pause page.
		if(!SDKUtils.isAppInForeground(activity))
		{
			appInForeground = false;
			Log.i("SDKAPI","app进入后台");
		}
	}

	public static void destroy()
	{
		if(initListener!=null)
		{
			initListener.completeInit();
		}
		SDKUtils.destroyToolBar();
	}
	
}
