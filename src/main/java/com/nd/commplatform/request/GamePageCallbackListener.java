/*
 * Hands a finished page result to the panel's content after converting the list with
 * GamePanel.convertPage. When the page succeeded with entries, it also calls
 * GamePanel.onPageLoaded on the panel.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.NdPageList;

final class GamePageCallbackListener extends NdCallbackListener
{
	final GamePanel owner;

    GamePageCallbackListener(GamePanel panel)
    {
    	super();
    	owner = panel;
    }

    @Override
    public final void onResult(int code, Object ret)
    {
    	NdPageList list = (NdPageList)ret;
        owner.content.onPageLoaded(GamePageCallbackListener.this, code, GamePanel.convertPage(list));
        // A failed code, a null list or an empty page (count 0) skips the follow-up call.
        if (code == 0 && list != null && list.getCount() > 0)
        	GamePanel.onPageLoaded(owner);
    }
}
