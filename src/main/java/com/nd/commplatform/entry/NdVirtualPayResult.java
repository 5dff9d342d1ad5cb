package com.nd.commplatform.entry;

/**
 * 虚拟币支付结果：结果码（0 为成功）与服务器返回的提示。
 */
public class NdVirtualPayResult {

	private final int resultCode;
	private final String message;

	public NdVirtualPayResult(int resultCode, String message) {
		this.resultCode = resultCode;
		this.message = message;
	}

	public int getResultCode() {
		return resultCode;
	}

	public String getMessage() {
		return message;
	}
}
