/*
 * Error callback for a GetUserInfoRequest. It calls onFailure with the owner's response only when
 * the status code is non-zero and the id equals the owner's requestId.
 */
package com.nd.commplatform.request;

final class SwitchSuccessListener18 implements RequestDispatcher.ErrorCallback {
    final GetUserInfoRequest owner;

    SwitchSuccessListener18(GetUserInfoRequest request) {
        this.owner = request;
    }

    @Override
    public final void onError(int requestId, int statusCode) {
        int id = requestId;
        if (statusCode != 0) {
            int expected = this.owner.requestId;
            if (id == expected) {
                GetUserInfoRequest.onFailure(this.owner, this.owner.response);
            }
        }
    }
}
