package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdTag;

/**
 * 列表的消息标签
 * 
 * Tag type 103: its command goes to the server.
 */
public class WcListTagPanel extends TagPanel {

	public WcListTagPanel(MessageTagManager manager, NdTag tag) {
		super(manager, tag);
	}
}
