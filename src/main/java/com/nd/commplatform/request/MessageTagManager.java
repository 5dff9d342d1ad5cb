/*
 * Wraps one NdSysMsgInfo, exposing its account, title, send time and read flag. It also turns the
 * message's tag list into one concatenated string plus a list of clickable TagPanel objects.
 * buildTagPanels runs in the constructor and again from updateTagSource. Building is skipped while
 * tagText is non-null, so updateTagSource clears it first. getTagPanels can return null when no
 * tag produced a panel; hasTagPanels covers both the null and the empty case.
 */
package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.entry.NdSysMsgInfo;
import com.nd.commplatform.entry.NdTag;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息标签管理
 * 
 */
public class MessageTagManager {
	private List tagPanels;
	private NdSysMsgInfo msgInfo;
	private String tagText;
	private Context context;

	public MessageTagManager(NdSysMsgInfo info, Context context2) {
		msgInfo = info;
		context = context2;
		buildTagPanels();
	}

	/** 把标签信息变成更直观的数据 */
	private void buildTagPanels() {
		// Old panels are dropped, but the list stays null until the first panel is created.
		if (tagPanels != null) {
			tagPanels.clear();
		}

		if (tagText == null) {
			List<NdTag> tags = msgInfo.getTagContent().getTags();
			int size = tags.size();

			StringBuilder textBuilder = new StringBuilder();
			// Every tag's text is appended, clickable or not, and only clickable tags of known
			// types get a panel. For example, a clickable type-1 tag followed by a non-clickable
			// tag gives the text of both and one TextTagPanel.
			for (int i = 0; i < size; i++) {
				NdTag tag = tags.get(i);
				textBuilder.append(tag.getText());
				TagPanel panel = null;
				if (tag.isClickable()) {
					switch (tag.getType()) {
						case 1 :
							panel = new TextTagPanel(this, tag);
							break;
						case 2 :
							panel = new ActionTagPanel(this, tag);
							break;
						case 4 :
							panel = new UrlTagPanel(this, tag);
							break;
						case 101 :
							List<String> args = tag.getArgs();
							// For type 101, the first argument is parsed as an int: 1 selects
							// maintenance, 2 selects shop, and any other number gives no panel. A
							// non-numeric argument throws NumberFormatException.
							if (args.size() > 0) {
								int urlType = Integer.parseInt(args.get(0));
								if (urlType == 1) {
									panel = new MaintenanceTagPanel(this, tag);
								} else if (urlType == 2) {
									panel = new ShopTagPanel(this, tag);
								}
							}
							break;
						case 102 :
							panel = new IllustratedBookTagPanel(this, tag);
							break;
						case 103 :
							panel = new WcListTagPanel(this, tag);
							break;
						default :
							panel = null;
							break;
					}
				}

				if (panel != null) {
					if (tagPanels == null) {
						tagPanels = new ArrayList();
					}
					tagPanels.add(panel);
				}
			}

			if (textBuilder.length() > 0) {
				tagText = textBuilder.toString();
			}
			// tagText ends up non-null even with no text, so later builds are skipped until
			// updateTagSource resets it.
			if (tagText == null) {
				tagText = "";
			}
		}
	}

	public final String getAccountName() {
		return msgInfo.getAccount().getName();
	}

	public final void setAccountName(String name) {
		msgInfo.getAccount().setName(name);
	}

	public final Context getContext() {
		return context;
	}

	public final void updateTagSource(String source) {
		// Clearing tagText is what lets buildTagPanels regenerate both the text and the panels
		// from the new content.
		tagText = null;
		msgInfo.getTagContent().setContent(source);
		buildTagPanels();
	}

	public final boolean isFeatureEnabled() {
		return msgInfo.isFeatureEnabled();
	}

	public final String getMsgTitle() {
		return msgInfo.getTitle();
	}

	public final void markAllRead() {
		msgInfo.setRead(true);
	}

	public final String getAccountId() {
		return String.valueOf(msgInfo.getAccount().getId());
	}

	public final String getAccountToken() {
		return msgInfo.getAccount().getToken();
	}

	public final String getSendTime() {
		return msgInfo.getSendTime();
	}

	public final String getTagText() {
		return tagText;
	}

	public final List getTagPanels() {
		return tagPanels;
	}

	public final List getTags() {
		return msgInfo.getTagContent().getTags();
	}

	public final boolean hasTagPanels() {
		return tagPanels != null && tagPanels.size() > 0;
	}
}
