/*
 * Reports failure to AppStatusRequest.handleError with the request's current response, only for a
 * nonzero error code on a matching id.
 */
package com.nd.commplatform.request;

final class OkErrorListener implements RequestDispatcher.ErrorCallback {
  final AppStatusRequest request;
  
  OkErrorListener(AppStatusRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      AppStatusRequest.handleError(this.request, this.request.response); 
  }
}
