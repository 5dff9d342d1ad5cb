/*
 * Click handler that calls ContentHelper.reload whichever view was clicked; the stored panel is
 * never read.
 */
package com.nd.commplatform.request;

import android.view.View;

final class CloseClickListener implements View.OnClickListener
{
	final UserProfilePanel owner;

    CloseClickListener(UserProfilePanel panel)
    {
    	owner = panel;
    }

    @Override
    public final void onClick(View v)
    {
        ContentHelper.reload();
    }
}
