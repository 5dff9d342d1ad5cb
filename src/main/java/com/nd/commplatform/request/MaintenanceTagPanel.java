package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdTag;

/**
 * 维护通知的消息标签
 * 
 * Tag type 101, first argument 1: its command goes to the server.
 */
public class MaintenanceTagPanel extends TagPanel {

	public MaintenanceTagPanel(MessageTagManager manager, NdTag tag) {
		super(manager, tag);
	}
}
