/*
 * A nonzero state change for the request's own id goes to AchievementListRequest.handleError with
 * its current response, and other ids are ignored.
 */
package com.nd.commplatform.request;

final class OtTimeoutListener implements RequestDispatcher.ChangeListener {
  final AchievementListRequest request;
  
  OtTimeoutListener(AchievementListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    if (requestId == this.request.requestId && state != 0)
      AchievementListRequest.handleError(this.request, this.request.response); 
  }
}
