/*
 * Sends a change-password request and turns the server reply into a callback result.
 * changePassword stores the passwords, context and listener, builds a RequestDispatcher with three
 * listeners, and sends a parameter packet to the password URL. The reply buffer is kept in
 * pendingRequests under the returned id. When the request ends, onRequestFinished unregisters it,
 * parses the buffer and reports the result code through sendResult. Success also clears the saved
 * login credentials, and code 2 invalidates the session.
 */
package com.nd.commplatform.request;

import android.content.Context;
import android.os.Looper;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

public class ChangePasswordTask
  extends CallbackSender
{
  private String newPassword;
  private String oldPassword;
  /**
   * Maps request ids returned by NetworkManager.send to the ResponseData buffers they fill.
   */
  HashMap pendingRequests = new HashMap();
  int requestId;
  RequestDispatcher sender;
  ResponseParser response;
  
  /**
   * Takes the id of a finished request and looks up its buffer before unregistering it.
   */
  static void onRequestFinished(ChangePasswordTask paramChangePasswordTask, int paramInt)
  {
    ResponseData localResponseData = (ResponseData)paramChangePasswordTask.pendingRequests.get(Integer.valueOf(paramInt));
    // Failures while unregistering are only printed, so the reply is still delivered.
    try
    {
      NetworkManager.getInstance();
      NetworkManager.removeRequest(paramChangePasswordTask.requestId, paramChangePasswordTask.sender);
      paramChangePasswordTask.pendingRequests.remove(Integer.valueOf(paramChangePasswordTask.requestId));
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
    // A null or empty reply body is reported as -3 without parsing.
    if ((localResponseData.getData() != null) && (localResponseData.getData().length != 0))
    {
      paramChangePasswordTask.response = new ResponseParser(localResponseData.getData());
      if (!paramChangePasswordTask.response.isValid())
      {
        Logger2.error(paramChangePasswordTask.tag, "Invalid data!", paramChangePasswordTask.context);
        paramChangePasswordTask.sendResult(paramChangePasswordTask.response, -3, null);
      }
      else
      {
        int i = paramChangePasswordTask.response.getResultCode();
        switch (i)
        {
        case 0: 
          // On success, the cached entry for CommState.userName is saved with an empty value.
          // After the listener is told, the stored password and the auto-login and remember flags
          // are cleared and committed.
          AccountCache.save(paramChangePasswordTask.context, CommState.userName, "");
          Logger2.info(paramChangePasswordTask.tag, "success request data!", paramChangePasswordTask.context);
          paramChangePasswordTask.sendResult(paramChangePasswordTask.response, i, null);
          AccountStorage.savePassword(paramChangePasswordTask.context, null);
          AccountStorage.setAutoLogin(paramChangePasswordTask.context, false);
          AccountStorage.setRemember(paramChangePasswordTask.context, false);
          AccountStorage.commit(paramChangePasswordTask.context);
          break;
        case 2: 
          Logger2.error(paramChangePasswordTask.tag, "this error code is " + i, paramChangePasswordTask.context);
          // Code 2 also clears the session flag and the active token before reporting.
          CommState.sessionValid = false;
          CommState.activeToken = null;
          paramChangePasswordTask.sendResult(paramChangePasswordTask.response, i, null);
          break;
        default: 
          Logger2.error(paramChangePasswordTask.tag, "this error code is " + i, paramChangePasswordTask.context);
          paramChangePasswordTask.sendResult(paramChangePasswordTask.response, i, null);
          break;
        }
      }
    }
    else
    {
      paramChangePasswordTask.sendResult(paramChangePasswordTask.response, -3, null);
    }
  }
  
  /**
   * Returns the request id. On a thread without a Looper, and with no dispatcher left from an
   * earlier call, it reports -1 to the listener and returns -1.
   */
  public final int changePassword(String paramString1, String paramString2, Context paramContext, NdCallbackListener paramNdCallbackListener)
  {
    this.oldPassword = paramString1;
    this.newPassword = paramString2;
    this.context = paramContext;
    this.listener = paramNdCallbackListener;
    if (Looper.myLooper() != null) {
      this.sender = new RequestDispatcher();
    }
    if (this.sender == null)
    {
      sendResult(this.response, -1, null);
      return -1;
    }
    else
    {
      this.sender.addListener(new ChangePasswordTaskIntListener(this));
      this.sender.addListener(new ChangePasswordTaskPairListener(this));
      this.sender.addListener(new ChangePasswordTaskChangeListener(this));
    }
    Logger2.info(this.tag, "begin request data!", paramContext);
    ResponseData localResponseData = new ResponseData();
    NetworkManager.getInstance();
    UrlBuilder.getInstance();
    String str = UrlBuilder.build(5, ServiceUrls.passwordUrl);
    RequestPacket localRequestPacket = new RequestPacket((byte)2, (short)5, this.context);
    Logger2.info("TAG", "Set request parameters!", this.context);
    RequestParams localRequestParams = new RequestParams();
    // OldPassword is sent only when given; NewPassword is always put.
    if (this.oldPassword != null) {
      localRequestParams.put("OldPassword", this.oldPassword);
    }
    localRequestParams.put("NewPassword", this.newPassword);
    this.requestId = NetworkManager.send(str, localRequestPacket.build(localRequestParams), localResponseData, this.sender, this.context);
    // Stored under the id so onRequestFinished can find the buffer that NetworkManager fills.
    this.pendingRequests.put(this.requestId, localResponseData);
    return this.requestId;
  }
}
