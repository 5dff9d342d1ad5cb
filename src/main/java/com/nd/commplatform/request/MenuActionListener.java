/*
 * Maps toolbar selections to actions. Index 0 starts an init request and wipes stored messages, 1
 * opens the forum page with a null URL, 2 shows the message list and 3 shows notices.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.gc.activity.ForumActivity;

/**
 * Handles toolbar items 0 to 3, and each one first closes the button bar. Any other index is ignored.
 */
final class MenuActionListener implements OnItemSelectListener {
	
	final ToolBarLayout panel;
	
	
	MenuActionListener(ToolBarLayout parent) {
		panel = parent;
	}
	
	@Override
	public final void onItemSelected(int index) 
	{
		switch (index) 
		{
			case 0:
				panel.getContext();
				new NoopCallback(this);
				RequestFacade.startInitRequest();
				panel.toolBar.hideButtonBar(false);
				MessageStore.clearMessages(panel.getContext());
				NdCommplatform.getInstance();
				String nickName = NdCommplatform.getNickName();
				PrefsStore.init(panel.getContext());
				// The stored message JSON is keyed per nickname. For nickname bob the key is
				// pref_key_message_info_json_string followed by bob, and a null nickname uses the
				// bare prefix. Null is then written under that key.
				String key = (new StringBuilder("pref_key_message_info_json_string")).append((nickName == null ? "" : nickName)).toString();
				PrefsStore.putString(key, null);
				break;
				
			case 1:
				panel.toolBar.hideButtonBar(false);
				ForumActivity.startByUrl(panel.getContext(), null);
				break;
				
			case 2:
				panel.toolBar.hideButtonBar(false);
				MessageStore.showMessageList(panel.getContext());
				break;
				
			case 3:
				panel.toolBar.hideButtonBar(false);
				MessageStore.showNotices(panel.getContext());
				break;
				
			default:
				break;
		}
			
	}
}
