package com.nd.commplatform.entry;

import java.util.List;

/**
 * 消息中的一段标签：类型、显示文字、参数与能否点击。普通文字为类型0、不可点击。
 */
public class NdTag {

	private final int type;
	private final String text;
	private final List<String> args;
	private final boolean clickable;

	public NdTag(int type, String text, List<String> args, boolean clickable) {
		this.type = type;
		this.text = text;
		this.args = args;
		this.clickable = clickable;
	}

	public int getType() {
		return type;
	}

	public String getText() {
		return text;
	}

	public List<String> getArgs() {
		return args;
	}

	public boolean isClickable() {
		return clickable;
	}
}
