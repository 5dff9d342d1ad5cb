package com.nd.commplatform.entry;

/**
 * 消息标签指令的应答：错误码（"0" 为成功）与错误说明。
 */
public class NdMsgTagResp {

	private String errorCode;
	private String errorText;

	/**
	 * @return 错误码，"0" 为成功
	 */
	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorText() {
		return errorText;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}
}
