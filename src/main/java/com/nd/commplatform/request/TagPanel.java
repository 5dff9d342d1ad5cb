package com.nd.commplatform.request;

import com.nd.commplatform.entry.NdTag;
import com.nd.commplatform.widget.NdFrameInnerContent;

import java.util.List;

/**
 * 消息标签.
 * 
 * What a clickable tag of a system message offers when the user picks it. The tag's text is its
 * title; onShow does the tag's job for the page on screen.
 */
public abstract class TagPanel {
	protected final MessageTagManager manager;
	protected final NdTag tag;

	public TagPanel(MessageTagManager manager, NdTag tag) {
		this.manager = manager;
		this.tag = tag;
	}

	public String getTitle() {
		return tag.getText();
	}

	/** By default the tag's command goes to the server. */
	public void onShow(NdFrameInnerContent owner) {
		sendCommand(owner);
	}

	/**
	 * The command the server runs for this tag: its type, then its arguments, split by '|' (for
	 * example "101|1|x|abc").
	 */
	protected final String getCommandTag() {
		StringBuilder builder = new StringBuilder();
		builder.append(tag.getType());
		List<String> args = tag.getArgs();
		if (args != null) {
			for (int i = 0; i < args.size(); i++) {
				builder.append('|').append(args.get(i));
			}
		}
		return builder.toString();
	}

	/**
	 * Sends the tag's command to the server (command 451); the answer is told in a toast.
	 */
	protected final void sendCommand(NdFrameInnerContent owner) {
		TagCommandCallback callback = new TagCommandCallback(this, owner);
		if (owner != null) {
			owner.addGlobalCallback(callback);
			owner.setLoading(true);
		}
		new MsgTagRequest().submitTag(getCommandTag(), manager.getContext(), callback);
	}
}
