/*
 * Reloads content through ContentHelper.reload on any click, the same action as the close handler;
 * the panel is unused.
 */
package com.nd.commplatform.request;

import android.view.View;

final class RefreshClickListener2 implements View.OnClickListener
{
    final UserProfilePanel owner;

    RefreshClickListener2(UserProfilePanel panel)
    {
    	owner = panel;
    }
    
    @Override
    public final void onClick(View v)
    {
        ContentHelper.reload();
    }
}
