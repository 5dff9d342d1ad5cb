package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

import java.util.HashMap;

/**
 * 获取第三方平台用户信息
 */
public class ThirdAccountInfoRequest extends CallbackSender {
    int requestId;
    ResponseParser response;
    RequestDispatcher netHandler;
    private short commandId = 0x2A;
    HashMap pendingResults = new HashMap();
    /**
     * 第三方平台类型
     */
    String thirdPlatformType;
    /**
     * OAuth 参数
     */
    private String oauthParams;
    /**
     * OAuth版本号
     */
    private String oauthVersion;

    static void handleResponse(ThirdAccountInfoRequest request, int id) {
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
                NdThirdAccountTypeInfo info;
                switch (status) {
                    case 0:
                        {
                            Logger2.info(request.tag, "success request data!", request.context);
                            String platformId = request.response.getJson().optString("ThirdPlatformId", "");
                            ThirdPlatformStore.save(request.context, "" + request.thirdPlatformType, platformId);
                            String type = request.thirdPlatformType;
                            info = new NdThirdAccountTypeInfo(Integer.parseInt(type), platformId, true);
                            break;
                        }
                    case 2:
                        Logger2.error(request.tag, "this error code is " + status, request.context);
                        CommState.sessionValid = false;
                        CommState.activeToken = null;
                        info = null;
                        break;
                    default:
                        Logger2.error(request.tag, "this error code is " + status, request.context);
                        info = null;
                        break;
                }
                request.sendResult(request.response, status, info);
            }
        } else {
            request.sendResult(request.response, -3, null);
        }
    }

    static void notifyFailure(ThirdAccountInfoRequest request, ResponseParser response) {
        request.sendResult(response, -2, null);
    }

    public final int requestThirdAccountInfo(String thirdPlatformType,
            String oauthParams, Context context, NdCallbackListener listener) {
        this.thirdPlatformType = thirdPlatformType;
        this.oauthParams = oauthParams;
        this.oauthVersion = "2";

        this.context = context;
        this.listener = listener;
        if (Looper.myLooper() != null) {
            netHandler = new RequestDispatcher();
        }

        if (netHandler == null) {
            sendResult(response, -1, null);
            return -1;
        } else {
            netHandler.addListener(new ThirdAccountInfoDataListener(this));
            netHandler.addListener(new ThirdAccountInfoErrorListener(this));
            netHandler.addListener(new ThirdAccountInfoTimeoutListener(this));
        }
        Logger2.info(tag, "begin request data!", context);

        ResponseData responseData = new ResponseData();

        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        final String strUrl = UrlBuilder.build(commandId, ServiceUrls.mainUrl);
        RequestPacket requestPacket = new RequestPacket((byte) 0x00, commandId, this.context);
        Logger2.info("TAG", "Set request parameters!", this.context);
        HashMap param = new HashMap();

        param.put("ThirdPlatformType", this.thirdPlatformType);
        param.put("OAuthParams", this.oauthParams);
        if (this.oauthVersion != null) {
            param.put("OAuthVersion", this.oauthVersion);
        }

        requestId = NetworkManager.send(strUrl, requestPacket.build(param),
                responseData, netHandler, this.context);
        pendingResults.put(Integer.valueOf(requestId), responseData);
        return requestId;
    }
}
