/*
 * Turns a feedback menu reply into a FeedbackMenuList for the wrapped listener and flags whether
 * there is a new reply, by comparing the reply's LatestReplyTime with the one held by the earlier
 * list. The wrapped listener first receives this callback's value. A null or empty reply returns
 * the earlier list with the flag cleared; a reply with MenuList yields a freshly parsed list; a
 * reply without it returns the earlier list.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCallbackListener;
import com.nd.commplatform.entry.FeedbackMenuList;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

final class FeedbackMenuListener extends NdCallbackListener {

	final PlatformFacade owner;
	
	FeedbackMenuListener(PlatformFacade owner, NdCallbackListener listener, FeedbackMenuList menuList) {
        this.owner = owner;
		this.listener = listener;
		this.menuList = menuList;
    }

    @Override
    public final void onResult(int error, Object obj) {
    	JSONObject jsonObj = (JSONObject)obj;
    	listener.setValue(this.getValue());
		if (jsonObj != null && jsonObj.length() != 0) {
			if (jsonObj == null && jsonObj.length() <= 0) {
				return;
			}
			
			String jsonlastReplyTime = jsonObj.optString("LatestReplyTime");
			// A missing or blank server time counts as 0, so it never looks newer than a saved
			// time.
			long lastReplyTime = 0;
			if(jsonlastReplyTime != null && !jsonlastReplyTime.trim().equals("".trim()))
			{
				Date date = DeviceInfo.parseDate(jsonlastReplyTime,"yyyy-MM-dd HH:mm:ss");
				lastReplyTime = date.getTime();
			}
			
			long saveReplyTime = 0;
			if(menuList != null)
			{
				String savelastReplyTime = menuList.getLatestReplyTime();
				if(savelastReplyTime != null && !savelastReplyTime.trim().equals("".trim()))
				{
					Date date = DeviceInfo.parseDate(savelastReplyTime,"yyyy-MM-dd HH:mm:ss");
					saveReplyTime = date.getTime();
				}
				menuList.setLatestReplyTime(jsonlastReplyTime);
			}
			
			JSONArray metaMenuList = jsonObj.optJSONArray("MenuList");
			if (metaMenuList != null)
			{
				FeedbackMenuList menuList = FeedbackStore.parseMenuList(jsonObj.toString());
				menuList.setRawJson(jsonObj.toString());
				// Example: a saved time of 10:00:00 and a server time of 10:05:00 give
				// saveReplyTime < lastReplyTime, so hasNewReply becomes true; equal times give
				// false.
				if(saveReplyTime >= lastReplyTime)
				{
					menuList.setHasNewReply(false);
				}
				else
				{
					menuList.setHasNewReply(true);
				}
				
				listener.onResult(error, menuList);
			}
			else
			{
				if(menuList != null)
				{
					if(saveReplyTime >= lastReplyTime)
					{
						menuList.setHasNewReply(false);
					}
					else
					{
						menuList.setHasNewReply(true);
					}
				}
				
				listener.onResult(error, menuList);
			}
		}
		else
		{
			if(menuList != null)
			{
				menuList.setHasNewReply(false);
			}
			listener.onResult(error, menuList);
		}
    }

    private final NdCallbackListener listener;
	private final FeedbackMenuList menuList;
}
