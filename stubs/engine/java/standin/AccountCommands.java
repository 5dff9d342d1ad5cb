// Stands in for the platform server's account service: sessions, logins, logout, passwords, phone
// binding, user info, portraits and permissions.
package standin;

import static standin.PlatformServer.obj;

import com.nd.commplatform.request.StringCodec;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.Random;

import javax.crypto.Cipher;

import org.json.JSONArray;

import standin.PlatformServer.Call;
import standin.PlatformServer.Reply;
import standin.ServerState.Account;

public final class AccountCommands {

	/** Business code of a wrong user name or password (JSON ResultCode of the logins). */
	public static final int WRONG_PASSWORD = 1004;
	/** Business code of a name that is taken. */
	static final int NAME_TAKEN = 1005;
	/** Header code of a wrong phone code. */
	static final int WRONG_CODE = 1006;
	/** Header code of a phone that is not the account's (the client says "request rejected"). */
	static final int REFUSED = 25004;
	/** Header code asking the client for a new public key (command 17). */
	static final int PUBLIC_KEY_INVALID = 1002;

	private static KeyPair rsa;

	private AccountCommands() {
	}

	static void register(PlatformServer s) {
		// anonymous session: the id later headers carry
		s.on(16, false, c -> Reply.ok(obj("SessionId", c.ensureSession().id)));
		s.on(91, false, c -> login(c, c.str("UserName"), c.str("Password")));
		s.on(36, false, c -> login(c, c.str("UserName"), c.str("Password")));
		// login with the name and password of a platform's account (AccountType), or of this server's
		s.on(21, false, c -> {
			String platform = c.str("AccountType", ""), name = c.str("AccountName", "");
			if (GameCommands.platform(c, platform) == null) {
				return login(c, name, c.str("AccountPass"));
			}
			if (!thirdVerified(c, platform, name, c.str("AccountPass"))) {
				return Reply.ok(obj("ResultCode", WRONG_PASSWORD, "Result", "wrong user name or password"));
			}
			Account a = thirdAccount(c, platform, name);
			// a third-party account bound to no account of this server logs nobody in
			return Reply.ok(a != null ? loginInfo(a) : obj("ResultCode", 0, "UserName", name, "NickName", name, "HasBind91", 0));
		});
		s.on(22, false, c -> {
			String name = c.str("UserName", "").trim(), password = c.str("Password", "");
			if (name.isEmpty() || password.isEmpty()) {
				return Reply.fail(WRONG_PASSWORD, "user name and password needed");
			}
			if (c.state.account(name) != null) {
				return Reply.fail(NAME_TAKEN, "name taken");
			}
			c.state.addAccount(name, password, c.str("NickName", name));
			return Reply.ok();
		});
		// a platform's account verified by its name and password (or an OAuth code as Token)
		s.on(31, false, c -> {
			String platform = c.str("AccountType", ""), name = c.str("AccountName", "");
			String code = c.state.oauthCodes.remove(c.str("Token", ""));
			if (code != null && code.startsWith(platform + "/")) {
				name = code.substring(platform.length() + 1);
			}
			boolean ok = code != null || thirdVerified(c, platform, name, c.str("AccountPass"));
			if (ok) {
				thirdAccount(c, platform, name);
			}
			return Reply.ok(obj("HasVerify", ok ? 1 : 0));
		});
		// log in as the account a platform's account (ThirdId) is bound to
		s.on(35, false, c -> {
			Account a = c.state.boundTo(c.str("AccountType", ""), c.str("ThirdId"));
			if (a == null) {
				return Reply.fail(GameCommands.NOT_FOUND, "no account bound");
			}
			c.bind(a);
			return Reply.ok(obj("AccountType", c.str("AccountType")));
		});
		// OAuth: OAuthParams is the query the platform's page returned with, holding the code it gave
		s.on(42, false, c -> {
			String platform = c.str("ThirdPlatformType", "");
			String code = PlatformServer.query(c.str("OAuthParams", "")).get("code");
			String user = code == null ? null : c.state.oauthCodes.remove(code);
			if (user == null || !user.startsWith(platform + "/")) {
				return Reply.fail(WRONG_CODE, "authorisation refused");
			}
			String name = user.substring(platform.length() + 1);
			thirdAccount(c, platform, name);
			return Reply.ok(obj("ThirdPlatformId", name));
		});
		// logout
		s.on(100, true, c -> {
			c.session.account = null;
			return Reply.ok();
		});
		// reset a password, once the code sent to the account's phone was checked (58, 60)
		s.on(62, false, c -> {
			Account a = c.state.account(c.str("UserName"));
			if (a == null) {
				return Reply.ok(obj("ResultCode", WRONG_PASSWORD, "Result", "no such account"));
			}
			if (a.phoneNum.isEmpty() || !c.state.verifiedPhones.remove(a.phoneNum)) {
				return Reply.ok(obj("ResultCode", WRONG_CODE, "Result", "phone not verified"));
			}
			a.password = c.str("NewPassword", a.password);
			return Reply.ok(obj("ResultCode", 0, "Result", "password reset"));
		});
		// phone codes: the code sent is printed as the phone's text message and kept for the tests (state.phoneCodes)
		s.on(57, false, c -> sendCode(c, c.str("PhoneNo", "")));
		// a code for the phone an account is bound to, asked without a login
		s.on(58, false, c -> {
			Account a = c.state.account(c.str("UserName"));
			if (a == null) {
				return Reply.fail(WRONG_PASSWORD, "no such account");
			}
			String phone = c.str("PhoneNo", "");
			return phone.isEmpty() || !phone.equals(a.phoneNum) ? Reply.fail(REFUSED, "not the account's phone")
					: sendCode(c, phone);
		});
		s.on(60, false, c -> {
			String phone = c.str("PhoneNo", "");
			if (!c.str("VerifyCode", "").equals(c.state.phoneCodes.get(phone))) {
				return Reply.fail(WRONG_CODE, "wrong code");
			}
			c.state.phoneCodes.remove(phone);
			c.state.verifiedPhones.add(phone);
			return Reply.ok();
		});
		s.on(56, true, c -> {
			c.account().phoneNum = c.str("PhoneNo", "");
			return Reply.ok();
		});
		// unbind the phone: the bound one, once its code was checked
		s.on(59, true, c -> {
			Account a = c.account();
			String phone = c.str("PhoneNo", "");
			if (phone.isEmpty() || !phone.equals(a.phoneNum)) {
				return Reply.fail(REFUSED, "not the bound phone");
			}
			if (!c.state.verifiedPhones.remove(phone)) {
				return Reply.fail(WRONG_CODE, "phone not verified");
			}
			a.phoneNum = "";
			return Reply.ok();
		});
		s.on(55, true, c -> {
			Account a = c.account();
			return Reply.ok(obj("NeedBind", a.phoneNum.isEmpty() ? 1 : 0, "HasActivity", 0, "ActivityInfo", "",
					"PhoneNo", a.phoneNum));
		});
		// no prizes are held: the business code says so
		s.on(63, true, c -> Reply.ok(obj("ResultCode", 1, "Result", "no prize", "Prize", "")));
		s.on(7, true, c -> Reply.ok(obj("HasPhoneNum", c.account().phoneNum.isEmpty() ? 0 : 1, "UserName",
				c.account().userName, "SmsServerPhoneNum", "")));
		// phone number encrypted with the server's public key; an unreadable one asks for the key
		s.on(17, false, c -> {
			try {
				Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
				cipher.init(Cipher.DECRYPT_MODE, keys().getPrivate());
				String phone = new String(cipher.doFinal(StringCodec.decode(c.str("PhoneNum"))), StandardCharsets.UTF_8);
				if (c.account() != null) {
					c.account().phoneNum = phone;
				}
				return Reply.ok();
			} catch (Exception e) {
				Reply r = Reply.fail(PUBLIC_KEY_INVALID, "public key invalid");
				r.json.put("PubKey", StringCodec.encode(keys().getPublic().getEncoded()));
				return r;
			}
		});
		// the accounts that logged in, under the key the client holds as a hidden string
		s.on(92, false, c -> {
			StringBuilder names = new StringBuilder();
			for (String name : c.state.usedAccounts) {
				names.append(names.length() == 0 ? "" : ",").append(name);
			}
			return Reply.ok(obj("BE9C9C908A918BB3968C8B", names));
		});
		// is the user name free?
		s.on(18, false, c -> c.state.account(c.str("UserName")) == null ? Reply.ok()
				: Reply.fail(NAME_TAKEN, "name taken"));
		s.on(40, true, c -> Reply.ok());

		// user info
		s.on(11, true, c -> {
			Account a = c.str("Uin") == null ? c.account() : c.state.account(Long.parseLong(c.str("Uin")));
			return a == null ? Reply.fail(WRONG_PASSWORD, "no such user") : Reply.ok(userInfo(a));
		});
		s.on(20, true, c -> {
			JSONArray list = new JSONArray();
			for (String uin : c.str("UinList", "").split(",")) {
				Account a = uin.trim().isEmpty() ? null : c.state.account(Long.parseLong(uin.trim()));
				if (a != null) {
					list.put(userInfo(a));
				}
			}
			return Reply.ok(obj("UserList", list));
		});
		s.on(8, true, c -> {
			Account a = c.account();
			a.nickName = c.str("NickName", a.nickName);
			a.bornYear = c.str("BornYear", a.bornYear);
			a.bornMonth = c.str("BornMonth", a.bornMonth);
			a.bornDay = c.str("BornDay", a.bornDay);
			a.sex = c.str("Sex", a.sex);
			a.province = c.str("Province", a.province);
			a.city = c.str("City", a.city);
			a.trueName = c.str("TrueName", a.trueName);
			return Reply.ok();
		});
		s.on(9, true, c -> {
			c.account().emotion = c.str("Emotion", "");
			return Reply.ok();
		});
		s.on(12, true, c -> {
			Account a = c.account();
			a.portrait = StringCodec.decode(c.str("PhotoData", ""));
			a.portraitCheckSum = com.nd.commplatform.request.DigestUtil.digestString(a.portrait);
			return Reply.ok(obj("CheckSum", a.portraitCheckSum));
		});
		s.on(13, false, c -> {
			Account a = c.str("Uin") == null ? c.account() : c.state.account(Long.parseLong(c.str("Uin")));
			if (a == null || a.portrait == null) {
				return Reply.ok(obj("CheckSum", ServerState.NO_IMAGE, "PhotoData", ""));
			}
			return Reply.ok(obj("CheckSum", a.portraitCheckSum, "PhotoData", StringCodec.encode(a.portrait)));
		});
		s.on(10, true, c -> {
			Account a = c.account();
			if (c.str("Uin") != null) {
				// another user's permissions are only read
				a = c.state.account((long) c.num("Uin", -1));
				return a == null ? Reply.fail(SocialCommands.NO_SUCH_USER, "no such user")
						: Reply.ok(obj("CanAdd", a.canAdd, "CanPayPassword", a.canPayPassword, "CanPassword", a.canPassword));
			}
			if (!"-1".equals(c.str("CanAdd", "-1"))) {
				a.canAdd = c.str("CanAdd");
			}
			if (!"-1".equals(c.str("CanPayPassword", "-1"))) {
				a.canPayPassword = c.str("CanPayPassword");
			}
			if (!"-1".equals(c.str("CanPassword", "-1"))) {
				a.canPassword = c.str("CanPassword");
			}
			return Reply.ok(obj("CanAdd", a.canAdd, "CanPayPassword", a.canPayPassword, "CanPassword", a.canPassword));
		});
	}

	/** The reply of every login: JSON ResultCode 0 with the account, or the business code. */
	static Reply login(Call c, String userName, String password) {
		Account a = c.state.account(userName);
		if (a == null || password == null || !(password.equals(a.password) || password.equals(a.autoLoginSign))) {
			return Reply.ok(obj("ResultCode", WRONG_PASSWORD, "Result", "wrong user name or password"));
		}
		c.bind(a);
		c.state.usedAccounts.add(a.userName);
		return Reply.ok(loginInfo(a));
	}

	static org.json.JSONObject loginInfo(Account a) {
		return obj("ResultCode", 0, "Uin", a.uin, "UserName", a.userName, "NickName", a.nickName,
				"PayUserName", a.userName, "PhoneNum", a.phoneNum, "LastUploadContactTime", a.lastUploadContactTime,
				"AutoLoginSign", a.autoLoginSign, "CheckSum", a.portraitCheckSum, "MaxUserCount", 5,
				"HasSetPassword", a.password == null ? 0 : 1, "HasBind91", 1, "IsOwner", 0);
	}

	private static boolean thirdVerified(Call c, String platform, String name, String password) {
		return password != null && password.equals(c.state.thirdUsers.get(platform + "/" + name));
	}

	/**
	 * Logs in the account a platform's account is bound to; one bound to none is bound to the
	 * account logged in, if any. Null when no account results.
	 */
	static Account thirdAccount(Call c, String platform, String name) {
		Account a = c.state.boundTo(platform, name);
		if (a == null && c.account() != null) {
			a = c.account();
			a.thirdIds.put(platform, name);
		}
		if (a != null) {
			c.bind(a);
			c.state.usedAccounts.add(a.userName);
		}
		return a;
	}

	private static Reply sendCode(Call c, String phone) {
		if (phone.isEmpty()) {
			return Reply.fail(WRONG_CODE, "no phone number");
		}
		String code = String.format("%06d", new Random().nextInt(1000000));
		c.state.phoneCodes.put(phone, code);
		// the text message the phone receives, for the user of the engine to type
		System.out.println("SMS to " + phone + ": " + code);
		return Reply.ok();
	}

	static org.json.JSONObject userInfo(Account a) {
		return obj("Uin", a.uin, "NickName", a.nickName, "BornYear", a.bornYear, "BornMonth", a.bornMonth,
				"BornDay", a.bornDay, "Sex", a.sex, "Province", a.province, "City", a.city, "TrueName", a.trueName,
				"Point", a.point, "Emotion", a.emotion, "CheckSum", a.portraitCheckSum);
	}

	private static synchronized KeyPair keys() throws Exception {
		if (rsa == null) {
			KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
			g.initialize(1024);
			rsa = g.generateKeyPair();
		}
		return rsa;
	}
}
