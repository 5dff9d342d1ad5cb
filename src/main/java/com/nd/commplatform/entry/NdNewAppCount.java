package com.nd.commplatform.entry;

/**
 * 新上架应用数：新应用数量与服务器当前时间（下次查询的起点）。
 */
public class NdNewAppCount {

	private int newProductNum;
	private String currentTime;

	public int getNewCount() {
		return newProductNum;
	}

	public void setNewProductNum(int newProductNum) {
		this.newProductNum = newProductNum;
	}

	/**
	 * @return 服务器当前时间
	 */
	public String getTotalCount() {
		return currentTime;
	}

	public void setCurrentTime(String currentTime) {
		this.currentTime = currentTime;
	}
}
