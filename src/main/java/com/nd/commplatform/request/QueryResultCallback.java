package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdRequestAddFriendResult;

/**
 * Result of an add-friend request sent from DescriptionEditContent. Added (1): the friend list is
 * loaded again; asked (2): the other user must agree; refused (0): the other user takes no
 * friends. Each answer is told with a toast and the page goes back.
 */
final class QueryResultCallback extends NdCallbackListener {
	final QueryClickListener owner;
	final String uin;

	QueryResultCallback(QueryClickListener owner, String uin) {
		this.owner = owner;
		this.uin = uin;
	}

	@Override
	public final void onResult(int code, Object data) {
		Context context = owner.owner.getContext();
		owner.owner.setLoading(false);
		NdRequestAddFriendResult result = (NdRequestAddFriendResult) data;
		if (code != 0 || result == null) {
			ToastUtil.showError(this, context, code);
			return;
		}
		switch (result.getResult()) {
		case 1:
			ToastUtil.show(context, StringRes.friendAdded);
			ContactNoteCache.getInstance().reload(context);
			break;
		case 2:
			ToastUtil.show(context, StringRes.friendRequestSent);
			break;
		default:
			ToastUtil.show(context, StringRes.friendRequestRefused);
			break;
		}
		EventDispatcher.dispatch((DataBundle) null);
	}
}
