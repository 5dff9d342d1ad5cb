/*
 * Reports failure to GetAppServProRequest.handleError with the request's current response, but
 * only when the error code is nonzero and the id matches.
 */
package com.nd.commplatform.request;

final class OeErrorListener implements RequestDispatcher.ErrorCallback {
  final GetAppServProRequest request;
  
  OeErrorListener(GetAppServProRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      GetAppServProRequest.handleError(this.request, this.request.response); 
  }
}
