/*
 * Background service that polls for new messages and can show a system-alert popup over other
 * apps. onCreate enables the service only when the popup layout resource exists, then inflates the
 * popup and prepares its window parameters. onStart builds a MessagePoller once, with a
 * MessageCountCallback listener and a VisibilityChecker, and restarts it on each start. The show
 * and hide runnables share the floatViewAdded flag. onDestroy stops polling and posts the hide.
 */
package com.nd.commplatform.service;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.request.Logger2;
import com.nd.commplatform.request.MessagePoller;
import com.nd.commplatform.request.LayoutRes;
import java.util.List;

public class NdNewMessageNotification extends Service{
	
	/**
	 * Static so other classes can read the latest counts; it is null until assigned and again
	 * after onDestroy.
	 */
	static int[] messageCounts;
	
	private NdCallbackListener messageListener;
	private MessagePoller messageMonitor;
	
	public static int[] getMessageCounts() {
		return messageCounts;
	}

	/**
	 * Reset to zero on each start and when the popup is clicked.
	 */
	int unreadCount = 0;
	View floatView = null;
	/**
	 * Tracks whether floatView is attached to the window manager, so each showing adds the view
	 * once and removes it once.
	 */
	boolean floatViewAdded = false;
	WindowManager windowManager;
	WindowManager.LayoutParams layoutParams;
	Handler handler = new Handler();
	
	/**
	 * Stays false when the popup layout is missing; onStart then returns early and no polling
	 * runs.
	 */
	private boolean enabled = false;
	
	final Runnable showRunnable = new ShowViewRunnable(this);
	final Runnable hideRunnable = new HideViewRunnable(this);
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	/**
	 * Asks only for the top task and compares its base activity's package with this app's; true
	 * means this app is in front.
	 */
	static boolean isTopTask(NdNewMessageNotification ndNewMessageNotification){
		ActivityManager am = (ActivityManager)ndNewMessageNotification.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningTaskInfo> tasks = am.getRunningTasks(1);
		if (tasks.size() > 0){
			String prefix = ndNewMessageNotification.getPackageName();
			if (tasks.get(0).baseActivity.getPackageName().equals(prefix)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Scans up to 100 running tasks for one whose base activity belongs to this app's package.
	 */
	static boolean hasRunningTask(NdNewMessageNotification ndNewMessageNotification){
		String prefix = ndNewMessageNotification.getPackageName();
		ActivityManager am = (ActivityManager)ndNewMessageNotification.getSystemService(Context.ACTIVITY_SERVICE);
		List<RunningTaskInfo> tasks = am.getRunningTasks(100);
		for (RunningTaskInfo info : tasks){
			if (info.baseActivity.getPackageName().equals(prefix)){
				return true;
			}
		}
		return false;
	}
	
	@Override
    public void onCreate() { 
		super.onCreate();

		Logger2.info("onCreate");
		
		// A zero resource id means no popup layout is available, so the service stays disabled.
		if (LayoutRes.new_message_popup != 0)
			enabled = true;
	
		if (!enabled)
			return;
	        
		this.windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		
		floatView = LayoutInflater.from(this).inflate(LayoutRes.new_message_popup, null);
		floatView.setOnClickListener(new FloatViewClickListener(this));
				
		this.layoutParams = new WindowManager.LayoutParams();
		this.layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		
		this.layoutParams.width = LayoutParams.WRAP_CONTENT;
		this.layoutParams.height = LayoutParams.WRAP_CONTENT;
		// TYPE_SYSTEM_ALERT lets the popup sit above other apps, and FLAG_NOT_FOCUSABLE leaves key
		// input to the window below it.
		this.layoutParams.type = LayoutParams.TYPE_SYSTEM_ALERT;			
		this.layoutParams.flags = LayoutParams.FLAG_KEEP_SCREEN_ON | LayoutParams.FLAG_NOT_FOCUSABLE;
		this.layoutParams.format = PixelFormat.TRANSLUCENT;
    }
	
	
	
	@Override
    public void onDestroy() {
		super.onDestroy();
		
		if (messageMonitor != null){
			messageMonitor.stop();
			messageMonitor = null;
		}		
		messageListener = null;
		messageCounts = null;
		
		// Posted rather than run directly, so the removal happens on the handler's thread. If the
		// popup was never added, the flag is false and the runnable does nothing.
		handler.post(hideRunnable);
	}
	
	@Override
    public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		
		if (!enabled)
			return;
		
		if (this.messageListener == null){
			this.messageListener = new MessageCountCallback(this);
		}
		
		// Built once and reused across starts, so repeated start calls do not create extra
		// pollers.
		if (this.messageMonitor == null) {
			this.messageMonitor = new MessagePoller(
				this, this.messageListener);
			
			this.messageMonitor.setPauseChecker(new VisibilityChecker(this));
		}
		
		this.unreadCount = 0;
		// The first argument is 5*60*1000 = 300000 ms, five minutes.
		this.messageMonitor.start(5*60*1000, 5000);
    }

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}	 
}
