package com.nd.commplatform.entry;

/**
 * 下单结果：能否购买；不能购买时带错误码与说明，能购买时带订单号。
 */
public class NdReqPurchaseResultInfo {

	private boolean canBuy;
	private int errCode;
	private String errDesc;
	private String orderSerial;

	public boolean isCanBuy() {
		return canBuy;
	}

	public void setCanBuy(boolean canBuy) {
		this.canBuy = canBuy;
	}

	/**
	 * @return 错误码，能购买时为0
	 */
	public int getResultCode() {
		return errCode;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}

	/**
	 * @return 错误说明
	 */
	public String getMessage() {
		return errDesc;
	}

	public void setErrDesc(String errDesc) {
		this.errDesc = errDesc;
	}

	/**
	 * @return 订单号
	 */
	public String getSerial() {
		return orderSerial;
	}

	public void setOrderSerial(String orderSerial) {
		this.orderSerial = orderSerial;
	}
}
