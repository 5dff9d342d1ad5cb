package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class OAuthLoginRequest extends CallbackSender {
    int requestId;
    ResponseParser response;
    RequestDispatcher netHandler;
    private short commandId = 0x1F;
    HashMap pendingResults = new HashMap();
    /**
     * 第三方登录类型。
     */
    private String accountType;
    /**
     * 第三方登录凭证
     */
    private String token;
    /**
     * 帐号名
     */
    private String accountName;
    /**
     * 帐号密码
     */
    private String accountPass;
    /**
     * 是否自动登录。0：不是；1：是；
     */
    private boolean autoLogin;

    static void handleResponse(OAuthLoginRequest request, int id) {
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
                switch (status) {
                    case 0:
                        {
                            Logger2.info(request.tag, "success request data!", request.context);
                            int hasVerify = request.response.getJson().optInt("HasVerify", 0);
                            request.sendResult(request.response, 0, Integer.valueOf(hasVerify));
                            break;
                        }
                    case 2:
                        Logger2.error(request.tag, "this error code is " + status, request.context);
                        CommState.sessionValid = false;
                        CommState.activeToken = null;
                        request.sendResult(request.response, status, null);
                        break;
                    default:
                        Logger2.error(request.tag, "this error code is " + status, request.context);
                        request.sendResult(request.response, status, null);
                        break;
                }
            }
        } else {
            request.sendResult(request.response, -3, null);
        }
    }

    static void notifyFailure(OAuthLoginRequest request, ResponseParser response) {
        request.sendResult(response, -2, null);
    }

    public final int requestOAuthLogin(String accountType,
            String accountName, String accountPass, Context context, NdCallbackListener listener) {
        this.accountType = accountType;
        this.token = null;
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
            netHandler.addListener(new OAuthLoginDataListener(this));
            netHandler.addListener(new OAuthLoginErrorListener(this));
            netHandler.addListener(new OAuthLoginTimeoutListener(this));
        }
        Logger2.info(tag, "begin request data!", context);
        ResponseData responseData = new ResponseData();
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        final String strUrl = UrlBuilder.build(commandId, ServiceUrls.mainUrl);
        RequestPacket requestPacket = new RequestPacket((byte)0x00, commandId, this.context);
        Logger2.info("TAG", "Set request parameters!", this.context);
        HashMap param = new HashMap();
        param.put("AccountType", this.accountType);
        if(this.token != null){
            param.put("Token", this.token);
        }
        if(this.accountName != null){
            param.put("AccountName", this.accountName);
        }
        if(this.accountPass != null){
            param.put("AccountPass", this.accountPass);
        }
        if(this.accountName != null && this.accountPass != null){
            param.put("AutoLogin", this.autoLogin ? "1" : "0");
        }
        param.put("OAuthVersion", "2");
        requestId = NetworkManager.send(strUrl, requestPacket.build(param),
                responseData, netHandler, this.context);
        pendingResults.put(Integer.valueOf(requestId), responseData);
        return requestId;
    }
}
