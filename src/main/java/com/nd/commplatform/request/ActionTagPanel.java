package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdTag;

/**
 * 执行指令的消息标签
 * 
 * Tag type 2: its command goes to the server.
 */
public class ActionTagPanel extends TagPanel {

	public ActionTagPanel(MessageTagManager manager, NdTag tag) {
		super(manager, tag);
	}
}
