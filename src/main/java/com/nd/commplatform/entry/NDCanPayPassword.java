package com.nd.commplatform.entry;

/**
 * 支付是否需要密码：0 不需要，1 需要。
 */
public class NDCanPayPassword {

	private final int value;

	public NDCanPayPassword(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
