package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * 第三方登录请求
 */
public class ThirdIdLoginRequest extends CallbackSender {
    public ThirdIdLoginRequest() {
        super();
    }

    int requestId;
    ResponseParser response;
    RequestDispatcher netHandler;
    private short commandId = 0x23;
    HashMap pendingResults = new HashMap();

    String thirdAccountType;

    private String thirdId;

    static void handleResponse(ThirdIdLoginRequest request, int id) {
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
                        Logger2.info(request.tag, "success request data!", request.context);
                        break;
                    case 2:
                        Logger2.error(request.tag, "this error code is " + status, request.context);
                        CommState.sessionValid = false;
                        CommState.activeToken = null;
                        break;
                    default:
                        Logger2.error(request.tag, "this error code is " + status, request.context);
                        break;
                }
                request.sendResult(request.response, status, request.thirdAccountType);
            }
        } else {
            request.sendResult(request.response, -3, null);
        }
    }

    static void notifyFailure(ThirdIdLoginRequest request, ResponseParser response) {
        request.sendResult(response, -2, null);
    }

    public final int requestThirdLogin(String thirdAccountType,
            String thirdIdToken, Context context, NdCallbackListener listener) {

        this.thirdAccountType = thirdAccountType;
        this.thirdId = thirdIdToken;

        this.context = context;
        this.listener = listener;
        if (Looper.myLooper() != null) {
            netHandler = new RequestDispatcher();
        }

        if (netHandler == null) {
            sendResult(response, -1, null);
            return -1;
        } else {
            netHandler.addListener(new ThirdIdLoginDataListener(this));
            netHandler.addListener(new ThirdIdLoginErrorListener(this));
            netHandler.addListener(new ThirdIdLoginTimeoutListener(this));
        }
        Logger2.info(tag, "begin request data!", context);

        ResponseData responseData = new ResponseData();

        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        final String strUrl = UrlBuilder.build(commandId, ServiceUrls.mainUrl);
        RequestPacket requestPacket = new RequestPacket((byte) 0x00, commandId, this.context);
        Logger2.info("TAG", "Set request parameters!", this.context);
        HashMap param = new HashMap();

        param.put("AccountType", this.thirdAccountType);

        param.put("ThirdId", this.thirdId);

        requestId = NetworkManager.send(strUrl, requestPacket.build(param),
                responseData, netHandler, this.context);
        pendingResults.put(Integer.valueOf(requestId), responseData);
        return requestId;
    }

}
