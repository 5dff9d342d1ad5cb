/*
 * Sends a login request whose body is UTF-8 JSON holding the name, password, session id,
 * coordinates, source type and extra text, then turns the server reply into a listener callback.
 * requestLogin stores the parameters, builds a dispatcher with three listeners bound to this
 * object, sends through NetworkManager and files the ResponseData under the returned id.
 * onComplete later takes that entry out, parses it and calls sendResult. onComplete and onFailure
 * both record a mapped status string for the login name in the shared CommState.cache.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest2 extends CallbackSender {
  /**
   * Id returned by NetworkManager.send. The listeners compare incoming ids against it, and
   * onComplete uses it to drop the pending entry.
   */
  int requestId;
  
  ResponseParser response;
  
  RequestDispatcher dispatcher;
  
  private String loginName;
  
  private String password;
  
  private double latitude;
  
  private double longitude;
  
  private String sessionId;
  
  private int sourceType;
  
  private String extraInfo;
  
  /**
   * Maps a request id to the ResponseData buffer that the network layer fills. An entry lives from
   * the send until onComplete removes it.
   */
  HashMap pendingResults = new HashMap<>();
  
  /**
   * Builds the body from the stored fields under keys produced by DeviceInfo.decode. It returns
   * null when JSON building or encoding throws, so the caller gets no body instead of an
   * exception.
   */
  private byte[] buildRequestBody() {
    Logger2.info("TAG", "Set request parameters!", this.context);
    try {
      JSONObject object = new JSONObject();
      object.put(DeviceInfo.decode("BC9090B08D9B9A8DAC9A8D969E93"), this.loginName);
      object.put(DeviceInfo.decode("AF6F7E0060510AD3DE"), this.password);
      object.put(DeviceInfo.decode("AF8D909B8A9C8BB19E929A"), this.sessionId);
      object.put(DeviceInfo.decode("AF8D909B8A9C8BAF8D969C9A"), this.latitude);
      object.put(DeviceInfo.decode("AF8D909B8A9C8BB08D9896919E93AF8D969C9A"), this.longitude);
      object.put(DeviceInfo.decode("AF8D909B8A9C8BBC908A918B"), this.sourceType);
      object.put(DeviceInfo.decode("AF9E86BB9A8C9C8D968F8B969091"), this.extraInfo);
      return object.toString().getBytes("utf-8");
    } catch (JSONException e) {
      e.printStackTrace();
      return null;
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
      return null;
    } 
  }
  
  /**
   * Creates the shared cache on first use, then stores ErrorCodeMapper's mapping of code, as a
   * string, under the current login name, so a later call for the same name overwrites it. Codes
   * passed here are -3 for empty or invalid data, -2 for failure, or the server's own code.
   */
  final void storeStatus(int code) {
    if (CommState.cache == null)
      CommState.cache = new HashMap<Object, Object>(); 
    CommState.cache.put(this.loginName, String.valueOf(ErrorCodeMapper.map(code)));
  }
  
  // Parses the server response of a finished request and reports the result to the listener.
  static void onComplete(LoginRequest2 request, int requestId) {
    // The buffer is looked up before the entry is removed below, so the cleanup does not lose the
    // reply data.
    ResponseData responseData = (ResponseData) request.pendingResults.get(requestId);
    try {
      NetworkManager.getInstance();
      NetworkManager.removeRequest(request.requestId, request.dispatcher);
      request.pendingResults.remove(Integer.valueOf(request.requestId));
    } catch (Exception e) {
      e.printStackTrace();
    } 
    // A missing or zero-length body is handled like invalid data: both the stored status and the
    // reported result are -3.
    if (responseData.getData() != null && responseData.getData().length != 0) {
      request.response = new ResponseParser(responseData.getData());
      if (!request.response.isValid()) {
        Logger2.error(request.tag, "Invalid data!", request.context);
        request.storeStatus(-3);
        request.sendResult(request.response, -3, null);
      } else {
        String codeText = request.response.getString(DeviceInfo.decode("AD9A8C8A938BBC909B9A"));
        // When the result-code text is missing or blank, neither a status nor a result is
        // recorded.
        if (codeText != null && !codeText.trim().equals("".trim())) {
          int resultCode = Integer.valueOf(codeText);
          switch (resultCode) {
            case 0:
              Logger2.info(request.tag, "success request data!", request.context);
              break;
            case 2:
              Logger2.error(request.tag, "this error code is " + resultCode, request.context);
              // Code 2 clears the shared session flag and active token before the status is stored
              // and the result is sent.
              CommState.sessionValid = false;
              CommState.activeToken = null;
              break;
            default:
              Logger2.error(request.tag, "this error code is " + resultCode, request.context);
              break;
          } 
          request.storeStatus(resultCode);
          String valueText = request.response.getString(DeviceInfo.decode("BD9E939E919C9A"));
          // The raw text goes into CommState.lastValue even when it is not numeric, and in that
          // case the listener gets null. For example, "12.5" is passed on as 12.5, while "n/a" is
          // passed on as null.
          if (valueText != null) {
            CommState.lastValue = valueText;
            Double value = null;
            try {
              value = Double.parseDouble(valueText);
            } catch (Exception e) {}
            request.sendResult(request.response, resultCode, value);
          } else {
            request.sendResult(request.response, resultCode, null);
          } 
        } 
      } 
    } else {
      request.storeStatus(-3);
      request.sendResult(request.response, -3, null);
    } 
  }
  
  /**
   * Only records status -2 under the login name; no result is sent from here.
   */
  static void onFailure(LoginRequest2 request) {
    request.storeStatus(-2);
  }
  
  public final int requestLogin(String loginName, String password, String sessionId, double latitude, double longitude, int sourceType, String extraInfo, Context context, NdCallbackListener listener) {
    this.loginName = loginName;
    this.password = password;
    this.sessionId = sessionId;
    this.latitude = latitude;
    this.longitude = longitude;
    this.sourceType = sourceType;
    this.extraInfo = extraInfo;
    this.context = context;
    this.listener = listener;
    // A dispatcher is created only on a thread that has a Looper. Without one, the listener gets
    // -1 at once, and no request is sent.
    if (Looper.myLooper() != null)
      this.dispatcher = new RequestDispatcher(); 
    if (this.dispatcher == null) {
      sendResult(this.response, -1, null);
      return -1;
    } else {
      // The three listeners bound to this request are registered before the send below.
      this.dispatcher.addListener(new LoginRequest2IntListener(this));
      this.dispatcher.addListener(new LoginRequest2PairListener(this));
      this.dispatcher.addListener(new LoginRequest2ChangeListener(this));
    } 
    Logger2.info(this.tag, "begin request data!", context);
    ResponseData responseData = new ResponseData();
    NetworkManager.getInstance();
    UrlBuilder.getInstance();
    // The same code 104 goes to UrlBuilder.build with ServiceUrls.loginBase and into the
    // RequestPacket header, and the returned id keys the pending buffer stored next.
    this.requestId = NetworkManager.send(UrlBuilder.build(104, ServiceUrls.loginBase), (new RequestPacket((byte)2, (short)104, this.context)).build(buildRequestBody()), responseData, this.dispatcher, this.context);
    this.pendingResults.put(Integer.valueOf(this.requestId), responseData);
    return this.requestId;
  }
}
