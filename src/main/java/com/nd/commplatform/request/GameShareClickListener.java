/*
 * On click, shares the title that GamePanel derives for the owning panel, together with that
 * panel's shareUrl, both read at click time.
 */
package com.nd.commplatform.request;

import android.view.View;

final class GameShareClickListener implements View.OnClickListener
{
	final GamePanel owner;

    GameShareClickListener(GamePanel panel)
    {
    	owner = panel;
    }
    
    @Override
    public final void onClick(View v)
    {
        ShareLauncher.share(GamePanel.getShareTitle(owner), owner.shareUrl);
    }
}
