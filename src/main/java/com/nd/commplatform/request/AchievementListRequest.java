/*
 * Fetches one page of achievements for an app id and Uin and hands an NdPageList to a listener.
 * requestAchievements stores its arguments in fields, creates a RequestDispatcher with three
 * listeners, sends request code 511 to the game host and parks an empty ResponseData in
 * pendingRequests under the returned id. handleResponse later takes that data by id, unregisters
 * the request, turns AchievementList into NdAppAchieveInfo entries and calls sendResult. Failures
 * also go through sendResult: -1 when no dispatcher exists, -2 from handleError, and -3 for an
 * empty or invalid body.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppAchieveInfo;
import com.nd.commplatform.entry.NdPageList;
import com.nd.commplatform.entry.NdPagination;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 用户成就列表接口
 */
public class AchievementListRequest extends CallbackSender {
	    private int appId;
	    NdPagination pagination;
	    private String uin;
	    
	    private final short requestCode = 511;
	    /**
	     * Keyed by the Integer id that NetworkManager.send returns; it holds the ResponseData that
	     * handleResponse reads back by that id.
	     */
	    HashMap pendingRequests = new HashMap();
	    int requestId;
	    RequestDispatcher handler;
	    ResponseParser response;

	    // 处理服务器返回的数据并回调结果
	    static void handleResponse(AchievementListRequest request, int id) {
	        ResponseData data = (ResponseData) request.pendingRequests.get(id);
	        // Unregisters from NetworkManager and the pending map before parsing. A failure here
	        // is only printed, and parsing goes on with the data already looked up.
	        try {
	            NetworkManager.getInstance();
	            NetworkManager.removeRequest(request.requestId, request.handler);
	            request.pendingRequests.remove(Integer.valueOf(request.requestId));
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        // A null or zero-length body skips parsing and is reported as -3 with no payload.
	        if (data.getData() != null && data.getData().length != 0) {
	            request.response = new ResponseParser(data.getData());
	            if (!request.response.isValid()) {
	                Logger2.error(request.tag, "Invalid data!", request.context);
	                request.sendResult(request.response, -3, null);
	            } else {
	                int code = request.response.getResultCode();
	                switch (code) {
	                case 0: {
	                    Logger2.info(request.tag, "success request data!", request.context);
	                    // The list stays empty, not null, when AchievementList is missing or
	                    // empty, so the listener still gets a page list.
	                    List list = new ArrayList();
	                    JSONArray array = request.response.getJSONArray("AchievementList");
	                    if (array != null && array.length() > 0) {
	                        int length = array.length();
	                        for (int i = 0; i < length; i++) {
	                            try {
	                                JSONObject jsonObject = array.getJSONObject(i);
	                                NdAppAchieveInfo info = new NdAppAchieveInfo();
	                                // AchievementId, AchievementName and Description are required.
	                                // A missing one throws JSONException, which drops only this
	                                // entry, and the loop moves on.
	                                info.setAchievementId(jsonObject.getString("AchievementId"));
	                                info.setTitle(jsonObject.getString("AchievementName"));
	                                info.setDescription(jsonObject.getString("Description"));
	                                // Only an IsUnlock of exactly 1 marks the entry unlocked; 0, 2
	                                // or a missing key all leave it locked.
	                                if (jsonObject.has("IsUnlock")) {
	                                    info.setUnlocked(1 == jsonObject.getInt("IsUnlock"));
	                                } else {
	                                    info.setUnlocked(false);
	                                }
	                                // The remaining keys are optional, and their setters are
	                                // skipped when a key is absent; the complete value comes from
	                                // the key CompletValue.
	                                if (jsonObject.has("DisplayText")) {
	                                    info.setDisplayText(jsonObject.getString("DisplayText"));
	                                }
	                                if (jsonObject.has("UpdateTime")) {
	                                    info.setUpdateTime(jsonObject.getString("UpdateTime"));
	                                }
	                                if (jsonObject.has("CheckSum")) {
	                                    info.setCheckSum(jsonObject.getString("CheckSum"));
	                                }
	                                if (jsonObject.has("CurrentValue")) {
	                                    info.setCurrentValue(jsonObject.getString("CurrentValue"));
	                                }
	                                if (jsonObject.has("CompletValue")) {
	                                    info.setCompleteValue(jsonObject.getString("CompletValue"));
	                                }
	                                list.add(info);
	                            } catch (JSONException e) {
	                                e.printStackTrace();
	                            }
	                        }
	                    }
	                    String totalCount = request.response.getString("TotalCount");
	                    // A missing or blank TotalCount becomes "0". Any other value must be a
	                    // decimal integer, because nothing here catches a NumberFormatException
	                    // from parseInt.
	                    String count = totalCount == null || totalCount.trim().equals("") ? "0" : totalCount;
	                    NdPageList pageList = new NdPageList();
	                    // The same pagination object given to requestAchievements is attached, so
	                    // the listener can tell which page this is.
	                    pageList.setPagination(request.pagination);
	                    pageList.setTotalCount(Integer.parseInt(count));
	                    pageList.setList(list);
	                    request.sendResult(request.response, code, pageList);
	                    break;
	                }
	                // Code 2 also clears the session flag and token in CommState, which other
	                // requests read, before reporting with no payload.
	                case 2:
	                    Logger2.error(request.tag, "this error code is " + code, request.context);
	                    CommState.sessionValid = false;
	                    CommState.activeToken = null;
	                    request.sendResult(request.response, code, null);
	                    break;
	                default:
	                    Logger2.error(request.tag, "this error code is " + code, request.context);
	                    request.sendResult(request.response, code, null);
	                    break;
	                }
	            }
	        } else {
	            request.sendResult(request.response, -3, null);
	        }
	    }

	    static void handleError(AchievementListRequest request, ResponseParser parser) {
	        request.sendResult(parser, -2, null);
	    }
	    
	    /**
	     * ndPagination must be non-null, since its page index and size are sent as PageNo and
	     * PageSize. Returns the id from NetworkManager.send, or -1.
	     */
	    public final int requestAchievements(NdPagination ndPagination, int appId, String uin, Context context, NdCallbackListener listener) {
	        this.appId = appId;
	        this.pagination = ndPagination;
	        this.uin = uin;
	        this.context = context;
	        this.listener = listener;
	        
	        // Without a Looper no dispatcher exists, so -1 is reported at once and no request
	        // is sent.
	        if (Looper.myLooper() != null) {
	            this.handler = new RequestDispatcher();
	        }

	        
	        if (this.handler == null) {
	            sendResult(this.response, -1, null);
	            return -1;
	        } else {
	            // Each listener is built around this request, and all three are registered before
	            // the dispatcher is handed to NetworkManager.send.
	            this.handler.addListener(new OtCompleteListener(this));
	            this.handler.addListener(new OtErrorListener(this));
	            this.handler.addListener(new OtTimeoutListener(this));
	        }

	        Logger2.info(tag, "begin request data!", context);
	        // Empty container for the reply. handleResponse finds this same object in
	        // pendingRequests under the id that send returns.
	        ResponseData data = new ResponseData();
	        
	        NetworkManager.getInstance();
	        UrlBuilder.getInstance();
	        String url = UrlBuilder.getUrl(requestCode, ServerHost.game);
	        RequestPacket packet = new RequestPacket((byte) 0, requestCode, this.context);
	        
	        Logger2.info("TAG", "Set request parameters!", this.context);
	        RequestParams params = new RequestParams();
	        params.put("AppId", String.valueOf(this.appId));
	        params.put("Uin", this.uin);
	        params.put("PageNo", String.valueOf(this.pagination.getPageIndex()));
	        params.put("PageSize", String.valueOf(this.pagination.getPageSize()));
	        
	        requestId = NetworkManager.send(
	                url, 
	                packet.build(params), 
	                data, 
	                this.handler,
	                this.context);
	       pendingRequests.put(Integer.valueOf(requestId), data);
	       
	       return requestId;
	    }
}
