package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;
import java.util.Vector;

final class BindListCallback extends NdCallbackListener {
	final BindPanel owner;

	BindListCallback(BindPanel panel) {
		this.owner = panel;
	}

	@Override
	public final void onResult(int code, Object content) {
		List list = (List) content;
		this.owner.setLoading(false);
		this.owner.showState(2);
		if ((code == 0)) {
			// On success the list is stored as received, null included. On failure an empty Vector
			// takes its place.
			this.owner.accountList = list;
			BindPanel.updateList(this.owner, this.owner.accountList);
		} else {
			this.owner.accountList = new Vector();
			ToastUtil.showError(this, this.owner.getContext(), code);
		}
	}
}
