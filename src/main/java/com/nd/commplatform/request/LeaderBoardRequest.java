/*
 * Fetches one page of a leaderboard and hands an NdRankPageList to a listener, adding the
 * MyLeaderBoard entry and share text when the session allows. requestLeaderBoard stores board id,
 * Uin, subtype, type and pagination, builds a RequestDispatcher with three listeners and sends
 * request code 503 to the game host; device and app fields are added when isCurrentUserRank holds.
 * handleResponse takes the ResponseData from pendingRequests by id, unregisters it, parses
 * UserLeaderBoardList, MyLeaderBoard and ShareText, and calls sendResult. CommState is shared with
 * other requests: its session flag gates MyLeaderBoard, and result code 2 clears it.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPagination;
import com.nd.commplatform.entry.NdRankPageList;
import com.nd.commplatform.entry.NdUserRankInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/*
 * 排行榜机制
 */
public class LeaderBoardRequest extends CallbackSender {
   private String boardId;   
   private String uin;   
   private int subType;   
   private int type;  
   NdPagination pagination;   
    
   private final short requestCode = 503;   
   HashMap pendingRequests = new HashMap();
   int requestId;   
   RequestDispatcher handler;   
   ResponseParser response;

   // 处理服务器返回的数据并回调结果
   static void handleResponse(LeaderBoardRequest request, int id) {
       // Stays null unless a session is valid and MyLeaderBoard parses in full.
       NdUserRankInfo myRankInfo = null;
       ResponseData data = (ResponseData) request.pendingRequests.get(id);
       // Unregistration errors are only printed; parsing continues with the data already taken
       // from the map.
       try {
           NetworkManager.getInstance();
           NetworkManager.removeRequest(request.requestId, request.handler);
           request.pendingRequests.remove(Integer.valueOf(request.requestId));
       } catch (Exception e) {
           e.printStackTrace();
       }
       // An empty or missing body is reported as -3 with no payload.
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
                   JSONArray array = request.response.getJSONArray("UserLeaderBoardList");
                   List list;
                   // Unlike the achievement list, an empty or missing UserLeaderBoardList leaves
                   // list null rather than an empty list.
                   if (array != null && array.length() > 0) {
                       list = new ArrayList();
                       int length = array.length();
                       for (int i = 0; i < length; i++) {
                           try {
                               JSONObject jsonObject = array.getJSONObject(i);
                               NdUserRankInfo rankInfo = new NdUserRankInfo();
                               // Uin, NickName, Score, UserRank and UpdateTime are required here.
                               // A missing one throws JSONException and drops only this entry;
                               // CheckSum and DisplayText are optional.
                               rankInfo.setUin(jsonObject.getString("Uin"));
                               rankInfo.setNickName(jsonObject.getString("NickName"));
                               if (jsonObject.has("CheckSum")) {
                                   rankInfo.setCheckSum(jsonObject.getString("CheckSum"));
                               }
                               rankInfo.setScore(jsonObject.getString("Score"));
                               rankInfo.setRank(jsonObject.getString("UserRank"));
                               rankInfo.setUpdateTime(jsonObject.getString("UpdateTime"));
                               if (jsonObject.has("DisplayText")) {
                                   rankInfo.setDisplayText(jsonObject.getString("DisplayText"));
                               }
                               list.add(rankInfo);
                           } catch (JSONException e) {
                               e.printStackTrace();
                           }
                       }
                   } else {
                       list = null;
                   }
                   String totalCount = request.response.getString("TotalCount");
                   // A blank or missing TotalCount is treated as 0; any other value must parse as
                   // an int below.
                   if (totalCount == null || totalCount.trim().equals("")) {
                       totalCount = "0";
                   }
                   // MyLeaderBoard is read only while CommState reports a valid session; its value
                   // is a JSON string that is parsed here into an object.
                   if (CommState.sessionValid) {
                       String myBoard = request.response.getString("MyLeaderBoard");
                       if (myBoard != null) {
                           try {
                               JSONObject object = new JSONObject(myBoard);
                               // Assigned before its fields are read; a parse error partway
                               // resets it to null so no partly filled object is attached.
                               myRankInfo = new NdUserRankInfo();
                               myRankInfo.setUin(object.getString("Uin"));
                               myRankInfo.setNickName(object.getString("NickName"));
                               // In this object CheckSum defaults to null and Score to an empty
                               // string, while Uin, NickName and UserRank are still required.
                               myRankInfo.setCheckSum(object.optString("CheckSum", null));
                               myRankInfo.setScore(object.optString("Score", ""));
                               myRankInfo.setRank(object.getString("UserRank"));
                               // UpdateTime is optional here but required for list entries.
                               if (object.has("UpdateTime")) {
                                   myRankInfo.setUpdateTime(object.getString("UpdateTime"));
                               }
                               if (object.has("DisplayText")) {
                                   myRankInfo.setDisplayText(object.getString("DisplayText"));
                               }
                           } catch (JSONException e) {
                               e.printStackTrace();
                               myRankInfo = null;
                           }
                       }
                   }
                   NdRankPageList pageList = new NdRankPageList();
                   pageList.setPagination(request.pagination);
                   pageList.setTotalCount(Integer.parseInt(totalCount));
                   pageList.setList(list);
                   // myRankInfo is null when there is no session, no MyLeaderBoard, or a parse
                   // error.
                   pageList.setMyRankInfo(myRankInfo);
                   // ShareText is attached only when isCurrentUserRank holds, checked again
                   // against current CommState, and the text is not blank.
                   if (request.isCurrentUserRank()) {
                       String shareText = request.response.getString("ShareText");
                       if (shareText != null && !"".equals(shareText.trim())) {
                           pageList.setShareText(shareText);
                       }
                   }
                   request.sendResult(request.response, code, pageList);
                   break;
               }
               // Code 2 clears the session flag and token before reporting with no payload, so
               // later responses on any request skip MyLeaderBoard.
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

   static void handleError(LeaderBoardRequest request, ResponseParser parser) {
       request.sendResult(parser, -2, null);
   }
    
   /**
    * Returns true only on page 1, when either no Uin was given and the session is valid, or the
    * Uin equals CommState.sessionToken. Examples: page 2 gives false; page 1 with Uin null and a
    * valid session gives true; page 1 with Uin "42" and sessionToken "42" gives true. It reads
    * CommState on each call, both at send and at response.
    */
   final boolean isCurrentUserRank() {       
       if (1 == this.pagination.getPageIndex()) {          
           if (this.uin == null && CommState.sessionValid) {
               return true;
           } else if (CommState.sessionToken != null && CommState.sessionToken.equals(this.uin)) {
               return true;
           } else {
               return false;
           }
       } else {
           return false;
       }
   }
   
   /**
    * ndPagination must be non-null, because its page index also drives isCurrentUserRank. Returns
    * the send id, or -1 when no dispatcher exists.
    */
   public final int requestLeaderBoard(NdPagination ndPagination, String boardId, String uin, int subType, int type, Context context, NdCallbackListener listener) {
       this.pagination = ndPagination;
       this.boardId = boardId;
       this.uin = uin;
       this.subType = subType;
       this.type = type;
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
           // All three listeners are registered before the dispatcher is handed to send.
           this.handler.addListener(new OuCompleteListener(this));
           this.handler.addListener(new LeaderBoardErrorListener(this));
           this.handler.addListener(new LeaderBoardTimeoutListener(this));
       }
       
       Logger2.info(tag, "begin request data!", context);
       // Empty container that handleResponse retrieves through pendingRequests by the id that send
       // returns.
       ResponseData data = new ResponseData();
       
       NetworkManager.getInstance();
       UrlBuilder.getInstance();
       String url = UrlBuilder.getUrl(requestCode, ServerHost.game);
       
       RequestPacket packet = new RequestPacket((byte) 0, requestCode, this.context);
       
       Logger2.info("TAG", "Set request parameters!", this.context);
       RequestParams params = new RequestParams();
       params.put("LeaderBoardId", this.boardId);
       params.put("Uin", this.uin);
       params.put("SubType", String.valueOf(this.subType));
       params.put("Type", String.valueOf(this.type));
       params.put("PageNo", String.valueOf(this.pagination.getPageIndex()));
       params.put("PageSize", String.valueOf(this.pagination.getPageSize()));
       // Platform, OS version, package name and version code are added only when isCurrentUserRank
       // holds; the same check later gates ShareText.
       if (isCurrentUserRank()) {
           params.put("Platform", "8");
           params.put("OsVersion", DeviceInfo.getOsVersion());
           params.put("AppIdentifier", this.context.getPackageName());
           params.put("AppVersion", String.valueOf(DeviceInfo.getVersionCode(this.context)));
       }
       
       requestId = NetworkManager.send(
               url,
               packet.build(params),
               data,
               handler,
               this.context);
      // Stored under the id send returned, which is also this method's result.
      pendingRequests.put(Integer.valueOf(requestId), data);
       
       return requestId;
   }
}
