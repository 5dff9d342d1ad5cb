package com.nd.commplatform.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 请好友代付的结果：Result 为0表示请求未发出；PayStatus 为1表示代付已完成。
 */
public class NdPayByAnotherRequestResultInfo {

	/** 代付状态 */
	public enum NdPayStatus {
		UNFINISHED, COMPLETED;

		public boolean isCompleted() {
			return this == COMPLETED;
		}
	}

	private final int result;
	private final NdPayStatus payStatus;

	public NdPayByAnotherRequestResultInfo(JSONObject json) throws JSONException {
		result = json.getInt("Result");
		payStatus = json.optInt("PayStatus", 0) == 1 ? NdPayStatus.COMPLETED : NdPayStatus.UNFINISHED;
	}

	public int getResult() {
		return result;
	}

	public NdPayStatus getPayStatus() {
		return payStatus;
	}
}
