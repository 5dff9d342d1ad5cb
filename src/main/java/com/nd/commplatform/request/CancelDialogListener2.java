/*
 * Dialog button handler whose click does nothing; it keeps the profile panel but never uses it.
 */
package com.nd.commplatform.request;

import android.content.DialogInterface;

final class CancelDialogListener2 implements DialogInterface.OnClickListener
{
	final UserProfilePanel owner;

    CancelDialogListener2(UserProfilePanel panel)
    {
    	owner = panel;
    }
    
    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
    }
}
