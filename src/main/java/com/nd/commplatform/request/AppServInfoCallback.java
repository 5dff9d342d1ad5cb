package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdAppServProInfo;

final class AppServInfoCallback extends NdCallbackListener {
	final AppServPanel owner;

	AppServInfoCallback(AppServPanel appServPanel) {
		this.owner = appServPanel;
	}

	@Override
	public final void onResult(int code, Object content) {
		NdAppServProInfo info = (NdAppServProInfo) content;
		this.owner.setLoading(false);
		// Failures are silent here. Only code 0 with non-null info updates the panel, and busy is
		// cleared in every case.
		switch (code) {
		case 0:
			if (info != null) {
				AppServPanel.applyServInfo(this.owner, info);
			}
			break;
		default:
			break;
		}

	}
}
