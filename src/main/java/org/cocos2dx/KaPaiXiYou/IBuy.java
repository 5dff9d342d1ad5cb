package org.cocos2dx.KaPaiXiYou;

/**
 * 购买结果回调
 */
public interface IBuy {
	void buySucess(String json);

	void buyCancel(int code);
}
