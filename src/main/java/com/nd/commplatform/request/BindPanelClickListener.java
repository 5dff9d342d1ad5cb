package com.nd.commplatform.request;

import android.view.View;

final class BindPanelClickListener implements View.OnClickListener {
	final BindPanel owner;

	private BindPanelClickListener(BindPanel panel) {
		this.owner = panel;
	}

	@Override
	public final void onClick(View view) {
		if (view == this.owner.checkBox) {
			// The persisted flag follows the checkbox state after the click.
			boolean check = this.owner.checkBox.isChecked();
			PlatformFacade.getInstance().setLoginPersisted(check,
					this.owner.getContext());
		} else if (view == this.owner.modeButton) {
			if (PlatformFacade.getInstance().isOfflineEnabled()) {
				EventDispatcher.dispatch(1109, null);
			} else {
				EventDispatcher.dispatch(1117, null);
			}
		} else if (view == this.owner.submitButton) {
			// Submit does nothing without a bound list and a non-empty account list.
			if (this.owner.boundList == null
					|| this.owner.accountList == null
					|| this.owner.accountList.size() == 0) {
				return;
			}
			DataBundle bundle = new DataBundle(4003);
			bundle.put("list", this.owner.accountList);
			bundle.put("binded", this.owner.boundList);
			EventDispatcher.dispatch(1115, bundle);
		} else if (view == this.owner.phoneButton) {
			if (PhoneBindState.isBound()) {
				PhoneVerifyContent2.notifyCancel();
			} else {
				PhoneBindContent.cancelBind();
			}
		}
	}

	/**
	 * The byte argument is ignored; this only exposes the private constructor to the package.
	 */
	BindPanelClickListener(BindPanel panel, byte marker) {
		this(panel);
	}
}
