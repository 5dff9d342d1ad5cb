/*
 * Reports failure to MessageListRequest.onFailure with the request's current response, only for a
 * nonzero error code on a matching id.
 */
package com.nd.commplatform.request;

final class ObErrorListener implements RequestDispatcher.ErrorCallback {
  final MessageListRequest request;
  
  ObErrorListener(MessageListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      MessageListRequest.onFailure(this.request, this.request.response); 
  }
}
