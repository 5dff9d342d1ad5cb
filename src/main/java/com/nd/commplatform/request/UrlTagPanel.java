/*
 * Message tag that, when shown, takes the tag's first argument as an address and opens it through
 * OrderWebPanel.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

/**
 * 打开链接地址的消息标签
 * 
 */
public class UrlTagPanel extends TagPanel {

	private String tagValue;

	public UrlTagPanel(MessageTagManager manager, NdTag tag) {
		super(manager, tag);
	}

	@Override
	public final void onShow(NdFrameInnerContent owner) {
		List<String> args = tag.getArgs();
		if (args != null && args.size() > 0) {
			tagValue = args.get(0);
		}
		// With no arguments, a value kept from an earlier show is reused; otherwise nothing opens.
		if (tagValue != null) {
			OrderWebPanel.open(tagValue);
		}
	}
}
