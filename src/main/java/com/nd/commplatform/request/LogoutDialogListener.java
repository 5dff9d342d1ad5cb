/*
 * On confirmation, runs four steps in order: notifies listeners of an account switch, clears the
 * session held by PlatformFacade2, drops the cached account for the panel's context, and finally
 * calls EventDispatcher.closeAll.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

import com.nd.commplatform.NdMiscCallbackListener;

final class LogoutDialogListener implements DialogInterface.OnClickListener
{
    final UserProfilePanel owner;

    LogoutDialogListener(UserProfilePanel panel)
    {
    	owner = panel;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        NdMiscCallbackListener.notifySwitchAccount();
        PlatformFacade2.getInstance().clearSession();
        PlatformFacade.getInstance().clearCachedAccount(owner.getContext(), false);
        EventDispatcher.closeAll();
    }
}
