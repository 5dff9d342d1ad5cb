/*
 * On a dialog button click, first announces an account switch, then clears the cached account for
 * the panel's context, then calls CommonUtil.reset with that same context.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.NdMiscCallbackListener;

final class ClearCacheDialogListener implements DialogInterface.OnClickListener
{
	final UserProfilePanel owner;

    ClearCacheDialogListener(UserProfilePanel panel)
    {
    	owner = panel;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        NdMiscCallbackListener.notifySwitchAccount();
        PlatformFacade.getInstance().clearCachedAccount(owner.getContext(), false);
        CommonUtil.reset(owner.getContext());
    }
}
