package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

/**
 * 执行指令的消息标签
 * 
 * Tag type 2: its command goes to the server.
 */
public class ActionTagPanel extends TagPanel {

	public ActionTagPanel(MessageTagManager manager, NdTag tag) {
		super(manager, tag);
	}

	@Override
	public final void onShow(NdFrameInnerContent owner) {
		sendCommand(owner);
	}
}
