package com.nd.commplatform.request;

import android.view.View;

import com.nd.commplatform.NdCallbackListener;

import java.util.List;
import java.util.Vector;

final class AccountListCallback extends NdCallbackListener {
	final BindPanel owner;

	AccountListCallback(BindPanel panel) {
		this.owner = panel;
	}

	@Override
	public final void onResult(int code, Object content) {
		List list = (List) content;
		this.owner.setLoading(false);
		if ((code == 0)) {
			// A null list on success becomes an empty Vector, so later size checks do not meet
			// null.
			this.owner.boundList = (list != null ? list : new Vector());
			BindPanel.refreshBindings(this.owner);
		} else {
			// Failure empties both lists and hides listView (8 is View.GONE). The empty account
			// list also makes submit do nothing.
			this.owner.boundList = new Vector();
			this.owner.accountList = new Vector();
			this.owner.listView.setVisibility(View.GONE);
			ToastUtil.showError(this, this.owner.getContext(), code);
		}
	}
}
