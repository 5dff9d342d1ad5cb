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
	/** Header code asking the client for a new public key (command 17). */
	static final int PUBLIC_KEY_INVALID = 1002;

	private static KeyPair rsa;

	private AccountCommands() {
	}

	static void register(PlatformServer s) {
		// anonymous session: the id later headers carry
		s.on(16, false, c -> {
			if (c.session == null) {
				c.session = c.state.openSession();
				c.newSession = c.session.id;
			}
			return Reply.ok(obj("SessionId", c.session.id));
		});
		s.on(91, false, c -> login(c, c.str("UserName"), c.str("Password")));
		s.on(36, false, c -> login(c, c.str("UserName"), c.str("Password")));
		s.on(21, false, c -> login(c, c.str("AccountName"), c.str("AccountPass")));
		// login with a third-party account: verified when it names an account of this server
		s.on(31, false, c -> {
			Account a = c.state.account(c.str("AccountName"));
			boolean ok = a != null && (a.password.equals(c.str("AccountPass")) || a.autoLoginSign.equals(c.str("AccountPass")));
			if (ok) {
				c.bind(a);
			}
			return Reply.ok(obj("HasVerify", ok ? 1 : 0));
		});
		s.on(35, false, c -> Reply.ok(obj("AccountType", c.str("AccountType"))));
		s.on(42, false, c -> Reply.ok(obj("ThirdPlatformId",
				Integer.toHexString(c.str("ThirdPlatformType", "") .hashCode() ^ c.str("OAuthParams", "").hashCode()))));
		// logout
		s.on(100, true, c -> {
			c.session.account = null;
			return Reply.ok();
		});
		s.on(5, true, c -> {
			Account a = c.account();
			String old = c.str("OldPassword");
			if (old != null && !old.equals(a.password)) {
				return Reply.fail(WRONG_PASSWORD, "wrong password");
			}
			a.password = c.str("NewPassword", a.password);
			return Reply.ok();
		});
		// reset: the business code is the callback's
		s.on(62, false, c -> {
			Account a = c.state.account(c.str("UserName"));
			if (a == null) {
				return Reply.ok(obj("ResultCode", WRONG_PASSWORD, "Result", "no such account"));
			}
			a.password = c.str("NewPassword", a.password);
			return Reply.ok(obj("ResultCode", 0, "Result", "password reset"));
		});
		// phone codes: the code sent is kept for the test to read (state.phoneCodes)
		s.on(57, false, c -> {
			c.state.phoneCodes.put(c.str("PhoneNo", ""), String.format("%06d", new Random().nextInt(1000000)));
			return Reply.ok();
		});
		s.on(60, false, c -> c.str("VerifyCode", "").equals(c.state.phoneCodes.get(c.str("PhoneNo", "")))
				? Reply.ok() : Reply.fail(WRONG_CODE, "wrong code"));
		s.on(56, true, c -> {
			c.account().phoneNum = c.str("PhoneNo", "");
			return Reply.ok();
		});
		s.on(58, true, c -> {
			Account a = c.state.account(c.str("UserName"));
			if (a == null) {
				return Reply.fail(WRONG_PASSWORD, "no such account");
			}
			a.phoneNum = c.str("PhoneNo", "");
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
		return Reply.ok(obj("ResultCode", 0, "Uin", a.uin, "UserName", a.userName, "NickName", a.nickName,
				"PayUserName", a.userName, "PhoneNum", a.phoneNum, "LastUploadContactTime", a.lastUploadContactTime,
				"AutoLoginSign", a.autoLoginSign, "CheckSum", a.portraitCheckSum, "MaxUserCount", 5,
				"HasSetPassword", 1, "HasBind91", 1, "IsOwner", 0));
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
