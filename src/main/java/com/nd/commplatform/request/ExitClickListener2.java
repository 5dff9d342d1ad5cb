/*
 * Click handler that exits through AppExitHelper.exit on any click; the stored profile panel is
 * never read.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ExitClickListener2 implements View.OnClickListener
{
	final UserProfilePanel owner;

    ExitClickListener2(UserProfilePanel panel)
    {
    	owner = panel;
    }
    
    @Override
    public final void onClick(View v)
    {
        AppExitHelper.exit();
    }
}
