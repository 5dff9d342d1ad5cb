/*
 * Reports failure to SendMsgRequest.handleError with the request's current response, only for a
 * nonzero error code on a matching id.
 */
package com.nd.commplatform.request;

final class OlErrorListener implements RequestDispatcher.ErrorCallback {
  final SendMsgRequest request;
  
  OlErrorListener(SendMsgRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      SendMsgRequest.handleError(this.request, this.request.response); 
  }
}
