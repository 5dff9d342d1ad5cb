package com.nd.commplatform.entry;

/**
 * 第三方平台：平台ID、名称、类型与图标校验值。
 */
public class NdThirdPartyPlatform {

	private final String id;
	private final String name;
	private final int type;
	private final String iconKey;

	public NdThirdPartyPlatform(String id, String name, int type, String iconKey) {
		this.id = id;
		this.name = name;
		this.type = type;
		this.iconKey = iconKey;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getType() {
		return type;
	}

	/**
	 * @return 平台图标的校验值
	 */
	public String getIconKey() {
		return iconKey;
	}
}
