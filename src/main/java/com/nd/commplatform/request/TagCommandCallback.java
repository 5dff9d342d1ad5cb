package com.nd.commplatform.request;

import android.text.TextUtils;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdMsgTagResp;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * Answer to a tag command: the server's text when it gives one, else done or failed.
 */
final class TagCommandCallback extends NdCallbackListener {
	final TagPanel panel;
	final NdFrameInnerContent owner;

	TagCommandCallback(TagPanel panel, NdFrameInnerContent owner) {
		this.panel = panel;
		this.owner = owner;
	}

	@Override
	public final void onResult(int code, Object arg) {
		if (owner != null) {
			owner.setLoading(false);
		}
		if (code != 0) {
			ToastUtil.showError(this, panel.manager.getContext(), code);
			return;
		}
		NdMsgTagResp resp = (NdMsgTagResp) arg;
		if (resp != null && !TextUtils.isEmpty(resp.getErrorText())) {
			ToastUtil.show(panel.manager.getContext(), resp.getErrorText());
		} else if (resp != null && "0".equals(resp.getErrorCode())) {
			ToastUtil.show(panel.manager.getContext(), StringRes.tag_command_done);
		} else {
			ToastUtil.show(panel.manager.getContext(), StringRes.tag_command_failed);
		}
	}
}
