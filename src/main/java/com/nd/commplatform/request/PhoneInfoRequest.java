/*
 * Requests the account's phone information with a packet that has no body, and copies parts of the
 * reply into the shared CommState. requestPhoneInfo sets up a dispatcher with three listeners
 * bound to this object, sends code 7 to ServiceUrls.defaultBase and stores the ResponseData under
 * the returned id. onComplete retrieves that entry, removes the request, parses the data and calls
 * sendResult, passing the user name on success and null otherwise.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class PhoneInfoRequest extends CallbackSender {
  int requestId;
  
  ResponseParser response;
  
  RequestDispatcher dispatcher;
  
  HashMap pendingResults = new HashMap<>();
  
  /**
   * Set to 7 by the constructor, the same code that the send below passes as a literal.
   */
  private final short requestCode;
  
  public PhoneInfoRequest() {
    this.requestCode = 7;
  }
  
  // Parses the server response of a finished request and reports the result to the listener.
  static void onComplete(PhoneInfoRequest request, int requestId) {
    // Fetched before the entry is removed below, so the cleanup does not lose the reply data.
    ResponseData responseData = (ResponseData) request.pendingResults.get(requestId);
    try {
      NetworkManager.getInstance();
      NetworkManager.removeRequest(request.requestId, request.dispatcher);
      request.pendingResults.remove(Integer.valueOf(request.requestId));
    } catch (Exception e) {
      e.printStackTrace();
    } 
    // Missing or empty data is reported as -3, the same code used for a reply that fails
    // validation.
    if (responseData.getData() != null && responseData.getData().length != 0) {
      request.response = new ResponseParser(responseData.getData());
      if (!request.response.isValid()) {
        Logger2.error(request.tag, "Invalid data!", request.context);
        request.sendResult(request.response, -3, null);
      } else {
        int resultCode = request.response.getResultCode();
        switch (resultCode) {
          case 0: {
            Logger2.info(request.tag, "success request data!", request.context);
            String hasPhoneNum = request.response.getString("HasPhoneNum");
            // A missing or blank HasPhoneNum resets the shared flag to 0. Otherwise the text is
            // parsed as an integer, so "1" gives 1.
            if (hasPhoneNum != null && !hasPhoneNum.trim().equals("".trim())) {
              CommState.hasPhoneNum = Integer.valueOf(hasPhoneNum);
            } else {
              CommState.hasPhoneNum = 0;
            } 
            String userName = request.response.getString("UserName");
            String smsServerPhoneNum = request.response.getString("SmsServerPhoneNum");
            // Only a non-blank number replaces the stored SMS server number, so a reply without
            // one keeps the previous value.
            if (smsServerPhoneNum != null && !smsServerPhoneNum.trim().equals("".trim()))
              CommState.smsServerPhoneNum = smsServerPhoneNum; 
            // On success the user name is the result object, and it may be null.
            request.sendResult(request.response, resultCode, userName);
            break;
          }
          case 2:
            Logger2.error(request.tag, "this error code is " + resultCode, request.context);
            // Code 2 marks the shared session invalid and drops the active token before the result
            // is reported.
            CommState.sessionValid = false;
            CommState.activeToken = null;
            request.sendResult(request.response, resultCode, null);
            break;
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
  
  public final int requestPhoneInfo(Context context, NdCallbackListener listener) {
    this.context = context;
    this.listener = listener;
    // A dispatcher exists only on a Looper thread. Without one, the listener gets -1 and no
    // request is sent.
    if (Looper.myLooper() != null)
      this.dispatcher = new RequestDispatcher(); 
    if (this.dispatcher == null) {
      sendResult(this.response, -1, null);
      return -1;
    } else {
      this.dispatcher.addListener(new PhoneInfoRequestIntListener(this));
      this.dispatcher.addListener(new PhoneInfoRequestPairListener(this));
      this.dispatcher.addListener(new PhoneInfoRequestChangeListener(this));
    } 
    Logger2.info(this.tag, "begin request data!", context);
    ResponseData responseData = new ResponseData();
    NetworkManager.getInstance();
    UrlBuilder.getInstance();
    // The packet is built with no body, and code 7 goes both to the URL builder and into the
    // packet header.
    this.requestId = NetworkManager.send(UrlBuilder.build(7, ServiceUrls.defaultBase), (new RequestPacket((byte)0, (short)7, this.context)).build(), responseData, this.dispatcher, this.context);
    this.pendingResults.put(Integer.valueOf(this.requestId), responseData);
    return this.requestId;
  }
}
