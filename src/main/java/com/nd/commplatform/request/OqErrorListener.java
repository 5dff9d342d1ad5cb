/*
 * Reports failure to FeedbackRequest.handleError with the request's current response, only for a
 * nonzero error code on a matching id.
 */
package com.nd.commplatform.request;

final class OqErrorListener implements RequestDispatcher.ErrorCallback {
  final FeedbackRequest request;
  
  OqErrorListener(FeedbackRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      FeedbackRequest.handleError(this.request, this.request.response); 
  }
}
