package com.nd.commplatform.entry;

/**
 * 虚拟币信息：类型、名称、与平台币的兑换比例和单位。
 */
public class NdVirtualCurrency {

	/**
	 * 虚拟币类型：BEAN91 为平台币，CUSTOM 为应用自定义的虚拟币。
	 */
	public enum NdVirtualCurrencyType {
		BEAN91, CUSTOM
	}

	private NdVirtualCurrencyType type;
	private String name;
	private int ratio;
	private String unit;

	public NdVirtualCurrencyType getType() {
		return type;
	}

	public void setType(NdVirtualCurrencyType type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRatio(int ratio) {
		this.ratio = ratio;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
