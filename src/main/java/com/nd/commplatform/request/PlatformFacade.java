/*
 * Exposes the SDK's operations as static methods and a lazily created singleton. Most public
 * static methods build a new request or cache object from this package and pass it the caller's
 * arguments, the Context and a callback; results arrive only through that callback. The remaining
 * methods read or write shared static state in CommState, ServiceUrls, AccountStorage and
 * ContactNoteCache, so values set through setAppId, setAppKey or restoreAppInfo are what later
 * requests and saveAppInfo see. getInstance runs one-time start-up work: it starts NetworkManager,
 * cleans the cache categories, applies debug overrides read from external storage, and clears the
 * contact directory. The login helpers build an NdLoginConfig with readLoginConfig and start a
 * request through startLogin or refreshSession.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener;
import com.nd.commplatform.NdMiscCallbackListener.OnLoginProcessListener;
import com.nd.commplatform.entry.FeedbackMenuList;
import com.nd.commplatform.entry.NDCanPayPassword;
import com.nd.commplatform.entry.NdAddFriendPermission;
import com.nd.commplatform.entry.NdAdvanceSearch;
import com.nd.commplatform.entry.NdBuyInfo;
import com.nd.commplatform.entry.NdLoginConfig;
import com.nd.commplatform.entry.NdLoginStatus;
import com.nd.commplatform.entry.NdMsgContent;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdPayForAnotherRequest;
import com.nd.commplatform.entry.NdPermission;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * <b>PlatformFacade 是SDK对外的调用接口 <br>
 * <br> 通过该类的getInstance() ，就可以获得所有平台功能的调用 的引用。
 */
public class PlatformFacade {

    /**
     * 平台对外的单件
     */
    private static PlatformFacade instance = null;

    private boolean initialized;

    /**
     * Private, so the only object comes from getInstance, which stores it in the static instance
     * field and runs the start-up work once.
     */
    private PlatformFacade() {
        initialized = false;

    }

    /**
     * 是否使用正式地址模式
     *
     * @return true：未挂载外部存储或其中没有debugUrl.xml；false：使用debugUrl.xml中的地址
     */
    public static boolean isExternalUrlMode() {
        // The result is stored in CommState.storageType, so the storage check and the file lookup
        // run only while the state is still Unchecked; later calls reuse the stored value. For
        // example, with a mounted card and debugUrl.xml at the storage root, the state becomes
        // Internal, this returns false, and getInstance then calls loadDebugUrls.
        if (CommState.storageType == StorageType.Unchecked) {
            // This compares the state string against MEDIA_MOUNTED only, so a card mounted
            // read-only counts as not ready and selects External.
            boolean sdcardReady =
                    Environment.getExternalStorageState().equals(
                            Environment.MEDIA_MOUNTED);
            if (!sdcardReady) {
                CommState.storageType = StorageType.External;
            } else {
                // The lookup uses the storage root path directly, while loadDebugUrls uses the
                // folder that getInstance passes in; the two match unless the root path was empty
                // and getInstance replaced it with /sdcard.
                String filePath =
                        Environment.getExternalStorageDirectory().getPath()
                                + "/debugUrl.xml";
                File file = new File(filePath);
                if (file.exists()) {
                    CommState.storageType = StorageType.Internal;
                } else {
                    CommState.storageType = StorageType.External;
                }
            }
        }
        // True means no override file was found, or the card was not mounted. False is the case in
        // which getInstance applies the addresses from debugUrl.xml.
        return (CommState.storageType == StorageType.External);
    }

    /**
     * Returns the CommState.locked flag unchanged; nothing in this class sets it.
     */
    public static boolean isCacheEnabled() {
        return CommState.locked;
    }

    /**
     * 是否游客模式
     *
     * @return TRUE：处于游客模式。False：不处于游客登录模式
     */
    public static boolean isGuestLogin() {
        // Reads the same CommState.requestPending flag that getLoginStatus uses to report
        // GuestLogin. It can be true while an account session is also valid, in which case
        // getLoginStatus still reports AccountLogin.
        return CommState.requestPending;
    }

    public static boolean isTestMode() {
        return CommState.networkAvailable;
    }

    /**
     * 提供当前app登录类型
     *
     * @return {@link NdLoginStatus}
     */
    public static NdLoginStatus getLoginStatus() {
        // The order of the checks matters. sessionValid is tested first, so when both flags are
        // set the result is AccountLogin, and GuestLogin appears only when requestPending is set
        // without a valid session.
        if (CommState.sessionValid) {
            return NdLoginStatus.AccountLogin;
        } else if (CommState.requestPending) {
            return NdLoginStatus.GuestLogin;
        } else {
            return NdLoginStatus.NotLogin;
        }
    }


    public static String getBbsUrlWithSession() {
        // Called only for the effect of obtaining the UrlBuilder singleton before the static build
        // call; its return value is discarded.
        UrlBuilder.getInstance();
        // Each URL getter passes its own code to UrlBuilder.build: -1 for recharge, -2 for the
        // account URL, -3 for virtual pay, -4 for resolveUrlWithPath and -5 for the BBS URL.
        // ServiceUrls.bbsUrl can be replaced by the ActBBSUrl entry in debugUrl.xml.
        String resultBbsUrl = UrlBuilder.build(-5, ServiceUrls.bbsUrl);
        // The query ends with an empty SessionId value. Unlike the recharge and virtual-pay
        // getters, this method does not call getSessionId.
        resultBbsUrl += "?SessionId=";
        return resultBbsUrl;
    }

    /**
     * 返回连同用户会话信息在内的充值网页url
     *
     * @param context
     * @return 充值网页的Url地址
     */
    public static String getRechargeUrlWithSession(Context context) {
        // The SIM flag starts at 0 and becomes 1 only when TelephonyManager reports a subscriber
        // id. The DeviceInfo check below can set it back to 0.
        String hasSimCard = "0";
        TelephonyManager telManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = telManager.getSubscriberId();
        if (imsi != null) {
            hasSimCard = "1";
        }

        // This check runs after the subscriber-id test and wins over it. For example, a non-null
        // subscriber id on a device where isSimCardReady is false still sends HasSimCard=0.
        if (!DeviceInfo.isSimCardReady(context)) {
            hasSimCard = "0";
        }
        // ServiceUrls.webRechargeUrl can be replaced by the ActWebRechargeUrl entry of
        // debugUrl.xml when getInstance runs.
        String resultRechargeUrl = UrlBuilder.build(-1,
                ServiceUrls.webRechargeUrl);
        // getSessionId returns null when the user is not logged in, and Java string concatenation
        // then writes the text null into the query.
        resultRechargeUrl +=
                "?SessionId=" + getSessionId() + "&HasSimCard=" + hasSimCard;
        return resultRechargeUrl;
    }

    public static String buildUrl(Context ctx, String tag) {
        // Returns the value stored under tag in ThirdPlatformPrefs for this Context, unchanged;
        // nothing is assembled here.
        String strUrl = ThirdPlatformPrefs.getValue(ctx, tag);
        return strUrl;
    }

    /**
     * 重置全局状态
     */
    public static void resetAllState() {
        // Logs the same literal that getSdkVersion returns, so the two must be changed together.
        Log.d("PlatformSDK version", "3.2.6.4");
        // The cached account and the token read by getSessionId, getUserToken and getCurrentUserId
        // are cleared first; CommState.resetState then resets the remaining session flags.
        AccountStorage.cachedAccount = null;
        CommState.activeToken = null;
        CommState.resetState();
    }

    /**
     * Set app id.
     *
     * @param appId the app id of your application
     */
    public static void setAppId(int appId) {
        // The id is kept in CommState.screenWidth. getAppId, saveAppInfo, queryPagedByType,
        // queryRanking and queryAchievementInfo read it back from there, and restoreAppInfo writes
        // the same field.
        CommState.screenWidth = appId;
    }

    public static void queryNotice(int action, Context context,
                                   NdCallbackListener listener) {
        // Every query wrapper from here on creates a new request object for each call, so no
        // request state is shared between calls.
        new AppStatusRequest().sendAppStatusRequest(action, context, listener);
    }

    public static void queryPagedList(int type, NdPagination param, Context context,
                                      NdCallbackListener callback) {
        // The numeric list type is sent as its decimal string, for example 3 becomes "3".
        new GetStrangerListRequest().getStrangerList(String.valueOf(type),
                param, context, callback);
    }

    public static void queryPagedListByKeyword(int categoryId, String keyword,
                                               int sortField, int sortType, NdPagination param,
                                               Context context, NdCallbackListener callback) {
        // The arguments are forwarded in the order received, including both sort parameters; the
        // pagination object is passed whole rather than split into index and size.
        new ProductListRequest().requestProductList(categoryId, keyword,
                sortField, sortType, param, context, callback);
    }

    public static void queryByKeyAndType(int categoryId, String productKey,
                                         int quantity, Context context, NdCallbackListener callback) {
        new PurchaseRequest().requestPurchase(categoryId, productKey, quantity,
                context, callback);
    }

    public static void queryByKey(int categoryId, String itemId, Context context,
                                  NdCallbackListener callback) {
        new AppInfoRequest().requestAppInfo(categoryId, itemId, context,
                callback);
    }

    public static void queryByKeyPair(int categoryId, String firstId,
                                      String secondId, Context context, NdCallbackListener callback) {
        // Forwards categoryId and both ids in order to AccountLoginRequest. This path does not use
        // NdLoginConfig or startLogin.
        new AccountLoginRequest().requestLogin(categoryId, firstId, secondId,
                context, callback);
    }

    public static void queryPlatformInfo(Context context, int versionCode,
                                         NdCallbackListener callback) {
        // Note the argument order: this facade takes Context first, and the request takes Context
        // before versionCode.
        new UpdateCheckRequest().requestUpdate(context, versionCode, callback);
    }

    public static void refreshSession(Context context, NdCallbackListener callback) {
        // Used by loginWithSavedAccount to obtain an anonymous session before logging in. That
        // method passes a LoginCallbackListener here in place of the caller's listener.
        new AnonymousSessionRequest().fetch(context, callback);
    }

    public static void saveFeedbackMenus(Context context, FeedbackMenuList ndList) {
        // ndList must not be null, because getMenuItems is called on it. The menus are stored
        // under CommState.channelId, the same key that queryFeedbackMenuList loads with.
        FeedbackStore.storeMenus(context, ndList.getMenuItems(), CommState.channelId);
    }

    public static void submitRecord(Context context, String operationTag, int recordId,
                                    String content, NdCallbackListener callback) {
        new EvaluateFeedbackRequest().submit(context, operationTag, recordId, content, callback);
    }

    public static void queryByIdentifier(Context context, String tag, NdCallbackListener callback) {
        // Note the reordering: the tag goes first to the request, and the Context second.
        new ThirdPlatformConfigRequest().requestPlatformConfig(tag, context, callback);
    }

    public static void submitTwoFields(Context context, String tokenId, String ticket, NdCallbackListener listener) {
        // queryUserRelation uses the same ThirdIdLoginRequest call; there the two strings are an
        // account type and an id.
        new ThirdIdLoginRequest().requestThirdLogin(tokenId, ticket, context, listener);
    }

    public static void submitThreeFields(Context context, String tokenId, String userId, String userName, NdCallbackListener listener) {
        new OAuthLoginRequest().requestOAuthLogin(tokenId, userId, userName, context, listener);
    }

    public static void submitWithDeviceInfo(Context context, String openId, String orderId, String amount,
                                            String subject, NdCallbackListener listener) {
        // lets get device info
        String deviceinfo = DeviceInfo.getOsVersion();
        // The only device details sent are the OS version string from DeviceInfo and the host
        // app's package name. They are added after the caller's four fields.
        String appPackageName = context.getPackageName();
        new SubmitFeedbackRequest().submit(context, openId, orderId, amount, subject, deviceinfo, appPackageName,
                listener);
    }

    public static void clearCachedAccount(Context context, boolean clearName) {
        // When clearName is true, the saved password is overwritten with an empty string. After
        // that, loginWithSavedPassword and loginWithSavedAccount return false, and readLoginConfig
        // reports autoLogin as false.
        if (clearName) {
            AccountStorage.savePassword(context, "");
        }
        // Auto-login is switched off in every case, and the following commit writes the change
        // through, as setLoginPersisted also does.
        AccountStorage.setAutoLogin(context, false);
        AccountStorage.commit(context);
    }

    /**
     * 将应用的appId和appKey保存到Bundle中
     */
    public static void saveAppInfo(Bundle bundle) {
        // A null bundle is ignored. Each getInstance call ensures the singleton's start-up work
        // has run before the fields are read. The keys ndappid and ndappkey are the ones
        // restoreAppInfo reads back.
        if (bundle != null) {
            getInstance();
            bundle.putInt("ndappid", CommState.screenWidth);
            getInstance();
            bundle.putString("ndappkey", CommState.appKey);
        }
    }

    public static void addObserver(FriendListCallbackBase callback) {
        // When the note cache is already loaded, the new callback first receives the current notes
        // with ContactsBackupManager as the source. It then registers for later changes, so it
        // does not wait for the next update to see existing data.
        if (ContactNoteCache.getInstance().isLoaded()) {
            List contactNotes = ContactNoteCache.getInstance().getAllNotes();
            callback.update(ContactsBackupManager.getInstance(), contactNotes);
        }
        ContactNoteCache.getInstance().register(callback);
    }

    public static void queryPayPasswordStatus(NDCanPayPassword canPayPassword,
                                              Context context, NdCallbackListener callback) {
        // A null argument sends nothing, and the callback is never invoked. Otherwise only the
        // second of the three setPermission slots is filled, with the enum's numeric value as a
        // string.
        if (canPayPassword != null) {
            new SetPermissionRequest().setPermission(null, String.valueOf(canPayPassword.getValue()), null,
                    context, callback);
        }
    }

    /**
     * advanceSearch and param must not be null. An age of -1 means no bound and is sent as null.
     * For example, minAge 18 with maxAge -1 sends "18" and null.
     */
    public static void searchUsers(NdAdvanceSearch advanceSearch,
                                   NdPagination param, Context context, NdCallbackListener callback) {
        NearbyStrangerRequest request = new NearbyStrangerRequest();
        String strMinAge = null;
        String strMaxAge = null;
        String strSex = null;
        if (-1 != advanceSearch.getMinAge()) {
            strMinAge = String.valueOf(advanceSearch.getMinAge());
        }
        if (-1 != advanceSearch.getMaxAge()) {
            strMaxAge = String.valueOf(advanceSearch.getMaxAge());
        }

        NdSex sex = advanceSearch.getSex();
        // Sex is mapped as follows: NULL becomes "0", Male becomes "1" and Female becomes "2". Any
        // other value leaves strSex as null.
        if (NdSex.NULL == sex) {
            strSex = "0";
        } else if (NdSex.Male == sex) {
            strSex = "1";
        } else if (NdSex.Female == sex) {
            strSex = "2";
        }

        request.requestNearbyList(strMinAge, strMaxAge, strSex,
                advanceSearch.getProvince(), advanceSearch.getCity(), param.getPageIndex(), param.getPageSize(),
                context, callback);
    }

    /**
     * @param payInfo  订单信息
     * @param context  上下文实例
     * @param callback 回调
     */
    public static void submitPurchase(NdBuyInfo payInfo, Context context,
                                      NdCallbackListener callback) {

        // Both prices are first rendered with two decimals, with DecimalFormat's default HALF_EVEN
        // rounding. For example, 9.999 becomes "10.00". The text is then passed through
        // PriceFormatter.format and parsed back to a double before sending.
        DecimalFormat formatter = new DecimalFormat("0.00");
        String strMoney = formatter.format(payInfo.getProductPrice());
        double amount = Double.parseDouble(PriceFormatter
                .format(strMoney));

        strMoney = formatter.format(payInfo.getOriginalPrice());
        double dblCustomMoney = Double.parseDouble(PriceFormatter
                .format(strMoney));

        // The request receives the serial, product id and name, the normalised product price as
        // amount, the normalised original price, the count and the description, in that order.
        new LoginRequest2().requestLogin(payInfo.getSerial(),
                payInfo.getProductId(), payInfo.getProductName(), amount,
                dblCustomMoney, payInfo.getCount(), payInfo.getPayDescription(), context, callback);
    }

    public static void queryMonthlyRecords(NdPagination param, int year, int month,
                                           Context context, NdCallbackListener callback) {
        MonthlyRecordRequest monthRequest = new MonthlyRecordRequest();
        String strTime = null;

        // -1 means "not given" for year and month. When both are given, a month outside 1..12
        // returns silently with no request and no callback. Otherwise the time is the year padded
        // to four digits plus the month padded to two, for example year 12 and month 3 give
        // "001203".
        if ((-1 != year) && (-1 != month)) {
            if ((0 >= month) || (month > 12)) {
                return;
            }

            strTime = String.format("%04d%02d", year, month);

        } else if ((-1 == year) && (-1 != month)) {
            if ((0 >= month) || (month > 12)) {
                return;
            }
            long nowTime = System.currentTimeMillis();
            Date curDate = new Date(nowTime);
            java.text.SimpleDateFormat formatter = new java.text.SimpleDateFormat(
                    "yyyy");
            String strYear = formatter.format(curDate);
            strTime = String.format("%s%02d", strYear, month);

        } else if ((-1 != year) && (-1 == month)) {
            long nowTime1 = System.currentTimeMillis();
            Date curDate1 = new Date(nowTime1);
            java.text.SimpleDateFormat formatter1 = new java.text.SimpleDateFormat(
                    "MM");
            String strMonth = formatter1.format(curDate1);
            strTime = String.format("%04d%s", year, strMonth);
        }
        // request
        monthRequest
                .queryMonth(param.getPageIndex(), param.getPageSize(), strTime,
                        context, callback);
    }

    public static void queryPagedAchievements(NdPagination param, int status, Context context,
                                              NdCallbackListener callback) {
        // The numeric status is sent as its decimal string after the pagination object.
        new AppFriendListRequest().requestAppFriendList(param,
                String.valueOf(status), context, callback);
    }

    public static void queryPagedByTypeAndKey(NdPagination param, int days, String tag,
                                              Context context, NdCallbackListener callback) {
        new AchievementListRequest().requestAchievements(param, days, tag,
                context, callback);
    }

    public static void queryPagedByType(NdPagination param, Context context,
                                        NdCallbackListener callback) {
        // The first argument is CommState.screenWidth, the value stored by setAppId or
        // restoreAppInfo, followed by the page index and size.
        new PayRecordRequest().requestPayRecords(CommState.screenWidth,
                param.getPageIndex(), param.getPageSize(), context, callback);
    }

    public static void queryPagedRecords(NdPagination param, String boardType,
                                         String timeFrm, int dateFrm, int dateTo, Context context,
                                         NdCallbackListener callback) {
        String time = timeFrm;
        // A null time falls back to CommState.sessionToken, the same value that getSessionToken
        // and getDefaultChannel return. Any non-null value, including an empty string, is sent
        // unchanged.
        if (null == time) {
            time = CommState.sessionToken;
        }
        new LeaderBoardRequest().requestLeaderBoard(param, boardType, time,
                dateFrm, dateTo, context, callback);
    }

    public static void submitPayForAnother(NdPayForAnotherRequest request, Context context,
                                           NdCallbackListener callback) {
        // The caller-built request object is handed to NetworkRequest as is; no fields are added
        // here.
        new NetworkRequest().send(request, context, callback);
    }

    public static void updateFriendPermission(NdPermission permission, Context context,
                                              NdCallbackListener callback) {
        // Nothing is sent, and the callback is not called, when permission or its add-friend part
        // is null. The pay-password value fills the second slot only when present, and the third
        // slot is always null.
        if (permission != null) {
            NdAddFriendPermission permissionList = permission.getAddFriendPermission();
            if (permissionList != null) {
                SetPermissionRequest request = new SetPermissionRequest();
                if (permission.getCanPayPassword() != null) {
                    request.setPermission(
                            String.valueOf(permissionList.getValue()),
                            String.valueOf(permission.getCanPayPassword().getValue()), null, context,
                            callback);
                } else {
                    request.setPermission(
                            String.valueOf(permissionList.getValue()), null, null,
                            context, callback);
                }

            }
        }
    }

    public static void updateUserInfo(NdUserInfo userInfo, Context context,
                                      NdCallbackListener callback) {
        SetUserInfoRequest request = new SetUserInfoRequest();
        request.submitUserInfo(userInfo, context, callback);
    }

    /**
     * 设置应用的AppKey
     *
     * @param appKey 应用的Appkey
     */
    public static void setAppKey(String appKey) {
        CommState.appKey = appKey;
    }

    public static void queryPortraitInfo(String accountId, int flag, Context context,
                                         NdCallbackListener callback) {
        GetUserInfoRequest request = new GetUserInfoRequest();
        // Bits 0, 1 and 2 of flag each become a "1" or "0" argument. For example, flag 5 (binary
        // 101) sends "1", "0", "1", and higher bits are ignored.
        request.getUserInfo(accountId, (flag & 1) != 0 ? "1" : "0",
                (flag & 2) != 0 ? "1" : "0", (flag & 4) != 0 ? "1" : "0",
                context, callback);
    }

    public static void queryPagedByStatus(String nickname, int accountFlag, NdPagination param,
                                          Context context, NdCallbackListener callback) {
        String isExactSearch = "1";
        // Only 2 selects "2"; 1 and every other value send "1".
        switch (accountFlag) {
            case 1:
                isExactSearch = "1";
                break;
            case 2:
                isExactSearch = "2";
                break;

            default:
                isExactSearch = "1";
                break;
        }
        new StrangerSearchRequest().requestStrangerList(nickname,
                isExactSearch, param.getPageIndex(), param.getPageSize(), context, callback);
    }

    public static void queryByStatusAndKey(String introduce, int status, String forwardId,
                                           Context context, NdCallbackListener callback) {
        new TinyMsgSendRequest().send(introduce, status, forwardId, context,
                callback);
    }

    public static void sendMessage(String receiverId, NdMsgContent msgContent, Context context,
                                   NdCallbackListener callback) {
        SendMsgRequest request = new SendMsgRequest();
        // msgContent must not be null. Only its getContent text is sent, not the whole object.
        request.sendMsgRequest(receiverId, msgContent.getContent(), context,
                callback);
    }

    public static void queryPagedByKey(String status, NdPagination param, Context context,
                                       NdCallbackListener callback) {
        new FriendListRequest().requestFriendList(status, param.getPageIndex(), param.getPageSize(),
                context, callback);
    }

    public static void queryByTwoKeys(String imgUrl, String videoUrl, Context context,
                                      NdCallbackListener callback) {
        new ChangePasswordTask().changePassword(imgUrl, videoUrl, context,
                callback);
    }

    public static void submitByThreeKeys(String name, String frontCard, String backCard,
                                         Context context, NdCallbackListener callback) {
        // Sends the name and both card strings without an ordering flag. submitWithFlag uses a
        // different request class that also takes frontToBack.
        new IdCardSubmitRequest().request(name, frontCard, backCard, context, callback);
    }

    public static void submitWithFlag(String name, String frontCard, String backCard,
                                      boolean frontToBack, Context context, NdCallbackListener callback) {
        // The request is constructed with true, and the caller's frontToBack flag is passed
        // through as a separate argument.
        new IdCardUploadRequest(true).request(name, frontCard, backCard, frontToBack, context, callback);
    }

    public static void uploadData(String subject, String content, byte[] imageData,
                                  Context context, NdCallbackListener listener) {
        new UploadDataRequest().upload(subject, content, imageData, context, listener);
    }

    public static void submitBatch(List orders,
                                   Context context, NdCallbackListener callback) {
        // Both boolean options of requestUserInfos are fixed to false here.
        new BatchUserInfoRequest().requestUserInfos(orders, false, false,
                context, callback);
    }

    public static void submitBatchWithKey(List orders,
                                          String accountId, Context context, NdCallbackListener callback) {
        new SetFriendNoteRequest().setFriendNote(orders, accountId, context,
                callback);
    }

    public static void setOfflineEnabled(boolean offlineEnabled) {
        // Stored in CommState and read back by isOfflineEnabled.
        CommState.offlineEnabled = offlineEnabled;
    }

    public static void setLoginPersisted(boolean enabled, Context context) {
        // Disabling clears the stored login information. Enabling only turns on auto-login and
        // leaves stored credentials as they are. Either change is then committed.
        if (!enabled) {
            AccountStorage.clearLoginInfo(context);
        } else {
            AccountStorage.setAutoLogin(context, enabled);
        }
        AccountStorage.commit(context);
    }

    public static void submitBytes(byte[] contentData, Context context, NdCallbackListener listener) {
        // The raw bytes are passed through unchanged.
        UploadPortraitRequest request = new UploadPortraitRequest();
        request.uploadPortrait(contentData, context, listener);
    }

    /**
     * 使用给定的登录配置发起登录
     *
     * @return 是否已发起登录
     */
    public static boolean loginWithConfig(NdLoginConfig config, Context context,
                                          NdCallbackListener listener, OnLoginProcessListener loginListener) {
        boolean started;
        // A null or invalid config returns false, and the login listener is left as it was. A null
        // loginListener also keeps any previously set listener. Because startLogin returns true
        // once the request is sent, the result is true exactly when the config is valid.
        if (config != null && config.isValid()) {
            if (loginListener != null) {
                NdMiscCallbackListener.setLoginListener(loginListener);
            }
            started = startLogin(config, context, listener);
        } else {
            started = false;
        }
        return started;
    }

    /**
     * 使用给定账号和本地保存的密码发起登录
     *
     * @return 是否已发起登录
     */
    public static boolean loginWithSavedPassword(String account, Context context,
                                                 NdCallbackListener listener) {
        boolean started = false;
        // The stored config must be valid and have savePassword set. readLoginConfig only stores a
        // "********" placeholder as the password, so the real saved password is read separately
        // and replaces it before the request.
        NdLoginConfig config = readLoginConfig(context);
        if (config != null && config.isValid() && config.isSavePassword()) {
            String savedPassword = AccountStorage.getSavedPassword(context);
            // A null or empty saved password returns false without sending anything.
            if (savedPassword != null && !savedPassword.equals("")) {
                // The account passed in replaces the stored one, and auto-login and savePassword
                // are forced on for this login.
                config.setAccount(account);
                config.setPassword(savedPassword);
                config.setAutoLogin(true);
                config.setSavePassword(true);
                started = startLogin(config, context, listener);
            }
        }
        return started;
    }

    public static boolean queryPortraitInfo(String saveKey, String imgSrc, int length,
                                            Context context, NdCallbackListener callback) {
        PortraitManager manager = PortraitManager.getInstance();
        // The category name matches the "portrait" directory that getInstance cleans. Note that
        // length goes before imgSrc in the queryCached call. The returned boolean is queryCached's
        // own result.
        manager.setCategory("portrait");
        return manager.queryCached(saveKey, length, imgSrc, context, callback);
    }

    public static PlatformFacade getInstance() {
        // Only the first call, while instance is null, runs the start-up work. Later calls return
        // the stored object directly.
        if (instance == null) {
            // The NetworkManager singleton is obtained and started before the facade object
            // exists, so requests issued during start-up have it running.
            NetworkManager.getInstance();
            NetworkManager.start();

            instance = new PlatformFacade();

            // The cache cleanup, DeviceInfo loading and LocalLoginStore.prepare run only when the
            // card is mounted and LocalLoginStore reports ready. When either condition fails, none
            // of them runs here.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                    && LocalLoginStore.isReady()) {

                // The six category names match those set by queryPortraitInfo, queryAppList,
                // queryAchievementList, queryThirdPlatform, queryLeaderboard and queryGoodsList.
                new CacheCleaner("portrait").clean();
                new CacheCleaner("app").clean();
                new CacheCleaner("achievement").clean();
                new CacheCleaner("3rd_platform").clean();
                new CacheCleaner("leaderboard").clean();
                new CacheCleaner("goods").clean();
                FriendCache.clearExpiredCache();

                DeviceInfo.loadDeviceInfo();

                LocalLoginStore.prepare();
            }

            String debugFolder = null;
            // The debug overrides are considered only with a mounted card. An empty or null root
            // path falls back to /sdcard.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                debugFolder = Environment.getExternalStorageDirectory()
                        .getPath();
                if (debugFolder == null || debugFolder.equals("")) {
                    debugFolder = "/sdcard";
                }

                String versionDebugPath = debugFolder + File.separator
                        + "versionupdate_debug.xml";
                File versionDebugFile = new File(versionDebugPath);
                // The flag is set only when the root element is named versionupdate_debug (in any
                // case) and its first child's value, trimmed, equals "true". For example, a
                // document whose root contains the text " true " enables debugMode, which
                // isVersionUpdateDebug then reports.
                if (versionDebugFile.exists() == true) {
                    try {
                        DocumentBuilderFactory dbf = DocumentBuilderFactory
                                .newInstance();
                        // With expansion off, the parser keeps entity references as separate
                        // nodes, so the first child holds only the text before the first
                        // reference.
                        dbf.setExpandEntityReferences(false);
                        DocumentBuilder db = dbf.newDocumentBuilder();
                        Document root = db.parse(versionDebugFile);
                        Element docElem = root.getDocumentElement();
                        String docName = docElem.getNodeName();
                        Node valueNode = docElem.getFirstChild();
                        String value = valueNode.getNodeValue();
                        if (docName.equalsIgnoreCase("versionupdate_debug")
                                && (value != null)
                                && (value.trim().equals("true"))) {
                            CommState.debugMode = true;
                        }
                    } catch (ParserConfigurationException e) {
                        e.printStackTrace();
                    } catch (SAXException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // isExternalUrlMode returns false only when debugUrl.xml was found, so the
                // override addresses are loaded only in that case.
                if (isExternalUrlMode() == false) {
                    loadDebugUrls(debugFolder);
                }
            }

            // remove the contact directory together with the files directly inside it
            try {
                // The contact directory is removed on every first creation of the singleton. Only
                // its direct entries are deleted before the directory itself. Any exception is
                // printed, and the instance is still returned.
                File contactsDirectory = new File(
                        CommState.getContactDirectory());
                if (contactsDirectory.isDirectory()) {
                    File[] files = contactsDirectory.listFiles();
                    if (files != null) {
                        for (File sub : files) {
                            sub.delete();
                        }
                    }
                    contactsDirectory.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return instance;
    }

    /**
     * 返回连同用户会话信息在内的充值网页url，并带有supportFlags参数
     *
     * @param context
     * @return
     */
    public static String getRechargeUrlWithSimFlag(Context context) {
        String hasSimCard = "0";
        TelephonyManager telManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = telManager.getSubscriberId();
        if (imsi != null) {
            hasSimCard = "1";
        }

        if (!DeviceInfo.isSimCardReady(context)) {
            hasSimCard = "0";
        }
        String resultRechargeUrl = UrlBuilder.build(-1,
                ServiceUrls.webRechargeUrl);
        // Builds the same URL as getRechargeUrlWithSession, including the same SIM-flag rules, and
        // adds the fixed parameter supportFlags=2.
        resultRechargeUrl += "?SessionId=" + getSessionId()
                + "&HasSimCard=" + hasSimCard + "&supportFlags=2";
        return resultRechargeUrl;
    }

    public static void queryOrders(int appType, Context context, NdCallbackListener callback) {
        // Forwards the app type and callback to OrderListRequest.
        new OrderListRequest().query(appType, context, callback);
    }

    public static void queryServerTime(Context context,
                                       NdCallbackListener callback) {
        new BatchInfoRequestHolder().query(context, callback);
    }

    public static void queryByKeyAndSlot(Context context, String keyword,
                                         NdCallbackListener listener) {
        new KeywordQueryRequest().query(keyword, context, listener);
    }

    /**
     * 从Bundle中恢复应用的appId和appKey
     */
    public static void restoreAppInfo(Bundle bundle) {
        // A null bundle is ignored. Android's Bundle returns 0 from getInt and null from getString
        // when a key is missing. Such a bundle therefore resets the app id to 0 and the key to
        // null.
        if (bundle != null) {
            int appId = bundle.getInt("ndappid");
            String appKey = bundle.getString("ndappkey");
            CommState.screenWidth = appId;
            CommState.appKey = appKey;
        }
    }

    public static void removeObserver(FriendListCallbackBase callback) {
        // Removes a callback registered with addObserver so it receives no further note updates.
        ContactNoteCache.getInstance().unregister(callback);
    }

    public static void queryPagedWithMode(NdPagination page, int type,
                                          Context context, NdCallbackListener listener) {
        new ThirdPlatformUserListRequest().requestUserList(page, type, context,
                listener);
    }

    public static void queryPagedStatistics(NdPagination page, Context context,
                                            NdCallbackListener listener) {
        new StrangerListRequest().requestStrangerList(page, context, listener);
    }

    public static void removeCachedItem(String itemId) {
        // A null id, or a CommState.cache that is not set, does nothing.
        if ((itemId != null) && (CommState.cache != null)) {
            CommState.cache.remove(itemId);
        }
    }

    public static void queryByIndex(String category, int index, String searchWord,
                                    Context context, NdCallbackListener listener) {
        new IndexedQueryRequest().query(category, index, searchWord, context,
                listener);
    }

    public static void queryWithDefault(String defaultAction, Context context,
                                        NdCallbackListener listener) {
        // A null action is sent as an empty string, so the request never receives null.
        String action = defaultAction == null ? "" : defaultAction;
        new GetEmotionRequest().requestEmotion(action, context, listener);
    }

    public static void queryPagedByString(String keyword, NdPagination page, Context context,
                                          NdCallbackListener listener) {
        new FriendAppListRequest().requestFriendAppList(keyword, page,
                context, listener);
    }

    public static void queryBatch(List accountInfoList,
                                  Context context, NdCallbackListener listener) {
        // Forwards the list as given; its element type is not checked here.
        new BatchQueryRequest().query(accountInfoList, context, listener);
    }

    /**
     * Sends only the account and password from the config. It returns true as soon as the request
     * is issued; the login result arrives through the listener.
     */
    static boolean startLogin(NdLoginConfig config, Context context,
                                      NdCallbackListener listener) {
        new LoginRequest().sendLoginRequest(config.getAccount(), config.getPassword(),
                context, listener);
        return true;
    }

    public static boolean queryGoodsList(String id, String action, int category,
                                         Context context, NdCallbackListener listener) {
        GoodsCache cache = GoodsCache.getInstance();
        // The category "goods" matches a directory that getInstance cleans. Here the caller's
        // category argument is passed as queryCached's second value, while the app, achievement,
        // third-platform and leaderboard lookups pass the constant 1.
        cache.setCategory("goods");
        return cache.queryCached(id, category, action, context, listener);
    }

    public static boolean queryAppList(String categoryId, String uin,
                                       Context context, NdCallbackListener listener) {
        AppCache cache = AppCache.getInstance();
        cache.setCategory("app");
        // Passes the constant 1 as the second argument to queryCached, and uin as the third.
        return cache.queryCached(categoryId, 1, uin, context, listener);
    }

    /**
     * Get app id
     *
     * @return the app id of your application
     */
    public static int getAppId() {
        // Reads CommState.screenWidth, where setAppId and restoreAppInfo store the id.
        return CommState.screenWidth;
    }

    public static String getVirtualPayUrlWithSession(Context context) {
        // Uses the same SIM-flag rules as the recharge URLs: the flag is 1 only with a subscriber
        // id and a SIM card reported ready.
        String hasSimCard = "0";
        TelephonyManager telManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        String imsi = telManager.getSubscriberId();
        if (imsi != null) {
            hasSimCard = "1";
        }

        if (!DeviceInfo.isSimCardReady(context)) {
            hasSimCard = "0";
        }

        UrlBuilder.getInstance();
        // Code -3 with ServiceUrls.virtualPayUrl, which the ActVirtualPayUrl entry of debugUrl.xml
        // can override.
        String resultAccountUrl = UrlBuilder.build(-3,
                ServiceUrls.virtualPayUrl);
        resultAccountUrl += "?SessionId=" + getSessionId()
                + "&HasSimCard=" + hasSimCard;
        return resultAccountUrl;
    }

    public static void queryAccount(int rank, Context context, NdCallbackListener listener) {
        new AccountListRequest().requestAccountList(context, listener);
    }

    public static void logoutIfLoggedIn(Context context, NdCallbackListener listener) {
        // Nothing happens without a valid session, and the listener is not called. Otherwise the
        // backup is flushed and the server request is sent. Local state and the token are cleared
        // right away, without waiting for the response.
        if (CommState.sessionValid) {
            ContactsBackupManager.getInstance().flush();
            new DataRequest().sendRequest(context, listener);
            CommState.resetState();
            CommState.activeToken = null;
        }
    }

    public static void queryByNameAndKey(Context context, String tickId, NdCallbackListener listener) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric tickId before
        // any request is created.
        new TargetAppRequest().requestTargetApp(context, Integer.parseInt(tickId), listener);
    }

    public static void queryPagedItems(NdPagination pagination, Context context,
                                       NdCallbackListener listener) {
        new MessageListRequest().requestMessages(pagination, context, listener);
    }

    public static void queryByName(String keyword, Context context,
                                   NdCallbackListener listener) {
        new ContactNoteRequestHolder().request(keyword, context, listener);
    }

    public static void queryPagedByName(String title, NdPagination pagination, Context context,
                                        NdCallbackListener listener) {
        new GetTinyMsgListRequest().sendTinyMsgListRequest(title, pagination, context,
                listener);
    }

    public static void queryByNamePair(String nparts, String fparts, Context context,
                                       NdCallbackListener listener) {
        PasswordResetRequest request = new PasswordResetRequest();
        // Forwards both strings in order to PasswordResetRequest.
        request.resetPassword(nparts, fparts, context, listener);
    }

    public static boolean hasCachedKey(String accountId) {
        // This checks the note cache whether or not a session is valid, unlike getCachedEntry,
        // which returns null without one.
        if (ContactNoteCache.getInstance().hasNote(accountId)) {
            return true;
        } else {
            return false;
        }
    }

    public static ContactNote getCachedEntry(String itemId) {
        // Without a valid session this returns null even when the note cache holds an entry for
        // itemId.
        if (!CommState.sessionValid) {
            return null;
        } else {
            return ContactNoteCache.getInstance().getNote(itemId);
        }
    }

    /**
     * 读取本地保存的登录配置
     *
     * @return 登录配置；设备标识不一致或没有保存的账号时返回null
     */
    public static NdLoginConfig readLoginConfig(Context context) {
        // The device check fails only when both the current and the stored device id are non-null
        // and differ; a null on either side passes. LocalLoginStore is consulted first, and
        // AccountStorage is used only when that store does not load or holds an empty account. The
        // real password is never placed in the result, only the "********" placeholder.
        boolean disabled = false;
        String deviceId = DeviceInfo.getDeviceId(context);
        NdLoginConfig config = new NdLoginConfig();
        LocalLoginStore store = new LocalLoginStore(null);
        String storedAccount;
        boolean storedAutoLogin;
        if (store.load()) {
            storedAccount = store.getAccount();
            storedAutoLogin = store.isAutoLogin();
            String storedDeviceId = store.getDeviceId();
            // A device mismatch or a null account in a loaded store returns null at once. In that
            // case AccountStorage is not consulted.
            if (deviceId != null && storedDeviceId != null && !deviceId.equals(storedDeviceId)) {
                return null;
            }
            if (storedAccount == null) {
                return null;
            }
            // A non-empty stored account ends the method here. An empty account falls through to
            // AccountStorage, with storedAccount left as the empty string.
            if (store.getAccount().length() > 0) {
                config.setAccount(store.getAccount());
                boolean autoLogin = store.isAutoLogin();
                boolean savePassword = store.isSavePassword();
                // For example, a stored account with autoLogin true, savePassword false and an
                // empty password yields a config with that account, no password, and autoLogin
                // false. The placeholder is set only when a non-empty password exists.
                if (autoLogin || savePassword) {
                    String storedPassword = store.getPassword();
                    if (storedPassword != null && !storedPassword.equals("")) {
                        config.setPassword("********");
                    }
                    // disabled is always false, so auto-login survives only when a password is
                    // stored.
                    autoLogin = !TextUtils.isEmpty(storedPassword) ? autoLogin : disabled;
                }
                config.setAutoLogin(autoLogin);
                config.setSavePassword(savePassword);
                return config;
            }
        } else {
            // Without a loaded store, the fallback below runs with an empty stored account and no
            // stored auto-login.
            storedAccount = "";
            storedAutoLogin = false;
        }
        String savedDeviceId = AccountStorage.getSavedDeviceId(context);
        // Applies the same device-id rule to the id saved in AccountStorage: a mismatch, or no
        // saved name, yields null.
        if (deviceId != null && savedDeviceId != null && !deviceId.equals(savedDeviceId)) {
            config = null;
        } else {
            String savedName = AccountStorage.getSavedName(context);
            if (savedName == null) {
                config = null;
            } else {
                config.setAccount(savedName);
                boolean autoLogin = AccountStorage.isAutoLogin(context);
                if (storedAccount.length() > 0 && !storedAutoLogin) {
                    autoLogin = false;
                }
                boolean savePassword = AccountStorage.isSavePassword(context);
                // Same rule as for the store: the placeholder is set only for a non-empty saved
                // password, and auto-login is cleared when none is saved.
                if (autoLogin || savePassword) {
                    String savedPassword = AccountStorage.getSavedPassword(context);
                    if (savedPassword != null && !savedPassword.equals("")) {
                        config.setPassword("********");
                    }
                    autoLogin = !TextUtils.isEmpty(savedPassword) ? autoLogin : disabled;
                }
                config.setAutoLogin(autoLogin);
                config.setSavePassword(savePassword);
            }
        }
        return config;
    }

    public static String getAppKey() {
        return CommState.appKey;
    }

    public static void queryCount(int accountId, Context context, NdCallbackListener listener) {
        new SalesCountRequest().requestCount(accountId, context, listener);
    }

    public static void queryRanking(Context context, NdCallbackListener listener) {
        new PromotionRequest().requestPromotion(getAppId(), context, listener);
    }

    public static void queryPagedRanking(NdPagination pagination, Context context,
                                         NdCallbackListener listener) {
        new GetMsgPageRequest().sendMsgPageRequest(pagination, context, listener);
    }

    public static void queryByTag(String prioidStr, Context context,
                                  NdCallbackListener listener) {
        new DeleteFriendRequest().deleteFriend(prioidStr, context, listener);
    }

    public static void queryPagedByTag(String title, NdPagination pagination, Context context,
                                       NdCallbackListener listener) {
        new GetDynamicListRequest().sendDynamicListRequest(title, pagination,
                context, listener);
    }

    public static void queryByTagPair(String accountId, String remark,
                                      Context context, NdCallbackListener listener) {
        new SetFriendRemarkRequest().setRemark(accountId, remark, context,
                listener);
    }

    public static String resolveUrlWithPath(String path) {
        UrlBuilder.getInstance();
        return UrlBuilder.build(-4, path);
    }

    public static void queryDefaultInfo(Context context, NdCallbackListener listener) {
        new SetPermissionRequest().setPermission("-1", "-1", "-1", context,
                listener);
    }

    public static void queryByContext(Context context,
                                      String itemCode, NdCallbackListener listener) {
        new GetFeedbackDetailRequest().request(context, itemCode, listener);
    }

    public static void queryPagedNotices(NdPagination pagination, Context context,
                                         NdCallbackListener listener) {
        new SysMsgListRequest().requestSysMsgList(pagination, context, listener);
    }

    public static void queryNoticeByKey(String itemId, Context context,
                                        NdCallbackListener listener) {
        new ActivityStatusRequestHolder().request(itemId, context, listener);
    }

    public static void queryNoticePair(String keyPrioid, String strprioid, Context context,
                                       NdCallbackListener listener) {
        FeedbackRequest request = new FeedbackRequest();
        request.submitFeedback(keyPrioid, strprioid, context, listener);
    }

    public static boolean isAutoLoginEnabled(Context context) {
        // A null or invalid config reports false rather than throwing.
        NdLoginConfig config = readLoginConfig(context);
        return (config != null && config.isValid() ? config.isAutoLogin()
                : false);
    }

    public static byte[] getSessionKeyBytes() {
        // Returns the array held in CommState.cachedKeyBytes itself, so writes into the result
        // change the shared value.
        return CommState.cachedKeyBytes;
    }

    public static String getSdkVersion() {
        // Must stay equal to the literal logged by resetAllState.
        return "3.2.6.4";
    }

    public static void clearStoredAccount(Context context) {
        // Saves a null user id through AccountStorage. No commit call follows here, unlike
        // clearCachedAccount and setLoginPersisted.
        AccountStorage.saveUserId(context, null);
    }

    public static void queryCurrentSettings(Context context, NdCallbackListener listener) {
        // Fills only the third setPermission slot with "-1". queryDefaultInfo sends "-1" in all
        // three slots.
        new SetPermissionRequest().setPermission(null, null, "-1", context,
                listener);
    }

    /**
     * 用指定目录下debugUrl.xml中的地址覆盖服务地址
     *
     * @param debugFolder
     */
    private static void loadDebugUrls(String debugFolder) {
        String filePath = debugFolder + File.separator + "debugUrl.xml";
        File file = new File(filePath);
        // A missing file leaves every ServiceUrls field unchanged.
        if (file.exists() == true) {
            try {
                DocumentBuilderFactory dbf = DocumentBuilderFactory
                        .newInstance();
                // Entity references stay as separate nodes, so each value taken below is only the
                // first child node's text.
                dbf.setExpandEntityReferences(false);
                DocumentBuilder db = dbf.newDocumentBuilder();
                Document root = db.parse(file);

                Element docElem = root.getDocumentElement();
                if (docElem != null) {
                    NodeList urlList = docElem.getChildNodes();
                    // A null child list counts as zero entries, so the loop does not run.
                    int totalNum = (urlList != null) ? urlList.getLength() : 0;

                    for (int i = 0; i < totalNum; ++i) {
                        Node nodeResult = urlList.item(i);
                        short type = nodeResult.getNodeType();
                        // Only element children are read; whitespace text and comments between the
                        // entries are skipped.
                        if (type == Node.ELEMENT_NODE) {
                            Element nodeItem = (Element) nodeResult;
                            String docName = nodeItem.getNodeName();
                            Node sUrl = nodeItem.getFirstChild();
                            // The value is stored exactly as written, without trimming. The
                            // entries are applied in document order, so when a tag appears twice
                            // the later one wins.
                            String sValue = sUrl.getNodeValue();

                            // Sixteen tag names are matched, regardless of case, to ServiceUrls
                            // fields. Unknown tags are ignored. The webRechargeUrl,
                            // customVirtualPayUrl, virtualPayUrl and bbsUrl values feed the URL
                            // getters of this class.
                            if (docName.equalsIgnoreCase("ActUserCenterUrl")) {
                                ServiceUrls.userCenterUrl = sValue;
                            } else if (docName.equalsIgnoreCase("ActPayUrl")) {
                                ServiceUrls.payUrl = sValue;
                            } else if (docName.equalsIgnoreCase("ActPayUrlTest")) {
                                ServiceUrls.payUrlTest = sValue;
                            } else if (docName
                                    .equalsIgnoreCase("ActRechargeUrl")) {
                                ServiceUrls.rechargeUrl = sValue;
                            } else if (docName.equalsIgnoreCase("ActFPUrl")) {
                                ServiceUrls.fpUrl = sValue;
                            } else if (docName
                                    .equalsIgnoreCase("ActMessageUrl")) {
                                ServiceUrls.messageUrl = sValue;
                            } else if (docName
                                    .equalsIgnoreCase("ActWebRechargeUrl")) {
                                ServiceUrls.webRechargeUrl = sValue;
                            } else if (docName.equalsIgnoreCase("ActRankUrl")) {
                                ServiceUrls.rankUrl = sValue;
                            } else if (docName.equalsIgnoreCase("ActShopUrl")) {
                                ServiceUrls.shopUrl = sValue;
                            } else if (docName
                                    .equalsIgnoreCase("ActAnalystUrl")) {
                                ServiceUrls.analystUrl = sValue;
                            } else if (docName
                                    .equalsIgnoreCase("ActVirtualPayUrl")) {
                                ServiceUrls.virtualPayUrl = sValue;
                            } else if (docName
                                    .equalsIgnoreCase("ActCustomVirtualPayUrl")) {
                                ServiceUrls.customVirtualPayUrl = sValue;
                            } else if (docName
                                    .equalsIgnoreCase("SoftwarePromotionUrl")) {
                                ServiceUrls.promotionUrl = sValue;
                            } else if (docName
                                    .equalsIgnoreCase("ActBBSUrl")) {
                                ServiceUrls.bbsUrl = sValue;
                            } else if (docName
                                    .equalsIgnoreCase("GcsdkAnalyticsUrl")) {
                                ServiceUrls.analyticsUrl = sValue;
                            } else if (docName
                                    .equalsIgnoreCase("GcsdkUrl")) {
                                ServiceUrls.gcsdkUrl = sValue;
                            }

                        }
                    }
                }
            } catch (ParserConfigurationException e) {
                e.printStackTrace();
            } catch (SAXException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void queryByFilter(String itemCode, Context context,
                                     NdCallbackListener listener) {
        new FilterQueryRequest().request(itemCode, context, listener);
    }

    public static boolean queryAchievementList(String user_id, String moduleKey,
                                               Context context, NdCallbackListener listener) {
        AchievementCache cache = AchievementCache.getInstance();
        cache.setCategory("achievement");
        // Uses the constant 1 as the second queryCached argument and the "achievement" category
        // that getInstance cleans.
        boolean ret = cache.queryCached(user_id, 1,
                moduleKey, context, listener);
        return ret;
    }

    public static String getSessionToken() {
        return CommState.sessionToken;
    }

    public static boolean isNetworkAvailable(Context context) {
        // Delegates the connectivity check to DeviceInfoHelper for the given Context.
        return DeviceInfoHelper.isNetworkConnected(context);
    }

    public static void queryProfile(Context context, NdCallbackListener listener) {
        new VirtualCurrencyBalanceRequest().requestBalance(context, listener);
    }

    public static void queryByGroup(String group, Context context, NdCallbackListener listener) {
        new PhoneBindRequest().bindPhone(group, context, listener);
    }

    public static boolean queryThirdPlatform(String user_id, String moduleKey,
                                             Context context, NdCallbackListener listener) {
        // Category "3rd_platform" matches one of the directories that getInstance cleans at
        // start-up.
        ThirdPlatformCache Instance = ThirdPlatformCache.getInstance();
        Instance.setCategory("3rd_platform");
        return Instance.queryCached(user_id, 1, moduleKey, context, listener);
    }

    public static String getLoginUserId() {
        String loginUnm = null;
        // The do-while(false) block acts as a breakable block: without a valid session it breaks
        // out and null is returned.
        do {
            if (!CommState.sessionValid) {
                break;
            }
            loginUnm = CommState.userId;
        } while (false);

        return loginUnm;
    }

    public static void queryFriends(Context context, NdCallbackListener listener) {
        new DataRequest2().sendRequest(context, listener);
    }

    public static void queryByHandle(String title, Context context,
                                     NdCallbackListener listener) {
        new PhoneCodeRequest().sendPhoneCode(title, context, listener);
    }

    public static boolean queryLeaderboard(String user_id, String moduleKey,
                                           Context context, NdCallbackListener listener) {
        LeaderboardCache Instance = LeaderboardCache.getInstance();
        // Category "leaderboard" matches one of the directories that getInstance cleans at
        // start-up.
        Instance.setCategory("leaderboard");
        return Instance.queryCached(user_id, 1, moduleKey, context, listener);
    }

    public static String getAccountUrlWithSession() {
        UrlBuilder.getInstance();
        String resultAccountUrl = null;
        // Unlike the recharge URLs, no SIM flag is added. When getSessionId returns null, the text
        // null is written into the query.
        do {
            resultAccountUrl = UrlBuilder.build(-2,
                    ServiceUrls.customVirtualPayUrl);
            resultAccountUrl += "?SessionId=" + getSessionId();
        } while (false);

        return resultAccountUrl;
    }

    public static void queryPlatformMenu(Context context, NdCallbackListener listener) {
        // A null listener skips the request entirely.
        if (listener != null) {
            new GetNewMsgCountRequest().sendNewMsgCountRequest(context,
                    listener);
        }
    }

    public static void queryMessage(String string1, String string2, Context context,
                                    NdCallbackListener listener) {
        // Forwards the two strings in order to UserNameLoginRequest.
        new UserNameLoginRequest().requestUserNameLogin(string1, string2,
                context, listener);
    }

    public static String getSessionId() {
        // Returns null only when neither sessionValid nor requestPending is set, so a guest
        // session also yields the token.
        if (getLoginStatus() == NdLoginStatus.NotLogin) {
            return null;
        }
        return CommState.activeToken;
    }

    public static void queryVersionUpdate(Context context, NdCallbackListener nffCallback) {
        try {
            CheckAppVersionRequest request = new CheckAppVersionRequest();
            String packageName = context.getPackageName();
            String osVersion = DeviceInfo.getOsVersion();
            // The third argument is the numeric versionCode converted to a string, for example 42
            // becomes "42". If the package is not found, the stack trace is printed and no request
            // or callback happens.
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(packageName, 0);
            String versionName = String.valueOf(packageInfo.versionCode);

            request.checkAppVersion(packageName, osVersion, versionName,
                    context, nffCallback);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

    }

    public static void queryUserByPair(String itemId, String name, Context context,
                                       NdCallbackListener listener) {
        ThirdAccountInfoRequest request = new ThirdAccountInfoRequest();
        request.requestThirdAccountInfo(itemId, name, context, listener);
    }

    public static String getCurrentUserId() {
        // Both branches return CommState.activeToken, so the result equals getUserToken whatever
        // sessionValid is.
        if (CommState.sessionValid) {
            return CommState.activeToken;
        }

        return CommState.activeToken;
    }

    /**
     * The session id that every request header carries (null when there is none).
     */
    public static String getUserToken() {
        return CommState.activeToken;
    }

    public static void queryFriendsOnline(Context context, NdCallbackListener listener) {
        new GetFeedbackListRequest().request(context, listener);
    }

    public static void queryUserRelation(String accountType, String id, Context context,
                                         NdCallbackListener listener) {
        new ThirdIdLoginRequest().requestThirdLogin(accountType, id, context,
                listener);
    }

    public static boolean isLoggedIn() {
        return CommState.sessionValid;
    }

    public static void queryGameInfo(Context context, NdCallbackListener listener) {
        new ThirdPlatformListRequest().requestThirdPlatformList(context,
                listener);
    }

    public static void queryPaymentLog(String param, String states, Context context,
                                       NdCallbackListener listener) {
        // Uses the same request and call as queryUserByPair; only the parameter names differ.
        new ThirdAccountInfoRequest().requestThirdAccountInfo(param, states,
                context, listener);
    }

    public static void clearSessionState() {
        // Resets CommState only. The token and cached account stay set, unlike resetAllState and
        // logout.
        CommState.resetState();
    }

    public static void queryBlacklist(Context context, NdCallbackListener listener) {
        new ThirdAccountTypeListRequest().requestAccountTypes(context, listener);
    }

    public static void queryRecentUsers(String openId, String signature, Context context,
                                        NdCallbackListener listener) {
        new ThirdPlatformOAuthRequest().requestOAuth(openId, signature,
                context, listener);
    }

    public static void logout() {
        // Does the same local steps as logoutIfLoggedIn, but sends no server request and does not
        // check whether a session exists.
        ContactsBackupManager.getInstance().flush();
        CommState.resetState();
        CommState.activeToken = null;
    }

    public static void queryStatus(Context context, NdCallbackListener listener) {
        new BindPlatformAccountRequest().requestBind(context, listener);
    }

    public static void queryAccountBinding(String key, String content, Context context,
                                           NdCallbackListener listener) {
        new AccountBindRequest().bindAccount(key, content, context, listener);
    }

    public static String getUserNickname() {
        String nickName = null;
        do {
            if (!CommState.sessionValid) {
                break;
            }
            nickName = CommState.nickname;
        } while (false);

        return nickName;
    }

    public static void queryFeedback(Context context, NdCallbackListener listener) {
        new ActivityStatusRequest().requestActivityStatus(context, listener);
    }

    public static void queryByUserPair(String orderSerial, String cardType, Context context,
                                       NdCallbackListener listener) {
        WalletRequest request = new WalletRequest();
        request.request(orderSerial, cardType, context, listener);
    }

    public static String getDefaultChannel() {
        // Returns the same CommState.sessionToken as getSessionToken, which queryPagedRecords also
        // uses as its default time.
        return CommState.sessionToken;
    }

    public static void queryPromotion(Context context, NdCallbackListener listener) {
        new PromotionListRequest().requestPromotions(context, 0, listener);
    }

    public static void queryDetails(String id, String startDate, Context context,
                                    NdCallbackListener listener) {
        // Integer.parseInt throws NumberFormatException for a null or non-numeric id before the
        // request is built.
        new ModuleSwitchRequest().startRequest(Integer.parseInt(id), context,
                listener);
    }

    public static String getCachedToken() {
        return CommState.cacheFile;
    }

    public static void queryAnnouncements(Context context, NdCallbackListener listener) {
        new GetAppServProRequest().sendAppServProRequest(context, listener);
    }

    public static void queryByTitle(String title, String content, Context context,
                                    NdCallbackListener listener) {
        TitleContentRequest request = new TitleContentRequest();
        request.request(title, content, context, listener);
    }

    public static void queryAchievementDetail(String openId, String signature,
                                              Context context, NdCallbackListener listener) {
        // A new AchievementCache2 is created on each call, unlike the singleton caches used by the
        // other cached lookups.
        AchievementCache2 cache = new AchievementCache2();
        cache.queryDetail(openId, signature, context, listener);
    }

    public static boolean isAchievementEnabled() {
        return CommState.firstRun;
    }

    public static boolean isOfflineEnabled() {
        return CommState.offlineEnabled;
    }

    public static boolean hasPendingUpdate() {
        // Reports true for any non-zero retry count, including negative values.
        return (CommState.retryCount != 0);
    }

    public static void queryUpgrade(Context context, NdCallbackListener listener) {
        new GetFeedbackListRequest().request(context, listener);
    }

    public static boolean isAutoLoginAllowed() {
        boolean ret = true;
        // True unless the CommState value is exactly "0". A null value, "1" or any other string
        // gives true.
        do {
            String str = null;
            str = CommState.needCheckPayPassword;
            if (null == str) {
                break;
            }
            if (str.equals("0")) {
                ret = false;
                break;
            }
        } while (false);
        return ret;
    }

    public static String getDisplayName() {
        String nickName = null;
        // Same logic as getUserNickname: null unless the session is valid.
        do {
            if (!CommState.sessionValid) {
                break;
            }
            nickName = CommState.nickname;
        } while (false);

        return nickName;
    }

    public static List getCachedEntries() {
        // Returns the note list without the session check that getCachedEntry applies.
        return ContactNoteCache.getInstance().getAllNotes();
    }

    public static int getCachedCount() {
        return ContactNoteCache.getInstance().getNoteCount();
    }

    public static boolean isDebugModeOn() {
        return CommState.debugModeOn;
    }

    public static boolean isVersionUpdateDebug() {
        return CommState.debugMode;
    }

    public final void tryLoginWithRetry(Context context, int requestSource) {
        // Without a token, an anonymous session is fetched first, and a ProfileLaunchListener
        // carrying this facade, the Context and requestSource handles the response. With a token,
        // TargetAppRequest is sent directly with a null listener, so no callback follows.
        if (TextUtils.isEmpty(CommState.activeToken)) {
            new AnonymousSessionRequest().fetch(context,
                    new ProfileLaunchListener(this, context,
                            requestSource));
        } else {
            TargetAppRequest request = new TargetAppRequest();
            request.requestTargetApp(context, requestSource, null);
        }
    }

    /**
     * 使用本地保存的账号密码自动登录
     *
     * @return 是否已发起登录
     */
    public final boolean loginWithSavedAccount(Context context,
                                               NdCallbackListener listener, OnLoginProcessListener loginListener) {
        NdLoginConfig config = readLoginConfig(context);
        // Only a valid config with auto-login set proceeds. Because readLoginConfig leaves only a
        // placeholder, the real saved password must be present and is put into the config here.
        if ((null != config) && config.isValid()) {
            if (config.isAutoLogin()) {
                String savedPassword = AccountStorage.getSavedPassword(context);
                if ((null == savedPassword) || savedPassword.equals("")) {
                    return false;
                }

                config.setPassword(savedPassword);

                if (null != loginListener) {
                    NdMiscCallbackListener.setLoginListener(loginListener);
                }

                // The login is not started directly. refreshSession runs first, and the
                // LoginCallbackListener holding the config, Context and caller's listener receives
                // its result. The method returns true as soon as that request is issued.
                refreshSession(context, new LoginCallbackListener(this,
                        config, context, listener));

                return true;
            }
        }
        return false;
    }

    public final void queryRecord(Context context, String lastUpdated,
                                  NdCallbackListener listener) {
        // The local FAQ copy is loaded first, and its update time, or null when there is none, is
        // sent with lastUpdated. The listener also receives the loader, so the cached copy and the
        // server reply are handled together.
        FaqLoader faqLoader = FeedbackStore.loadFaq(context, lastUpdated);
        FeedbackCacheListener cache = new FeedbackCacheListener(this,
                listener, faqLoader, context, lastUpdated);

        MenuValueUpdateRequest request = new MenuValueUpdateRequest();
        request.request(context, lastUpdated,
                faqLoader == (null) ? null : faqLoader.getUpdateTime(),
                cache);
    }

    public final void refreshLoginStatus(Context context,
                                         NdCallbackListener listener) {

        // Same choice as tryLoginWithRetry: without a token, an anonymous session is fetched with
        // a LoginLaunchListener. Otherwise PromotionListRequest is sent at once with the caller's
        // listener.
        if (TextUtils.isEmpty(CommState.activeToken)) {
            new AnonymousSessionRequest().fetch(context,
                    new LoginLaunchListener(this, context, listener));
        } else {
            PromotionListRequest request = new PromotionListRequest();
            request.requestPromotions(context, 0, listener);
        }
    }

    public final void queryFeedbackMenuList(Context context, NdCallbackListener listener) {
        // Menus are loaded under CommState.channelId, the key saveFeedbackMenus stores them with.
        // The stored update time, or null without a stored list, is sent so the listener can
        // compare it with the server's value.
        FeedbackMenuList ndList = FeedbackStore.loadMenus(context,
                CommState.channelId);
        FeedbackMenuListener feedbackCache = new FeedbackMenuListener(this,
                listener, ndList);

        MenuUpdateTimeRequest menuListRequest = new MenuUpdateTimeRequest();
        menuListRequest.request(context, ndList == (null) ? null : ndList
                .getUpdateTime(), feedbackCache);
    }

    public final void queryAchievementInfo(Context context, NdCallbackListener listener) {
        // Feedback types are loaded by CommState.screenWidth, the value stored by setAppId. The
        // listener is given the local list and the Context along with the caller's listener.
        FeedbackTypeList feedBackTypeList = FeedbackStore.loadFeedbackTypes(context,
                CommState.screenWidth);
        FeedbackTypeListener feedBackTypeListener = new FeedbackTypeListener(
                this, listener, feedBackTypeList, context);

        FaqUpdateTimeRequest menuRequest = new FaqUpdateTimeRequest();
        menuRequest
                .request(
                        context,
                        (feedBackTypeList == (null) ? null
                                : feedBackTypeList.getUpdateTime()),
                        feedBackTypeListener);
    }
}
