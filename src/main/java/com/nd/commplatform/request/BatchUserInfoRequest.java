/*
 * Sends a batch user-info request and turns the reply into NdUserInfo objects. requestUserInfos
 * stores the options, registers three dispatcher listeners, encodes the uin list and flags into a
 * packet, and keeps the response buffer under the returned id. handleResponse is called later with
 * an id: it unregisters the request, validates and parses the body, and passes either a user list
 * or an error code to sendResult.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdSex;
import com.nd.commplatform.entry.NdUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 批量或查自己或好友信息协议 协议号：20
 */
public class BatchUserInfoRequest extends CallbackSender {

    /**
     * The same value goes to both UrlBuilder.build and the RequestPacket header, so the two stay
     * in agreement.
     */
    private final short requestType = 20;

    /**
     * 获取自己或好友的信息协议构造函数
     */
    public BatchUserInfoRequest() {
    }

    /**
     * Parses the response stored for the given request id and reports the user list.
     */
    static void handleResponse(BatchUserInfoRequest request, int id) {
        // The buffer is looked up by the id passed in, before any entry is removed below.
        ResponseData respData = request.pendingRequests.get(id);
        // Cleanup failures are only printed, so parsing still goes ahead with the buffer already
        // fetched.
        try {
            NetworkManager.getInstance();
            NetworkManager.removeRequest(request.requestId, request.requestManager);
            request.pendingRequests.remove(Integer.valueOf(request.requestId));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null or empty body reports -3 without building a parser, so sendResult gets whatever
        // the response field already held, which is null on a first call.
        if (respData.getData() != null && respData.getData().length != 0) {
            request.response = new ResponseParser(respData.getData());
            // A body that fails validation also reports -3, with no data.
            if (!request.response.isValid()) {
                Logger2.error(request.tag, "Invalid data!", request.context);
                request.sendResult(request.response, -3, null);
            } else {
                int resultCode = request.response.getResultCode();
                // Only result code 0 yields a user list; every other code, 2 included, is reported
                // as-is with null data.
                switch (resultCode) {
                    case 0: {
                        Logger2.info(request.tag, "success request data!", request.context);
                        List<NdUserInfo> userList = new ArrayList<>();
                        JSONArray array = request.response.getJSONArray("UserList");
                        // A missing or empty UserList still counts as success and reports an empty
                        // list.
                        if (array != null && array.length() > 0) {
                            int length = array.length();
                            for (int index = 0; index < length; index++) {
                                // A malformed entry is printed and skipped, so the list can be
                                // shorter than the array, while the uin fallback stays keyed to
                                // array position.
                                try {
                                    JSONObject json = array.getJSONObject(index);
                                    NdUserInfo info = new NdUserInfo();
                                    // Each field is set only when its key is present, so absent
                                    // keys leave the NdUserInfo defaults untouched.
                                    if (json.has("Uin")) {
                                        info.setUin(json.getString("Uin"));
                                    } else if (request.uinList != null && index < request.uinList.size()) {
                                        // fall back to the requested uin at the same position
                                        info.setUin(request.uinList.get(index));
                                    }
                                    if (json.has("NickName")) {
                                        info.setNickName(json.getString("NickName"));
                                    }
                                    if (json.has("BornYear")) {
                                        info.setBornYear(json.getString("BornYear"));
                                    }
                                    if (json.has("BornMonth")) {
                                        info.setBornMonth(json.getString("BornMonth"));
                                    }
                                    if (json.has("BornDay")) {
                                        info.setBornDay(json.getString("BornDay"));
                                    }
                                    // "1" maps to Male, "2" to Female, and any other string to
                                    // NdSex.NULL; for example, "0" gives NULL.
                                    if (json.has("Sex")) {
                                        String sexStr = json.getString("Sex");
                                        NdSex sex = NdSex.NULL;
                                        if (sexStr != null) {
                                            if (sexStr.equals("1")) {
                                                sex = NdSex.Male;
                                            } else if (sexStr.equals("2")) {
                                                sex = NdSex.Female;
                                            }
                                        }
                                        info.setSex(sex);
                                    }
                                    if (json.has("Province")) {
                                        info.setProvince(json.getString("Province"));
                                    }
                                    if (json.has("City")) {
                                        info.setCity(json.getString("City"));
                                    }
                                    if (json.has("TrueName")) {
                                        info.setTrueName(json.getString("TrueName"));
                                    }
                                    if (json.has("Point")) {
                                        info.setPoint(json.getString("Point"));
                                    }
                                    if (json.has("Emotion")) {
                                        info.setEmotion(json.getString("Emotion"));
                                    }
                                    if (json.has("CheckSum")) {
                                        info.setCheckSum(json.getString("CheckSum"));
                                    }
                                    userList.add(info);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        request.sendResult(request.response, resultCode, userList);
                        break;
                    }
                    case 2: {
                        // Code 2 differs from the default branch only by this extra debug log
                        // line.
                        Log.d("BatchGetUserInfoListact", "true");
                        Logger2.error(request.tag, "this error code is " + resultCode, request.context);
                        request.sendResult(request.response, resultCode, null);
                        break;
                    }
                    default:
                        Logger2.error(request.tag, "this error code is " + resultCode, request.context);
                        request.sendResult(request.response, resultCode, null);
                        break;
                }
            }
        } else {
            request.sendResult(request.response, -3, null);
        }
    }

    /**
     * 获取自己或好友的信息协议请求
     *
     * @param uinList 用户信息list
     * @param getPoint 是否需要得到积分信息
     * @param getEmotion 是否需要得到心情
     * @param mContext 该参数用于封转协议使用
     * @param mCallback 该参数必须创建，用于处理回调结果
     */
    public final int requestUserInfos(List<String> uinList,boolean getPoint,boolean getEmotion,
    		Context mContext, NdCallbackListener mCallback){
    	
        // The options live on the instance, so each call overwrites the previous request's
        // settings; getBaseInfo is always forced to true.
        this.uinList = uinList;
        this.getBaseInfo = true;
        this.getPoint = getPoint;
        this.getEmotion = getEmotion;
    	
        context = mContext;
        listener = mCallback;

        // A dispatcher is created only on a thread that has a Looper. Otherwise requestManager
        // keeps its earlier value, and if that is null the callback gets -1 and nothing is sent.
        if (Looper.myLooper() != null) {
            requestManager = new RequestDispatcher();
        }
        if (requestManager == null) {
            sendResult(response, -1, null);
            return -1;
        } else {
            // These three listeners carry errors, completion and changes from the dispatcher back
            // into this request.
            requestManager.addListener(new BatchErrorCallback(this));
            requestManager.addListener(new BatchCompleteCallback(this));
            requestManager.addListener(new BatchChangeListener(this));
        }

		Logger2.info(tag, "begin request data!", context);

        // send request
        ResponseData respData = new ResponseData();

        //init platform services
        NetworkManager.getInstance();
        UrlBuilder.getInstance();
        String url = UrlBuilder.build(requestType, ServiceUrls.USER_INFO_PATH);

        // get request str
        RequestPacket reqPacket = new RequestPacket((byte) 0, requestType, context); // 设置请求参数

        Logger2.info("TAG", "Set request parameters!", context);
        RequestParams content = new RequestParams();
        	
        // set string value request params
        String strUinList = "".trim();
        if (uinList != null) {
            StringBuffer buf = new StringBuffer("".trim());
            Iterator<String> it = uinList.iterator();
            while (it.hasNext()) {
                String uinStr = it.next();
                buf.append(uinStr);
                buf.append(",");
            }
            if (buf.length() > 0) {
                strUinList = buf.substring(0, buf.length() - 1);
            }
        }
        content.put("UinList", strUinList);
        // Each flag is sent as the string "1" or "0".
        content.put("GetBaseInfo", getBaseInfo ? "1" : "0");
        content.put("GetPoint",getPoint ? "1" : "0");
        content.put("GetEmotion", getEmotion ? "1" : "0");

        byte[] reqBytes = reqPacket.build(content);
        // send request
        requestId = NetworkManager.send(url, reqBytes, respData, requestManager, context);
        // The buffer is kept under the id returned by send so that handleResponse can find it
        // later.
        pendingRequests.put(requestId, respData);

        // Returns the network id; -1 is returned only when there is no dispatcher.
        return requestId;
	}
	
    /**
     * 得到指定用户ID的用户信息列表
     */
    List<String> uinList;

    /**
     * 0: 否, 1: 是 得到基本信息
     */
    private boolean getBaseInfo = true;
    
    /**
     * 是否获取积分信息 0: 否, 1: 是
     */
    private boolean getPoint = true;
    
    /**
     * 是否获取心情 0: 否, 1: 是
     */
    private boolean getEmotion = true;

    /**
     * Stays null until a non-empty body arrives, and is handed to sendResult even on failure
     * paths.
     */
    ResponseParser response;

	/**
	 * Maps request ids to their response buffers from send until handleResponse.
	 */
	HashMap<Integer, ResponseData> pendingRequests = new HashMap<Integer, ResponseData>();

    /**
     * Kept across calls, so a call from a thread without a Looper reuses the last dispatcher.
     */
    RequestDispatcher requestManager;
    
    /**
     * Id of the most recent send; handleResponse unregisters and removes entries by this value.
     */
    int requestId;

}
