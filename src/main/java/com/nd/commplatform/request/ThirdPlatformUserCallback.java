/*
 * When a user item is clicked, wraps that single ThirdPlatformUserInfo in a new list and binds it
 * with the panel's accountKey through ThirdPlatformPanel.bindUsers.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.entry.ThirdPlatformUserInfo;

import java.util.ArrayList;
import java.util.List;

final class ThirdPlatformUserCallback implements ThirdPlatformClickListener
{
    final ThirdPlatformPanel owner;

    ThirdPlatformUserCallback(ThirdPlatformPanel panel)
    {
    	owner = panel;
    }

	@Override
	public final void onItemClick(Object item){
		ThirdPlatformUserInfo entity = (ThirdPlatformUserInfo) item;
		// A null item is ignored, and nothing is bound.
		if(entity != null){
			List<ThirdPlatformUserInfo> ls = new ArrayList<ThirdPlatformUserInfo>();
			ls.add(entity);
			ThirdPlatformPanel.bindUsers(ls,owner.accountKey);
		}
	}
}
