package com.nd.commplatform.request;

/**
 * Reply of PrizeRequest: the prize text shown as tips, and the server's message.
 */
public class PrizeResult {
	private String prize;
	private String result;

	public void setPrize(String prize) {
		this.prize = prize;
	}

	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * The prize text (Prize).
	 */
	public String getTips() {
		return prize;
	}

	/**
	 * The server's message (Result); may be null.
	 */
	public String getMessage() {
		return result;
	}
}
