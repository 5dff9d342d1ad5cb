/*
 * Save handler for the name editor: a blank entry shows an empty-name toast, while a trimmed name
 * that differs from the current one triggers the presenter's refresh.
 */
package com.nd.commplatform.request;

import android.view.View;

final class NameEditClickListener implements View.OnClickListener {
	final NameEditContent owner;

	NameEditClickListener(NameEditContent owner_) {
		this.owner = owner_;
	}

	@Override
	public final void onClick(View view) {
		String name = this.owner.nameInput.getText().toString();
		if (name != null && !"".equals(name.trim())) {
			name = name.trim();
			// A name equal to the current one, after trimming, triggers no refresh; a new name is
			// stored after the refresh call.
			if (!"".equals(name) && !this.owner.currentName.equals(name)) {
				this.owner.presenter.refresh();
				this.owner.currentName = name;
			}
		} else {
			ToastUtil.show(this.owner.getContext(), StringRes.emptyNameHint);
		}
	}
}
