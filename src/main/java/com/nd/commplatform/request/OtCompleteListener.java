/*
 * Forwards a completion to AchievementListRequest.handleResponse only when the id equals the
 * request's current requestId, and ignores all other ids.
 */
package com.nd.commplatform.request;

final class OtCompleteListener implements RequestDispatcher.CompleteCallback {
  final AchievementListRequest request;
  
  OtCompleteListener(AchievementListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onComplete(int requestId) {
    if (requestId == this.request.requestId)
      AchievementListRequest.handleResponse(this.request, requestId); 
  }
}
