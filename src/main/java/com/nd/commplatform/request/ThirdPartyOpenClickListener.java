/*
 * On click, opens GamePanel with the list panel's title and subtitle as they stand at click time.
 */
package com.nd.commplatform.request;

import android.view.View;

final class ThirdPartyOpenClickListener implements View.OnClickListener
{
	final ThirdPartyListPanel owner;
	
    ThirdPartyOpenClickListener(ThirdPartyListPanel panel)
    {
    	owner = panel;
    }

	@Override
	public final void onClick(View v)
	{
		GamePanel.open(owner.title, owner.subtitle);
	}
}
