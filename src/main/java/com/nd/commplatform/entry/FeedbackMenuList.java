package com.nd.commplatform.entry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 反馈菜单：菜单项、更新时间、最近回复时间与是否有新回复。
 */
public class FeedbackMenuList {

	private final ArrayList menuItems = new ArrayList();
	private final String updateTime;
	private String latestReplyTime;
	private boolean hasNewReply;
	private String rawJson;

	/**
	 * 读取 UpdateTime、LatestReplyTime 与 MenuList（每项见 {@link MenuItemInfo}）。
	 */
	public FeedbackMenuList(JSONObject json) {
		updateTime = json.optString("UpdateTime", "");
		latestReplyTime = json.optString("LatestReplyTime", "");
		JSONArray items = json.optJSONArray("MenuList");
		if (items != null) {
			for (int i = 0; i < items.length(); i++) {
				JSONObject item = items.optJSONObject(i);
				if (item != null) {
					menuItems.add(new MenuItemInfo(item));
				}
			}
		}
	}

	/**
	 * @return 菜单项列表，元素为 {@link MenuItemInfo}
	 */
	public ArrayList getMenuItems() {
		return menuItems;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public String getLatestReplyTime() {
		return latestReplyTime;
	}

	public void setLatestReplyTime(String latestReplyTime) {
		this.latestReplyTime = latestReplyTime;
	}

	/**
	 * @return 是否有新回复
	 */
	public boolean hasUpdate() {
		return hasNewReply;
	}

	public void setHasNewReply(boolean hasNewReply) {
		this.hasNewReply = hasNewReply;
	}

	/**
	 * @param rawJson 服务器返回的原始JSON，供本地保存
	 */
	public void setRawJson(String rawJson) {
		this.rawJson = rawJson;
	}
}
