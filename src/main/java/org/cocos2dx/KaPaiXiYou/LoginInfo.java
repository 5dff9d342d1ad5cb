package org.cocos2dx.KaPaiXiYou;

/**
 * 登录结果: the platform it came from and its data as JSON.
 */
public class LoginInfo {
	private LoginSPName spname;
	private String json;

	public void setSpname(LoginSPName spname) {
		this.spname = spname;
	}

	public LoginSPName getSpname() {
		return spname;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public String getJson() {
		return json;
	}
}
