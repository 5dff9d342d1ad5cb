package com.nd.commplatform.request;

/**
 * The outcome of a request as a page shows it: whether it succeeded, and the server's message
 * (the reply's Result text; empty when the server sent none).
 */
public class ApiResult {

	private final boolean success;
	private final String message;

	public ApiResult(boolean success, String message) {
		this.success = success;
		this.message = message;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getMessage() {
		return message;
	}
}
