package com.nd.commplatform.request;

import com.nd.commplatform.entry.DynamicInfo;
import com.nd.commplatform.entry.NdPageList;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Makes news readable: a tag inside a news text, written [type|text|arg...], is shown as its text;
 * text outside brackets stays as it is.
 */
public final class DynamicInfoTranslator {
	private static final Pattern TAG = Pattern.compile("\\[[^\\[\\]|]*\\|([^\\[\\]|]*)(\\|[^\\[\\]]*)?\\]");

	private DynamicInfoTranslator() {
	}

	/**
	 * Rewrites the texts of the page's DynamicInfo items in place and returns the page.
	 */
	public static NdPageList translatePageList(NdPageList page) {
		if (page != null && page.getList() != null) {
			List news = page.getList();
			for (int i = 0; i < news.size(); i++) {
				DynamicInfo info = (DynamicInfo) news.get(i);
				if (info.getMsgContent() != null && info.getMsgContent().getContent() != null) {
					info.getMsgContent().setContent(translate(info.getMsgContent().getContent()));
				}
			}
		}
		return page;
	}

	static String translate(String content) {
		Matcher matcher = TAG.matcher(content);
		StringBuffer text = new StringBuffer();
		while (matcher.find()) {
			matcher.appendReplacement(text, Matcher.quoteReplacement(matcher.group(1)));
		}
		matcher.appendTail(text);
		return text.toString();
	}
}
