/*
 * Choice dialog handler that stores the tapped index, shows that choice's label in the header,
 * loads its detail and then closes the dialog; which must be a valid index into choices.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class ItemSelectListener2 implements DialogInterface.OnClickListener {
	final AccountBindContent owner;

	ItemSelectListener2(final AccountBindContent owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		owner.selectedIndex = which;
		owner.headerText.setText(owner.choices[owner.selectedIndex]);
		owner.showEntryDetail(owner.selectedIndex);
		dialog.cancel();
	}
}
