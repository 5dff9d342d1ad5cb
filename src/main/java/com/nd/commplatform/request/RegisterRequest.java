package com.nd.commplatform.request;

import android.content.Context;

import com.nd.commplatform.NdCallbackListener;

import java.util.HashMap;

/**
 * Registers a new account (command 22, encrypted like the logins). Params UserName, Password,
 * NickName and Suggested ("1" when the user kept the name the server suggested). The listener gets
 * the result code only; the new account still has to log in.
 */
public class RegisterRequest extends BaseRequest2 {

	private String userName;
	private String password;
	private String nickName;
	private boolean suggested;

	public final void register(String userName, String password, String nickName, boolean suggested,
			Context context, NdCallbackListener listener) {
		this.userName = userName;
		this.password = password;
		this.nickName = nickName;
		this.suggested = suggested;
		version = 22;
		type = 2;
		action = ServiceUrls.mainUrl;
		execute(context, listener);
	}

	@Override
	protected final void fillParams(HashMap map) {
		super.fillParams(map);
		map.put("UserName", userName);
		map.put("Password", password);
		map.put("NickName", nickName);
		map.put("Suggested", suggested ? "1" : "0");
	}
}
