/*
 * Reports failure to MsgTagRequest.handleError with the request's current response, only for a
 * nonzero error code on a matching id.
 */
package com.nd.commplatform.request;

final class OpErrorListener implements RequestDispatcher.ErrorCallback {
  final MsgTagRequest request;
  
  OpErrorListener(MsgTagRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      MsgTagRequest.handleError(this.request, this.request.response); 
  }
}
