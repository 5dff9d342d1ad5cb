/*
 * Handles the confirm button of the dialog that BindPlatformClickListener shows for a platform
 * that is already bound. It passes the account type as a string and the account type name to the
 * host's bindThirdAccount, then cancels the dialog.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.entry.NdThirdAccountTypeInfo;

final class UnbindConfirmListener2 implements
        DialogInterface.OnClickListener {
    final NdThirdAccountTypeInfo info;

    final BindPlatformClickListener parent;

    UnbindConfirmListener2(final BindPlatformClickListener bindplatformclicklistener,
            final NdThirdAccountTypeInfo ndthirdaccounttypeinfo) {
        parent = bindplatformclicklistener;
        info = ndthirdaccounttypeinfo;
    }

    @Override
    public final void onClick(final DialogInterface dialoginterface, final int i) {
        // Appending to an empty StringBuilder gives the same text form that String.valueOf gave
        // when BindPlatformClickListener compared the type with the platform id.
        parent.host.bindThirdAccount(
                (new StringBuilder()).append(info.getAccountType()).toString(),
                        info.getAccountTypeName());
        dialoginterface.cancel();
    }
}
