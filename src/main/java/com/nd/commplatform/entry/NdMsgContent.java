package com.nd.commplatform.entry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 消息内容。内容中可含标签，写作 [类型|文字|参数1|参数2...]；
 * 标签可点击，标签外的文字为类型0的普通标签。
 */
public class NdMsgContent {

	private String content;
	private List<NdTag> tags;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
		this.tags = null;
	}

	/**
	 * @return 内容拆成的标签，按出现顺序
	 */
	public List<NdTag> getTags() {
		if (tags == null) {
			tags = parseTags(content);
		}
		return tags;
	}

	private static List<NdTag> parseTags(String source) {
		List<NdTag> result = new ArrayList<NdTag>();
		if (source == null) {
			return result;
		}
		int pos = 0;
		while (pos < source.length()) {
			int start = source.indexOf('[', pos);
			int end = start < 0 ? -1 : source.indexOf(']', start);
			if (start < 0 || end < 0) {
				addText(result, source.substring(pos));
				break;
			}
			addText(result, source.substring(pos, start));
			String[] parts = source.substring(start + 1, end).split("\\|", -1);
			int type;
			try {
				type = Integer.parseInt(parts[0].trim());
			} catch (NumberFormatException e) {
				type = -1;
			}
			if (type < 0 || parts.length < 2) {
				// Not a tag: the brackets stay as plain text.
				addText(result, source.substring(start, end + 1));
			} else {
				List<String> args = new ArrayList<String>(Arrays.asList(parts).subList(2, parts.length));
				result.add(new NdTag(type, parts[1], args, true));
			}
			pos = end + 1;
		}
		return result;
	}

	private static void addText(List<NdTag> result, String text) {
		if (text.length() > 0) {
			result.add(new NdTag(0, text, Collections.<String>emptyList(), false));
		}
	}
}
