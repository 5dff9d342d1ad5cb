package com.nd.commplatform.entry;

/**
 * 应用客服信息：服务商与客服电话。
 */
public class NdAppServProInfo {

	private String merchant;
	private String servicePhone;

	/**
	 * @return 服务商名称
	 */
	public String getName() {
		return merchant;
	}

	public void setMerchant(String merchant) {
		this.merchant = merchant;
	}

	/**
	 * @return 客服电话
	 */
	public String getServiceName() {
		return servicePhone;
	}

	public void setServicePhone(String servicePhone) {
		this.servicePhone = servicePhone;
	}
}
