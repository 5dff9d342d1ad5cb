package com.nd.commplatform.entry;

/**
 * 登录配置：账号、密码、是否自动登录与是否记住密码。
 */
public class NdLoginConfig {

	private String account;
	private String password;
	private boolean autoLogin;
	private boolean savePassword;

	public String getAccount() {
		return account;
	}

	public void setAccount(String account) {
		this.account = account;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public boolean isAutoLogin() {
		return autoLogin;
	}

	public void setAutoLogin(boolean autoLogin) {
		this.autoLogin = autoLogin;
	}

	public boolean isSavePassword() {
		return savePassword;
	}

	public void setSavePassword(boolean savePassword) {
		this.savePassword = savePassword;
	}

	/**
	 * @return 是否有账号
	 */
	public boolean isValid() {
		return account != null && account.length() > 0;
	}
}
