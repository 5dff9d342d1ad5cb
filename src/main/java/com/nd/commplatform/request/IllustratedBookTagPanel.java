package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdTag;

/**
 * 图鉴的消息标签
 * 
 * Tag type 102: its command goes to the server.
 */
public class IllustratedBookTagPanel extends TagPanel {

	public IllustratedBookTagPanel(MessageTagManager manager, NdTag tag) {
		super(manager, tag);
	}
}
