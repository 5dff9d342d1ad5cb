package com.nd.commplatform.entry;

import org.json.JSONObject;

/**
 * 反馈菜单项：名称、链接与类型（0 为论坛页面，其他为常见问题）。
 */
public class MenuItemInfo {

	private final String name;
	private final String link;
	private final int type;

	/**
	 * 读取 Name、Link 与 Type。
	 */
	public MenuItemInfo(JSONObject json) {
		name = json.optString("Name", "");
		link = json.optString("Link", "");
		type = json.optInt("Type", 0);
	}

	public String getName() {
		return name;
	}

	public String getLink() {
		return link;
	}

	public int getType() {
		return type;
	}
}
