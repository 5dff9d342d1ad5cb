package com.nd.commplatform.request;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * 将应用及会话信息打包为byte[]: app id, app key, session id and session key, in that order, each
 * string as modified UTF-8 and the key with its length first, so the game's server can read them back.
 */
public final class AccountPacker {

	/**
	 * 待打包的应用及会话信息
	 */
	public static final class AccountData {
		public int appId;
		public String appKey;
		public String sessionId;
		public byte[] sessionKey;
	}

	private AccountPacker() {
	}

	public static byte[] pack(AccountData data) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		try {
			out.writeInt(data.appId);
			out.writeUTF(data.appKey == null ? "" : data.appKey);
			out.writeUTF(data.sessionId == null ? "" : data.sessionId);
			byte[] key = data.sessionKey == null ? new byte[0] : data.sessionKey;
			out.writeInt(key.length);
			out.write(key);
			out.flush();
		} catch (IOException e) {
			// writing to memory does not fail
		}
		return bytes.toByteArray();
	}
}
