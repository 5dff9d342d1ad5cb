package com.nd.commplatform.entry;

/**
 * 第三方账号信息：账号类型（第三方平台ID）、账号名与是否已绑定。
 */
public class NdThirdAccountTypeInfo {

	private final int accountType;
	private final String accountName;
	private final boolean bound;

	public NdThirdAccountTypeInfo(int accountType, String accountName, boolean bound) {
		this.accountType = accountType;
		this.accountName = accountName;
		this.bound = bound;
	}

	public int getAccountType() {
		return accountType;
	}

	/**
	 * @return 该类型下的账号名
	 */
	public String getAccountTypeName() {
		return accountName;
	}

	public boolean isBound() {
		return bound;
	}
}
