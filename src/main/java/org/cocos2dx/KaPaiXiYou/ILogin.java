package org.cocos2dx.KaPaiXiYou;

/**
 * 登录结果回调
 */
public interface ILogin {
	void loginSucess(LoginInfo info);

	void LoginCancel();

	void loginFailed();
}
