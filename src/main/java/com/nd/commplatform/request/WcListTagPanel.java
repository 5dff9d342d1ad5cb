package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * 列表的消息标签
 * 
 * Tag type 103: its command goes to the server.
 */
public class WcListTagPanel extends TagPanel {

	public WcListTagPanel(MessageTagManager manager, NdTag tag) {
		super(manager, tag);
	}

	@Override
	public final void onShow(NdFrameInnerContent owner) {
		sendCommand(owner);
	}
}
