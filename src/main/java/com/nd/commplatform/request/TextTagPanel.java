/*
 * Message tag that wraps its title in the tag_text_format string and, when shown, passes the tag's
 * first argument to TagTextViewer.
 */
package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

/**
 * 标签.
 * 
 * 显示带格式的文字
 * 
 */
public class TextTagPanel extends TagPanel {

	private String tagValue;

	public TextTagPanel(MessageTagManager manager, NdTag tag) {
		super(manager, tag);
	}

	@Override
	public final String getTitle() {
		String title = super.getTitle();
		return manager.getContext().getString(StringRes.tag_text_format, title);
	}

	@Override
	public final void onShow(NdFrameInnerContent owner) {
		List<String> args = tag.getArgs();
		if (args != null && args.size() > 0) {
			tagValue = args.get(0);
		}
		// With no arguments, tagValue keeps any value from an earlier onShow; if there was none,
		// nothing is shown.
		if (tagValue != null) {
			TagTextViewer.show(tagValue);
		}
	}
}
