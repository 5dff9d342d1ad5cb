/*
 * Static entry point of the platform SDK: most calls forward to the PlatformFacade singleton or a
 * request object, or open a screen. Int results use 0 for success, -5 for rejected arguments and
 * -11 when a screen needs a logged-in user. The singleton part keeps the application context
 * stored by initialize, which startMessageService and stopMessageService need; release clears it,
 * after which both do nothing. initialize sets app id and key and can load server URL overrides
 * from debugUrl.xml on external storage. The package-level static helpers take the facade and
 * listener as parameters, so code outside the instance can carry on pay, product and update flows.
 */
package com.nd.commplatform.request;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Environment;
import android.telephony.SmsManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Xml;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;
import com.nd.commplatform.NdMiscCallbackListener.OnPayProcessListener;
import com.nd.commplatform.entry.NdAppInfo;
import com.nd.commplatform.entry.NdBaseProductInfo;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdIcon;
import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.entry.NdLoginStatus;
import com.nd.commplatform.entry.NdNewAppVersionInfo;
import com.nd.commplatform.entry.NdVirtualPayResult;
import com.nd.commplatform.gc.activity.ForumActivity;
import com.nd.commplatform.service.NdNewMessageNotification;
import com.nd.commplatform.util.ND2BindPhoneBroadReceiver;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * PlatformAPI
 */
public class PlatformFacade2 {
  /** 实例 */
  private static PlatformFacade2 instance = null;

  /** 上下文 */
  private Context appContext;

  /** 将构造函数设为私有 */
  private PlatformFacade2() {
  }

  /**
   * Always returns 0.
   */
  public static int showPage(Context context, int paramInt) {
    GameMainView.showWithAppKey(context, paramInt);
    return 0;
  }

  /**
   * 跳转到平台主论坛
   */
  public final static int openForum(Context context, String channelName) {
	  // A null, empty or whitespace-only channel returns -5 without opening the forum.
	  if(channelName == null || channelName.trim().equals("".trim())){
			return -5;
		}
	  ForumActivity.startByUrl(context, channelName);
	  return 0;
  }

  /**
   * 创建静态实例
   */
  public static PlatformFacade2 getInstance() {
    // Created on first call; later calls return the same object.
    if (instance == null) {
      instance = new PlatformFacade2();
    }

    return instance;
  }

  // 显示提示后，在回调未取消时回传支付结果
  static void notifyPayResult(Context context, NdCallbackListener listener, int code,
      NdVirtualPayResult result, int messageId, boolean bindToListener) {
    // A messageId of 0 or below shows no toast; bindToListener routes the toast through
    // showForListener with the listener.
    if (messageId > 0) {
      if (bindToListener) {
        ToastUtil.showForListener(listener, context, messageId);
      } else {
        ToastUtil.show(context, messageId);
      }
    }
    if (listener != null && !listener.isFinished()) {
      listener.onResult(code, result);
    }
  }

  static void requestProduct(PlatformFacade2 facade, int code, NdBaseProductInfo info,
      int productCount, Context context, NdCallbackListener listener) {
    VirtualPayCallback callback = new VirtualPayCallback(facade, context, listener, code);
    // Queries with the current app id, the product's id and the count; VirtualPayCallback carries
    // the listener and code onward.
    PlatformFacade.queryByKeyAndType(PlatformFacade.getAppId(), info.getProductId(), productCount,
        context, new VirtualPayResultCallback(callback));
  }

  // 更新类型1为强制更新，2为可选更新，其他情况直接回调
  static void showUpdateDialog(PlatformFacade2 facade, NdNewAppVersionInfo info,
      Context context, NdCallbackListener listener) {
    String versionName = info.getVersionName();
    String packageSize = CommonUtil.formatSize(info.getPackageSize());
    // With no patch the patch size is 0, which makes the messages below show the full package
    // size.
    int patchSize;
    if (info.getPatchInfo() == null) {
      patchSize = 0;
    } else {
      patchSize = info.getPatchInfo().getTotalSize();
    }
    if (info.getUpdateType() == 1) {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(StringRes.update_force_title);
      String message;
      // Off Wi-Fi with a large package or patch, the network-warning text is chosen. A negative
      // package size picks the no-size variant, which is formatted with the version name only.
      // Otherwise the size shown is the patch size when positive, else the package size, so a
      // patch of 2048 shows CommonUtil.formatSize(2048) instead of the package size.
      if (!CommonUtil.isWifiConnected(context)
          && (CommonUtil.isLargeSize(info.getPackageSize()) || CommonUtil.isLargeSize(patchSize))) {
        message = context.getString(info.getPackageSize() < 0
            ? StringRes.update_force_network_tip_no_size
            : StringRes.update_force_network_tip);
      } else {
        message = context.getString(info.getPackageSize() < 0
            ? StringRes.update_force_message_no_size
            : StringRes.update_force_message);
      }
      builder.setMessage(Html.fromHtml(info.getPackageSize() < 0 ? String.format(message, versionName)
          : String.format(message, versionName, patchSize > 0 ? CommonUtil.formatSize(patchSize) : packageSize)));
      builder.setPositiveButton(StringRes.update_now,
          new UpdateConfirmListener2(facade, info, context, listener));
      builder.setOnKeyListener(new BackKeyListener2(facade));
      // A forced update has no negative button and cannot be dismissed by an outside touch; back
      // key presses go to BackKeyListener2.
      builder.show().setCanceledOnTouchOutside(false);
    } else if (info.getUpdateType() == 2) {
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(StringRes.update_optional_title);
      String message;
      if (!CommonUtil.isWifiConnected(context)
          && (CommonUtil.isLargeSize(info.getPackageSize()) || CommonUtil.isLargeSize(patchSize))) {
        message = context.getString(info.getPackageSize() < 0
            ? StringRes.update_optional_network_tip_no_size
            : StringRes.update_optional_network_tip);
      } else {
        message = context.getString(info.getPackageSize() < 0
            ? StringRes.update_optional_message_no_size
            : StringRes.update_optional_message);
      }
      builder.setMessage(Html.fromHtml(info.getPackageSize() < 0 ? String.format(message, versionName)
          : String.format(message, versionName, patchSize > 0 ? CommonUtil.formatSize(patchSize) : packageSize)));
      builder.setPositiveButton(StringRes.update_now,
          new UpdateSkipListener(facade, info, context, listener));
      builder.setNegativeButton(StringRes.cancel,
          new CancelClickListener2(facade, listener));
      // Besides the negative button, cancelling the dialog with back is handled by its own
      // listener, which also receives the callback.
      builder.setOnCancelListener(new CancelCancelListener(facade, listener));
      builder.show().setCanceledOnTouchOutside(false);
    } else {
      // Any other update type reports 0 with Integer 0 at once, so listener must be non-null on
      // this path.
      listener.onResult(0, Integer.valueOf(0));
    }
  }

  /**
   * 获取用户头像
   */
  public static boolean getIcon(String userId, int size, Context context,
      NdCallbackListener callback) {
    String keyString = null;
    if ("ffffffffffffffffffffffffffffffff".equals(keyString)) {
      if (callback != null) {
        NdIcon localNdIcon = new NdIcon();
        localNdIcon.setDefault(true);
        localNdIcon.setCheckSum(keyString);
        localNdIcon.setSize(size);
        localNdIcon.setId(userId);
        Bitmap result = null;

        // Size 1 or less takes the small default portrait and larger sizes take the large one; the
        // icon is handed to the callback synchronously and true is returned.
        if (size <= 1) {
          result = ((BitmapDrawable) context.getResources().getDrawable(
              DrawableIds.default_portrait_small)).getBitmap();
        } else {
          result = ((BitmapDrawable) context.getResources().getDrawable(
              DrawableIds.default_portrait_large)).getBitmap();
        }

        localNdIcon.setImage(result);
        callback.onResult(0, localNdIcon);
      }

      return true;
    } else {
      // The request goes to PlatformFacade.queryPortraitInfo and its return value is passed back.
      return PlatformFacade.queryPortraitInfo(userId, keyString, size, context,
          callback);
    }
  }

  /**
   * 请求加好友，附言note；结果为NdRequestAddFriendResult
   */
  public static void addFriend(String friendUin, String note, Context context,
      NdCallbackListener callback) {
    new AddFriendRequest().requestAddFriend(friendUin, note, context, callback);
  }

  /**
   * 返回当前的AppId
   */
  public static int getAppId() {
    return PlatformFacade.getInstance().getAppId();
  }

  /**
   * 未登录时返回-11
   */
  public static int showLogin(Context context) {
    if (!PlatformFacade.getInstance().isLoggedIn()) {
      return -11;
    } else {
      EventDispatcher.dispatch(context, 2, 3, null);
      return 0;
    }
  }

  public static void setPlatformMode(Context context, int mode) {
    PlatformFacade.getInstance().tryLoginWithRetry(context, mode);
  }

  public static void requestAccount(Context context, NdCallbackListener callback) {
    PlatformFacade.getInstance().refreshLoginStatus(context, callback);
  }

  /**
   * 快速注册账号，成功后以新账号登录；回调得到登录结果
   */
  public static void register(String userName, String password, String nickName, boolean suggested,
      Context context, NdCallbackListener callback) {
    new RegisterRequest().register(userName, password, nickName, suggested, context,
        new RegisterLoginListener(userName, password, context, callback));
  }

  /**
   * 校验发到手机的短信验证码
   */
  public static void verifyPhoneCode(String verifyCode, String phoneNo, Context context,
      NdCallbackListener callback) {
    new VerifyCodeRequest().verifyPhoneCode(verifyCode, phoneNo, context, callback);
  }

  /**
   * 用短信验证码绑定手机：先校验验证码再绑定号码，回调得到ApiResult
   */
  public static void bindPhone(String verifyCode, String phoneNo, Context context,
      NdCallbackListener callback) {
    // PhoneCodeBinder's third argument selects the direction: false binds here, true unbinds in
    // unbindPhone.
    new PhoneCodeBinder(verifyCode, phoneNo, false, context, callback).start();
  }

  /**
   * 用短信验证码解绑手机：先校验验证码再解绑号码，回调得到ApiResult
   */
  public static void unbindPhone(String verifyCode, String phoneNo, Context context,
      NdCallbackListener callback) {
    new PhoneCodeBinder(verifyCode, phoneNo, true, context, callback).start();
  }

  /**
   * 以短信证明手机号：向该号码发一条内容为随机验证码的短信，本机30秒内收到即绑定该号码（未登录时以该号码登录）
   */
  public static void bindPhoneBySms(Context context, String phoneNo, NdCallbackListener callback) {
    // The receiver is registered on the application context so it is not tied to the calling
    // Activity's lifetime.
    Context app = context.getApplicationContext();
    // nextInt(900000) gives 0 to 899999, so the code is always six digits from 100000 to 999999;
    // for example 42 gives "100042".
    String code = String.valueOf(100000 + new Random().nextInt(900000));
    ND2BindPhoneBroadReceiver receiver = new ND2BindPhoneBroadReceiver(code, callback, app);
    IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
    // From API 33 the overload with export flags is used and the receiver is marked exported;
    // earlier versions use the two-argument form.
    if (Build.VERSION.SDK_INT >= 33) {
      app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    } else {
      app.registerReceiver(receiver, filter);
    }
    // The message body is just the code, and the receiver is registered before sending so it is
    // already listening when the message arrives.
    SmsManager.getDefault().sendTextMessage(phoneNo, null, code, null, null);
  }

  /**
   * 领取绑定手机活动的奖励，回调得到PrizeResult
   */
  public static void requestPhoneVerify(Context context, NdCallbackListener callback) {
    new PrizeRequest().requestPrize(context, callback);
  }

  static void requestProductById(PlatformFacade2 facade, int code, NdBaseProductInfo info,
      int productCount, Context context, NdCallbackListener listener) {
    // Fetches the product's info first; ProductInfoCallback carries the count, code and listener
    // to the next step.
    ProductInfoCallback callback = new ProductInfoCallback(facade, listener, productCount,
        info, code, context);
    new ProductInfoRequest().requestProductInfo(info.getProductId(), context, callback);
  }

  /**
   * 未登录时返回-11
   */
  public static int showPersonCenter(Context context) {
    if (!PlatformFacade.getInstance().isLoggedIn()) {
	  return -11;
    } else {
      MessageTabFrame.showSystemMessages(context);
      return 0;
    }
  }

  /**
   * 获取sessionId
   * 
   * @return 返回sessionKey
   */
  public static String getSessionKey() {
    return PlatformFacade.getInstance().getSessionToken();
  }

  public static void refreshAccount(Context context, NdCallbackListener callback) {
    PlatformFacade.getInstance().queryFeedbackMenuList(context, callback);
  }

  /**
   * 未登录时返回-11
   */
  public static int showAccountPanel(Context context) {
    if (!PlatformFacade.getInstance().isLoggedIn()) {
      return -11;
    } else {
      FeedbackMenuView.show(context);
      return 0;
    }
  }

  public static String getDefaultChannel() {
    return PlatformFacade.getInstance().getDefaultChannel();
  }

  public static int showPlatform(Context context) {
    GameMainView.showFromSdk(context);
    return 0;
  }

  public static String getSessionId() {
    return PlatformFacade.getInstance().getSessionId();
  }

  /**
   * 未登录时返回-11
   */
  public static int showAchievements(Context context) {
    if (PlatformFacade.getInstance().isLoggedIn()) {
      AchievementPanel.show(context);
      return 0;
    } else {      
      return -11;
    }
  }

  /**
   * 验证是否登陆
   * 
   * @return true，表示已登陆 false，表示未登陆
   */
  public static boolean isLoggedIn() {
    return PlatformFacade.getInstance().isLoggedIn();
  }

  public static void resetSession() {
    // Only the session key retry counter is reset; no session data is cleared.
    ServerConfig.sessionKeyRetry = 0;
  }

  /**
   * 获取登录状态
   * 
   * @return 登录状态
   */
  public static NdLoginStatus getLoginStatus() {
    return PlatformFacade.getInstance().getLoginStatus();    
  }

  public static boolean isOnline() {
    return PlatformFacade.getInstance().isTestMode();
  }

  /**
   * 将应用及会话信息打包为byte[]
   */
  public static byte[] packAccountData() {
    // Collects app id, app key, session id and session key bytes into AccountData; the byte layout
    // is decided by AccountPacker.pack.
    AccountPacker.AccountData k = new AccountPacker.AccountData();
    k.appId = PlatformFacade.getInstance().getAppId();
    k.appKey = PlatformFacade.getInstance().getAppKey();
    k.sessionId = PlatformFacade.getInstance().getSessionId();
    k.sessionKey = PlatformFacade.getInstance().getSessionKeyBytes();

    return AccountPacker.pack(k);
  }

  /**
   * 平台初始化
   */
  public final int initialize(NdAppInfo info) {
    // Context-dependent setup runs whenever info and its context are non-null, before the full
    // check below, so info with appId 0 still sets up URLs but then returns -5.
    if (info != null && info.context != null) {
    UrlBuilder.getInstance().init(info.context);
    PlatformFacade.getInstance();
    // The override file is read only outside external-URL mode and only while external storage is
    // mounted.
    if ( !PlatformFacade.isExternalUrlMode() )
    {
    	if( Environment.getExternalStorageState().equals( Environment.MEDIA_MOUNTED ))
        {
    		String path = Environment.getExternalStorageDirectory().getPath();
    		// A null or empty storage path falls back to "/sdcard", giving "/sdcard/debugUrl.xml".
    		if (path == null || path.equals(""))
    			path = "/sdcard";
        	StringBuilder pathBuff = new StringBuilder(path);
        	pathBuff.append(File.separator).append("debugUrl.xml");
        	path = pathBuff.toString();
        	
        	File externalUrlFile = new File(path); 
    		// Without the file nothing is parsed and setUrl is not called.
    		if (externalUrlFile.exists()) {
    			FileInputStream in = null;
	    		try {
					in = new FileInputStream(externalUrlFile);
					
					XmlPullParser parser = Xml.newPullParser();
		        	
		            parser.setInput(in, "UTF-8");
		            
		            String tagName = null;
		            
		            for(int eventType = parser.getEventType();
			    		eventType != XmlPullParser.END_DOCUMENT;
			    		eventType = parser.next()) 
		            {
		            	switch (eventType)
			            {
			                case XmlPullParser.START_TAG:
			                	tagName = parser.getName();
			                	// Tag names match regardless of case, and nextText reads the
			                	// element's text. A tag that appears more than once leaves its
			                	// last value, and other tags are skipped.
			                	if (tagName.equalsIgnoreCase("ActAppCenterUrl"))
			                	{
			                		ServerConfig.appCenterUrl = parser.nextText();
			    				}
			                	else if (tagName.equalsIgnoreCase("ActSecretSetUrl"))
			                	{
			                		ServerConfig.secretSetUrl = parser.nextText();
			    				}
			                	else if (tagName.equalsIgnoreCase("ActSecretFindUrl"))
			                	{
			                		ServerConfig.secretFindUrl = parser.nextText();
			    				}
			                  break;
			            } 
				 }
		            // Reached only when parsing finishes without an exception, so the builder is
		            // refreshed after all the values have been read.
		            UrlBuilder.getInstance().setUrl();
		            
		            } catch (FileNotFoundException e) {
						// Errors are printed and swallowed; initialize carries on and can still
						// return 0.
						e.printStackTrace();
					} catch (XmlPullParserException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						// The stream is closed on every path, including parse failures.
						if (in != null) {
							try {
								in.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
			}
    		
        } 
    }
    // The UI's resources are bound when the app is built (the holders read R), so nothing is
    // initialised for them here.
    }
    
    // Id and key are stored only after every check passes; a rejected call leaves them unchanged.
    if (info == null || info.context == null || info.appId == 0 || info.appKey == null) {
      return -5;
    }
    PlatformFacade.getInstance().setAppId(info.appId);
    PlatformFacade.getInstance().setAppKey(info.appKey);
    PlatformFacade.getInstance().resetAllState();
    // Only the application context is kept, so holding it does not keep an Activity alive.
    appContext = info.context.getApplicationContext();
    return 0;
  }

  /**
   * 购买/充值接口
   * 
   * @param buyInfo
   *          购买信息
   * @param context
   *          上下文
   * @param payListener
   *          平台购买/充值接口触发后的监听器
   */
  public final int pay(NdBuyInfo buyInfo, Context context,
      OnPayProcessListener payListener) {
    if (buyInfo == null) {
      return -5;
    }

    double payPriceDouble = buyInfo.getProductPrice();
    // An original price of exactly 0 is replaced by the product price, so the checks below then
    // apply to that price.
    if (buyInfo.getOriginalPrice() == 0.0) {
      buyInfo.setOriginalPrice(payPriceDouble);
    }
    double payAmountDouble = buyInfo.getOriginalPrice();
    int productCount = buyInfo.getCount();

    // Prices under 0.01 are rejected, whether product or original price.
    if ((payPriceDouble < 0.01f) || (payAmountDouble < 0.01f)) {
      return -5;
    }

    if (productCount <= 0) {
      return -5;
    }

    // Totals above 1000000 are rejected; for example 3 items at 400000.0 total 1200000.0 and
    // return -5.
    if (productCount * payPriceDouble > 1000000.0) {
      return -5;
    }
    
    // 价格最多两位小数
    String payPrice = String.valueOf(payPriceDouble);
    // String.valueOf(12.345) is "12.345", whose tail ".345" is 4 characters long, so it returns
    // -5; "12.5" leaves ".5" and passes.
    if ((payPrice.lastIndexOf(".") > 0)
        && (payPrice.substring(payPrice.lastIndexOf(".")).length() > 3))
      return -5;

    PayRechargeCallback callback = new PayRechargeCallback(this, payListener,
        context, buyInfo);
    // The flow continues in PayRechargeCallback after queryFriends; returning 0 only means the
    // request was issued.
    PlatformFacade.getInstance().queryFriends(context, callback);

    return 0;
  }

  /**
   * 退出登录
   */
  public final void logout(Context context) {
    // Local state is cleared first. A logged-in user is also logged out through PlatformFacade
    // with a no-op callback, otherwise only the local logout runs, and the message service stops
    // either way.
    ErrorCodeStore.clear();
    PlatformFacade.getInstance().clearCachedAccount(context, false);
    RecallLoginReenter.getInstance().cancel();
    if (PlatformFacade.getInstance().isLoggedIn()) {
      PlatformFacade.getInstance().logoutIfLoggedIn(context, new EmptyCallback2(this));
    } else {
      PlatformFacade.getInstance().logout();
    }   
    
    stopMessageService();
  }

  /**
   * 版本检测
   * 
   * @param context 上下文
   */
  public final void requestAuth(Context context, NdCallbackListener callback) {
    // A null callback is replaced so the result calls below need no null check.
    if(callback == null)callback = new EmptyCallback(this);
    // The version check runs only when external storage is mounted; otherwise the callback gets 0
    // and 1 at once.
    if( Environment.getExternalStorageState().equals( Environment.MEDIA_MOUNTED ))
    {    	
    	VersionCheckCallback2 callback2 = new VersionCheckCallback2(this,callback,context);		
		PlatformFacade.getInstance().queryVersionUpdate(context, callback2);		
    } 
    else
    {    
    	callback.onResult( 0, 1 );
    }
  }

  /**
   * 发起登录请求
   * 
   * @param context
   *          上下文
   */
  public final void login(Context context, boolean forceSinglePlayer, String sessionId, OnLoginProcessListener loginListener) {
	  // The listener is replaced only when one is given, so a null keeps the previous listener.
	  if (loginListener != null) {
		  NdMiscCallbackListener.setLoginListener(loginListener);
	  }
	  // A non-empty sessionId skips auto-login and opens the login frame directly.
	  if (!TextUtils.isEmpty(sessionId)) {
		  RecallLoginReenter.getInstance().cancel();
		  ErrorCodeStore.clear();
		  ErrorCodeStore.record(1, -12);
		  EventDispatcher.showLoginFrame(context, forceSinglePlayer, sessionId);
	  } else {
	    AutoLoginCallback callback = new AutoLoginCallback(this, context, forceSinglePlayer, sessionId);
	
	    RecallLoginReenter.getInstance().cancel();
	
	    NdLoginConfig loginConfig = PlatformFacade.getInstance().readLoginConfig(context);
	    // Falls back to the login frame when no config exists, auto-login is off, or
	    // loginWithSavedAccount returns false. Because of short-circuiting, the saved-account
	    // login is tried only when the config allows it.
	    if (loginConfig == null || !loginConfig.isAutoLogin() || !PlatformFacade.getInstance().loginWithSavedAccount(context, callback, loginListener)) {
	      ErrorCodeStore.clear();
	      PlatformFacade.getInstance().clearSessionState();
	      ErrorCodeStore.record(1, -12);
	      EventDispatcher.showLoginFrame(context, forceSinglePlayer, sessionId);
	    }
	  }
  }

  /**
   * 查询某个商品的信息
   * 
   * @param baseProductInfo
   *          商品查询信息
   * @param productCount
   *          查询商品个数
   * @param context
   *          上下文
   * @param callback
   *          查询结果回调
   */
  public final void queryProduct(NdBaseProductInfo baseProductInfo,
      int productCount, Context context, NdCallbackListener callback) {

    // Starts with a profile query; the callback holds the product and count for the next step.
    VirtualCurrencyBalanceCallback localCallback = new VirtualCurrencyBalanceCallback(this,
        callback, baseProductInfo, productCount, context);

    PlatformFacade.getInstance().queryProfile(context, localCallback);
  }

  /**
   * 清空session
   */
  public final void clearSession() {
    // Clears local session state without the server logout or cached-account clearing that logout
    // does; the message service is stopped too.
    RecallLoginReenter.getInstance().cancel();
    ErrorCodeStore.clear();
    PlatformFacade.getInstance().clearSessionState();
    
    stopMessageService();
  }

  /**
   * 系统退出，资源释放
   */
  public final void release() {
    CacheManager.clear();

    // The service is stopped before appContext is cleared, since stopMessageService does nothing
    // once it is null.
    stopMessageService();
    appContext = null;
  }

  public final void startMessageService() {
    // Does nothing before a successful initialize or after release.
    if (appContext != null) {
      Intent intent = new Intent();
      intent.setClass(appContext, NdNewMessageNotification.class);
      appContext.startService(intent);
    }
  }

  public final void stopMessageService() {
    if (appContext != null) {
      Intent intent = new Intent();
      intent.setClass(appContext, NdNewMessageNotification.class);
      appContext.stopService(intent);
    }
  }

 }
