package com.nd.commplatform.request;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

import org.json.JSONObject;

public class AccountLoginRequest extends CallbackSender {
    Handler handler = new AccountLoginHandler(this);
    RequestDispatcher netHandler;
    ResponseParser response;
    int requestId;
    private short commandId = 0x15;
    HashMap pendingResults = new HashMap();
    boolean owner = false;

    private int accountType;
    private String accountName;
    private String accountPass;
    boolean autoLogin;

    static void startOwnerRequest(AccountLoginRequest request) {
        AccountLoginOwnerCallback callback = new AccountLoginOwnerCallback(request);
        new OwnerInfoRequest().request(request.context, callback);
    }

    static void handleResponse(AccountLoginRequest request, int id) {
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
                        if (result != 0) {
                            if (request.autoLogin) {
                                AccountStorage.clearLoginInfo(request.context);
                            }
                            break;
                        }
                        if (request.owner) {
                            request.handler.sendEmptyMessage(0);
                            result = status;
                            break;
                        }
                        request.saveUin();
                        result = status;
                        break;
                    case 2:
                        Logger2.error(request.tag, "this error code is " + status, request.context);
                        CommState.sessionValid = false;
                        CommState.activeToken = null;
                        result = status;
                        break;
                    default:
                        Logger2.error(request.tag, "this error code is " + status, request.context);
                        if (request.autoLogin) {
                            AccountStorage.clearLoginInfo(request.context);
                        }
                        result = status;
                        break;
                }
                request.sendResult(request.response, result, null);
            }
        } else {
            request.sendResult(request.response, -3, null);
        }
    }

    static void notifyFailure(AccountLoginRequest request, ResponseParser response) {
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
            boolean merge = TextUtils.isEmpty(CommState.sessionToken);
            JSONObject json = response.getJson();
            CommState.sessionToken = json.optString("Uin", CommState.sessionToken);
            CommState.userId = CommState.userName = json.optString("UserName", CommState.userName);
            CommState.nickname = json.optString("NickName", CommState.nickname);
            CommState.accountName = json.optString("PayUserName", CommState.accountName);
            CommState.phoneNum = json.optString("PhoneNum", CommState.phoneNum);
            CommState.deviceToken = json.optString("LastUploadContactTime", CommState.deviceToken);
            CommState.autoLoginSign = merge ? "" : CommState.autoLoginSign;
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
            sandbox: {
                String bindingAccount = response.getString("HasBind91");
                if ((bindingAccount == null) || (bindingAccount.trim().equals("".trim()))) {
                    CommState.hasBind91 = false;
                } else if (bindingAccount.equals("1")) {
                    CommState.hasBind91 = true;
                } else if (bindingAccount.equals("0")) {
                    CommState.hasBind91 = false;
                }
            }
            CommState.sessionValid = CommState.hasBind91;
            AccountCache.save(context, CommState.userName, "");
            if (CommState.sessionValid) {
                AccountStorage.setAutoLogin(context, false);
                AccountStorage.setRemember(context, false);
                AccountStorage.saveUserId(context, CommState.userName);
                AccountStorage.savePassword(context, "");
                AccountStorage.saveDeviceId(context, DeviceInfo.getDeviceId(context));
                AccountStorage.commit(context);
            }
            String owner1 = response.getString("IsOwner");
            if ((owner1 != null) && (owner1.equals("1"))) {
                this.owner = true;
            }
            rc = 0;
        }
        return rc;
    }

    final void saveUin() {
        if (!TextUtils.isEmpty(CommState.sessionToken)) {
            ContactsBackupManager.getInstance().backup(context, CommState.sessionToken);
        }
    }

    public final int requestLogin(int accountType, String accountName,
            String accountPass, Context context, NdCallbackListener listener) {
        this.accountType = accountType;
        this.accountName = accountName;
        this.accountPass = accountPass;
        this.autoLogin = false;
        this.context = context;
        this.listener = listener;
        if(Looper.myLooper() != null) {
            netHandler = new RequestDispatcher();
        }
        if(netHandler == null) {
            sendResult(response, -1, null);
            return -1;
        } else {
            netHandler.addListener(new AccountLoginDataListener(this));
            netHandler.addListener(new AccountLoginErrorListener(this));
            netHandler.addListener(new AccountLoginTimeoutListener(this));
        }
        Logger2.info(tag, "begin request data!", context);
        ResponseData responseData = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        final String strUrl = UrlBuilder.build(commandId, ServiceUrls.mainUrl);
        RequestPacket requestPacket = new RequestPacket((byte)0x02, commandId, this.context);
        Logger2.info("TAG", "Set request parameters!", this.context);
        HashMap param = new HashMap();
        param.put("AccountType", String.valueOf(this.accountType));
        param.put("AccountName", accountName);
        param.put("ChannelId", ChannelHelper.getChannelId(this.context));
        String password = AccountStorage.getSavedPassword(context);
        if ((password != null) && (password.equals(this.accountPass))) {
            param.put("AccountPass", accountPass);
            param.put("AutoLogin", "1");
        } else {
            param.put("AccountPass", accountPass);
            param.put("AutoLogin", "0");
        }
        requestId = NetworkManager.send(strUrl, requestPacket.build(param),
                                        responseData, netHandler, this.context);
        pendingResults.put(Integer.valueOf(requestId), responseData);
        return requestId;
    }
}
