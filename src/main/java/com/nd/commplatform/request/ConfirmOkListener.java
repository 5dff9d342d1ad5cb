/*
 * Confirm-button handler that passes the profile's uin, context and invisibleCallback to
 * PlatformFacade.queryByTag. It reaches the UserProfileContent through the owner field of the
 * enclosing ConfirmDialogClickListener.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

// Referenced classes of package com.nd.commplatform.request:
//            ConfirmDialogClickListener

final class ConfirmOkListener implements
		android.content.DialogInterface.OnClickListener {

	final ConfirmDialogClickListener owner;

	ConfirmOkListener(ConfirmDialogClickListener confirmdialogclicklistener) {
		owner = confirmdialogclicklistener;
	}

	public final void onClick(DialogInterface dialoginterface, int i) {
		PlatformFacade.getInstance();
		PlatformFacade.queryByTag(owner.owner.uin,
				owner.owner.getContext(), owner.owner.invisibleCallback);

	}
}
