package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * 商城的消息标签
 * 
 * Tag type 101 with first argument 2: opens the shop page with the user's session.
 */
public class ShopTagPanel extends TagPanel {

	public ShopTagPanel(MessageTagManager manager, NdTag tag) {
		super(manager, tag);
	}

	@Override
	public final void onShow(NdFrameInnerContent owner) {
		if (ServiceUrls.shopUrl != null) {
			OrderWebPanel.open(ServiceUrls.shopUrl + "?SessionId=" + PlatformFacade.getSessionId());
		}
	}
}
