/*
 * Reports failure to AchievementListRequest.handleError with the request's current response, but
 * only when the error code is nonzero and the id matches.
 */
package com.nd.commplatform.request;

final class OtErrorListener implements RequestDispatcher.ErrorCallback {
  final AchievementListRequest request;
  
  OtErrorListener(AchievementListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    if (errorCode != 0 && requestId == this.request.requestId)
      AchievementListRequest.handleError(this.request, this.request.response); 
  }
}
