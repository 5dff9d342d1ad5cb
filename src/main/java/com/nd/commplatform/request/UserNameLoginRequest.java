package com.nd.commplatform.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * 用户名登录
 */
public class UserNameLoginRequest extends CallbackSender{
    Handler handler = new UserNameLoginHandler(this);
    RequestDispatcher netHandler;
    ResponseParser response;
    int requestId;
    private short commandId = 0x24;
    HashMap pendingResults = new HashMap();
    boolean owner = false;

    private String userName;
    private String password;

    static void startOwnerRequest(UserNameLoginRequest request) {
        UserNameLoginOwnerCallback callback = new UserNameLoginOwnerCallback(request);
        new OwnerInfoRequest().request(request.context, callback);
    }

    static void handleResponse(UserNameLoginRequest request, int id) {
        ResponseData responseData = (ResponseData) request.pendingResults.get(id);
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.netHandler);
            request.pendingResults.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (responseData.getData() != null && responseData.getData().length != 0) {
            request.response = new ResponseParser(responseData.getData());
            if (!request.response.isValid()) {
                Logger2.error(request.tag, "Invalid data!", request.context);
                request.sendResult(request.response, -3, null);
            } else {
                int status = request.response.getResultCode();
                int result;
                switch (status) {
                    case 0:
                        Logger2.info(request.tag, "success request data!", request.context);
                        result = request.parseResult();
                        if (result == 0) {
                            if (request.owner) {
                                request.handler.sendEmptyMessage(0);
                                result = status;
                                break;
                            }
                            request.saveUin();
                            result = status;
                        }
                        break;
                    case 2:
                        Logger2.error(request.tag, "this error code is " + status, request.context);
                        CommState.sessionValid = false;
                        CommState.activeToken = null;
                        result = status;
                        break;
                    default:
                        Logger2.error(request.tag, "this error code is " + status, request.context);
                        result = status;
                        break;
                }
                request.sendResult(request.response, result, null);
            }
        } else {
            request.sendResult(request.response, -3, null);
        }
    }

    static void notifyFailure(UserNameLoginRequest request, ResponseParser response) {
        request.sendResult(response, -2, null);
    }

    final int parseResult() {
            String value = response.getString("ResultCode");
            int rc;
            if (value != null) {
                rc = 2001;
                try {
                    rc = Integer.parseInt(value);
                } catch (Exception e) {
                    rc = 2001;
                }
            } else {
                // a response without ResultCode counts as success
                rc = 0;
            }
            if (rc == 0) {
                CommState.sessionToken = response.getString("Uin");
                CommState.userId = CommState.userName = response.getString("UserName");
                CommState.nickname = response.getString("NickName");
                CommState.accountName = response.getString("PayUserName");
                CommState.deviceToken = response.getString("LastUploadContactTime");
                CommState.autoLoginSign = response.getString("AutoLoginSign");
                String str = response.getString("MaxUserCount");
                if ((str != null) && (!str.trim().equals("".trim()))) {
                    CommState.maxUserCount = Integer.valueOf(str);
                }
                String imgurl = response.getString("CheckSum");
                CommState.avatarUrl = imgurl;
                offline: {
                    String hasPwd = response.getString("HasSetPassword");
                    CommState.offlineEnabled = hasPwd == null ? true : hasPwd.trim().equals("1");
                }
                CommState.sessionValid = true;
                CommState.hasBind91 = true;
                AccountCache.save(this.context, CommState.userName, CommState.autoLoginSign);
                AccountStorage.setAutoLogin(this.context, false);
                AccountStorage.setRemember(this.context, false);
                AccountStorage.saveUserId(this.context, CommState.userName);
                AccountStorage.savePassword(this.context, CommState.autoLoginSign);
                AccountStorage.saveDeviceId(this.context, DeviceInfo.getDeviceId(this.context));
                AccountStorage.commit(this.context);
                String owner1 = response.getString("IsOwner");
                if ((owner1 != null) && (owner1.equals("1"))) {
                    this.owner = true;
                }
                rc = 0;
            }
            return rc;
    }

    final void saveUin() {
        if(!TextUtils.isEmpty(CommState.sessionToken)){
            ContactsBackupManager.getInstance().backup(this.context, CommState.sessionToken);
        }
    }

    public final int requestUserNameLogin(String userName, String password, Context context,
            NdCallbackListener listener){
        this.userName = userName;
        this.password = password;
        this.context = context;
        this.listener = listener;
        if(Looper.myLooper() != null) {
            netHandler = new RequestDispatcher();
        }
        if(netHandler == null) {
            sendResult(response, -1, null);
            return -1;
        } else {
            netHandler.addListener(new UserNameLoginDataListener(this));
            netHandler.addListener(new UserNameLoginErrorListener(this));
            netHandler.addListener(new UserNameLoginTimeoutListener(this));
        }
        Logger2.info(tag, "begin request data!", context);
        ResponseData responseData = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        final String strUrl = UrlBuilder.build(commandId, ServiceUrls.mainUrl);
        RequestPacket requestPacket = new RequestPacket((byte)0x02, commandId, this.context);
        Logger2.info("TAG", "Set request parameters!", this.context);
        HashMap param = new HashMap();
        param.put("UserName", userName);
        param.put("Password", password);
        requestId = NetworkManager.send(strUrl, requestPacket.build(param),
                responseData, netHandler, this.context);
        pendingResults.put(Integer.valueOf(requestId), responseData);
        return requestId;
    }
}
