package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;

/**
 * Saves the name typed on NameEditContent as the remark of its friend (command 316), then goes
 * back to the profile, which shows the new remark.
 */
final class NameSaveListener extends NdCallbackListener {
	final NameEditContent owner;
	private String remark;

	NameSaveListener(NameEditContent owner) {
		this.owner = owner;
	}

	/**
	 * Sends the trimmed text of the name field.
	 */
	final void refresh() {
		remark = owner.nameInput.getText().toString().trim();
		owner.setLoading(true);
		PlatformFacade.queryByTagPair(owner.uin, remark, owner.getContext(), this);
	}

	@Override
	public final void onResult(int code, Object data) {
		owner.setLoading(false);
		if (code == 0) {
			ContactNoteCache.getInstance().setRemark(owner.uin, remark);
			ToastUtil.show(owner.getContext(), StringRes.saveSuccess);
			EventDispatcher.dispatch((DataBundle) null);
		} else {
			ToastUtil.showError(this, owner.getContext(), code);
		}
	}
}
