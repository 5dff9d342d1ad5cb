/*
 * Reports failure to GetNewMsgCountRequest.handleError with the request's current response, but
 * only when the error code is nonzero and the id matches.
 */
package com.nd.commplatform.request;

final class OjErrorListener implements RequestDispatcher.ErrorCallback {
  final GetNewMsgCountRequest request;
  
  OjErrorListener(GetNewMsgCountRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      GetNewMsgCountRequest.handleError(this.request, this.request.response); 
  }
}
