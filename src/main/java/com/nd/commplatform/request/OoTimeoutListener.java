package com.nd.commplatform.request;

final class OoTimeoutListener implements RequestDispatcher.ChangeListener {
  final SysMsgListRequest request;
  
  OoTimeoutListener(SysMsgListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onChange(int requestId, int state) {
    // Reports failure, with the result of buildPageList, only for a matching id and nonzero
    // state.
    if (requestId == this.request.requestId && state != 0)
      SysMsgListRequest.handleError(this.request, this.request.response, this.request.buildPageList()); 
  }
}
