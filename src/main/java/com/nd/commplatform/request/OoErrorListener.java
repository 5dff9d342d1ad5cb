package com.nd.commplatform.request;

final class OoErrorListener implements RequestDispatcher.ErrorCallback {
  final SysMsgListRequest request;
  
  OoErrorListener(SysMsgListRequest request) {
    this.request = request;
  }
  
  @Override
  public final void onError(int requestId, int errorCode) {
    // Reports failure, with the result of buildPageList, only for a matching id and nonzero
    // error.
    if (errorCode != 0 && requestId == this.request.requestId)
      SysMsgListRequest.handleError(this.request, this.request.response, this.request.buildPageList()); 
  }
}
