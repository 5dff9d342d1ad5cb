// Stands in for the platform server's app and game-centre service: version checks, app catalogue
// and promotions, module switches, ads and toolbar config, achievements, leaderboards, third-party
// platforms and the account searches.
package standin;

import static standin.PlatformServer.obj;
import static standin.PlatformServer.page;
import static standin.PlatformServer.version;

import com.nd.commplatform.request.DigestUtil;
import com.nd.commplatform.request.StringCodec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.PlatformServer.Call;
import standin.PlatformServer.Reply;
import standin.ServerState.Account;
import standin.ServerState.Achievement;
import standin.ServerState.App;

final class GameCommands {

	/** Header code of an app, board or platform the server does not hold. */
	static final int NOT_FOUND = 4004;

	private GameCommands() {
	}

	static void register(PlatformServer s) {
		// version check: an update only when the server holds a newer version code of the package
		s.on(15, false, c -> {
			String[] v = c.state.versions.get(c.str("AppIdentifier", ""));
			int current = c.num("AppVersion", 0);
			if (v == null || Integer.parseInt(v[0]) <= current) {
				return Reply.ok(obj("AppVersion", c.str("BundleVersion", c.str("AppVersion", "")), "UpdateUrl", "", "MustUpdate", 0,
						"AppName", "", "UpdateLog", "", "Notify", "", "SoftSize", 0));
			}
			return Reply.ok(obj("AppVersion", v[1], "UpdateUrl", c.server.getBaseUrl() + v[2], "MustUpdate", v[3],
					"AppName", c.str("AppIdentifier"), "UpdateLog", v[4], "Notify", "",
					"SoftSize", c.server.fileSize(v[2]), "SmartUpdate", smartUpdate(c, c.str("AppIdentifier"), current, v[0])));
		});
		s.on(1005, false, c -> {
			App app = c.state.apps.get(c.num("AppId", -1));
			if (app == null) {
				return Reply.fail(NOT_FOUND, "no such app");
			}
			return Reply.ok(obj("AppVersion", app.version, "DownloadUrl", c.server.getBaseUrl() + app.downloadPath,
					"SoftSize", app.size, "SoftIdentify", app.packageName));
		});
		s.on(53, false, c -> {
			JSONArray list = new JSONArray();
			for (Map.Entry<Integer, Boolean> m : c.state.modules.entrySet()) {
				list.put(obj("ModuleId", m.getKey(), "IsEnable", m.getValue() ? 1 : 0));
			}
			return Reply.ok(obj("ModuleList", list));
		});
		// apps added since LastTime (ms)
		s.on(54, false, c -> {
			long since = 0;
			try {
				since = Long.parseLong(c.str("LastTime", "0"));
			} catch (NumberFormatException e) {
				since = 0;
			}
			int count = 0;
			for (App app : c.state.apps.values()) {
				count += app.added > since ? 1 : 0;
			}
			return Reply.ok(obj("ProductNum", obj("CurrentTime", System.currentTimeMillis(), "NewProductNum", count)));
		});
		s.on(19, false, c -> {
			App app = c.state.apps.get(c.num("InfoId", -1));
			return app == null ? Reply.fail(NOT_FOUND, "no such app")
					: Reply.ok(obj("AppInfo", app.description, "AppUrl", c.server.getBaseUrl() + app.downloadPath,
							"DateTime", PlatformServer.time(app.added)));
		});
		s.on(461, false, c -> Reply.ok(obj("Merchant", "stand-in", "ServicePhone", c.state.servicePhone)));
		s.on(406, true, c -> c.state.apps.containsKey(c.num("AppId", -1)) ? Reply.ok() : Reply.fail(NOT_FOUND, "no such app"));
		s.on(14, false, c -> appIcon(c.state.apps.get(c.num("AppId", -1))));
		// icons by IconType (1 app, 2 achievement, 3 leaderboard, 4 platform, 5 goods) and Id; the
		// server holds pictures of apps and platforms only
		s.on(52, false, c -> {
			switch (c.num("IconType", 0)) {
			case 1:
				return appIcon(c.state.apps.get(c.num("Id", -1)));
			case 4:
				return icon(c.server.file("/files/platform-" + c.str("Id", "") + ".png"));
			default:
				return icon(null);
			}
		});
		// promotions: the promoted apps, at most MaxDisplay (0 = all)
		s.on(1001, false, c -> {
			JSONArray list = new JSONArray();
			int max = c.num("MaxDisplay", 0);
			for (App app : c.state.apps.values()) {
				if (app.promoted && (max <= 0 || list.length() < max)) {
					list.put(obj("AppId", app.appId, "AppName", app.name, "CheckSum", app.iconCheckSum, "GoodsName",
							app.goodsName, "AwardCount", app.awardCount, "Note", app.note, "Ext", "", "SoftIdentify",
							app.packageName));
				}
			}
			return Reply.ok(obj("AppList", list));
		});
		s.on(1002, false, c -> c.state.apps.containsKey(c.num("TargetAppId", -1)) ? Reply.ok()
				: Reply.fail(NOT_FOUND, "no such app"));
		// a user name still free, suggested to a new player (the register and account pages)
		s.on(602, false, c -> {
			long n = c.state.accounts.size() + 1;
			while (c.state.account("user" + n) != null) {
				n++;
			}
			return Reply.ok(obj("Promotion", "user" + n));
		});

		// achievements of AppId for Uin (or the caller)
		s.on(511, true, c -> {
			Account who = user(c);
			List<Achievement> list = new ArrayList<Achievement>();
			for (Achievement a : c.state.achievements) {
				if (a.appId == c.num("AppId", a.appId)) {
					list.add(a);
				}
			}
			JSONArray out = new JSONArray();
			for (Achievement a : page(list, c)) {
				int value = a.progress.containsKey(who.uin) ? a.progress.get(who.uin) : 0;
				out.put(obj("AchievementId", a.id, "AchievementName", a.name, "Description", a.description,
						"IsUnlock", value >= a.completeValue ? 1 : 0, "DisplayText", value + "/" + a.completeValue,
						"UpdateTime", "", "CheckSum", ServerState.NO_IMAGE, "CurrentValue", value, "CompletValue",
						a.completeValue));
			}
			return Reply.ok(obj("AchievementList", out, "TotalCount", list.size()));
		});
		// a leaderboard, highest score first, with the rank of Uin (or the caller)
		s.on(503, true, c -> {
			Map<Long, Long> board = c.state.leaderboards.get(c.str("LeaderBoardId", ""));
			List<Long> uins = new ArrayList<Long>(board == null ? Collections.<Long>emptySet() : board.keySet());
			uins.sort((a, b) -> Long.compare(board.get(b), board.get(a)));
			JSONArray out = new JSONArray();
			int rank = (c.num("PageNo", 1) - 1) * Math.max(1, c.num("PageSize", 20));
			for (Long uin : page(uins, c)) {
				Account a = c.state.account(uin);
				out.put(obj("Uin", uin, "NickName", a.nickName, "Score", board.get(uin), "UserRank", ++rank,
						"UpdateTime", "", "CheckSum", a.portraitCheckSum, "DisplayText", board.get(uin)));
			}
			Account me = user(c);
			int myRank = uins.indexOf(me.uin) + 1;
			return Reply.ok(obj("UserLeaderBoardList", out, "TotalCount", uins.size(), "MyLeaderBoard",
					obj("Uin", me.uin, "NickName", me.nickName, "UserRank", myRank, "Score",
							myRank > 0 ? board.get(me.uin) : 0),
					"ShareText", myRank > 0 ? me.nickName + " is number " + myRank : ""));
		});

		// ads and screens (BaseRequest types 1 to 3) and the toolbar config (type 4)
		for (int type = 1; type <= 3; type++) {
			final int t = type;
			s.on(t, false, c -> ads(c, t));
		}
		s.on(4, false, c -> {
			int unread = c.account() == null ? 0 : c.state.unreadMessages(c.account().uin);
			JSONObject urls = new JSONObject();
			for (Map.Entry<String, String> e : PlatformServer.DEBUG_TAGS.entrySet()) {
				urls.put(e.getKey(), c.server.getBaseUrl() + e.getValue());
			}
			return Reply.ok(obj("MessageCount", unread, "NoticeId", c.state.notice.isEmpty() ? 0 : c.state.notice.hashCode(),
					"NoticeText", c.state.notice, "ShowTimes", 1, "ShowDuration", 5, "RefreshInterval", 600,
					"Ver", "1", "Data", urls.toString()));
		});

		// third-party platforms the server holds (state.platforms), and the caller's bindings
		s.on(43, false, c -> {
			JSONObject p = platform(c, c.str("PlatformTag", ""));
			if (p == null) {
				return Reply.fail(NOT_FOUND, "no such platform");
			}
			JSONObject out = new JSONObject(p.toString());
			out.put("OAuthUrl", c.server.getBaseUrl() + "/web/oauth?platform=" + p.optString("AccountType"));
			out.put("RedirectUrl", c.server.getBaseUrl() + "/web/oauthdone");
			return Reply.ok(out);
		});
		s.on(44, false, c -> Reply.ok(obj("PlatformList", new JSONArray(c.state.platforms))));
		// the platforms' accounts bound to the caller (ThirdPlatformId: the name there)
		s.on(45, true, c -> {
			JSONArray list = new JSONArray();
			for (Map.Entry<String, String> t : c.account().thirdIds.entrySet()) {
				list.put(obj("AccountType", t.getKey(), "ThirdPlatformId", t.getValue(), "IsBind", 1));
			}
			return Reply.ok(obj("AccountTypeList", list));
		});
		// binds a platform's account (OpenId as 47 lists it) to the caller (Signature: the caller's name)
		s.on(46, true, c -> {
			String open = c.str("OpenId", "");
			int slash = open.indexOf('/');
			if (slash < 0 || !c.state.thirdUsers.containsKey(open) || !c.account().userName.equalsIgnoreCase(c.str("Signature", ""))) {
				return Reply.fail(NOT_FOUND, "no such account");
			}
			Account bound = c.state.boundTo(open.substring(0, slash), open.substring(slash + 1));
			String mine = c.account().thirdIds.get(open.substring(0, slash));
			if ((bound != null && bound != c.account()) || (mine != null && !open.endsWith("/" + mine))) {
				return Reply.fail(AccountCommands.NAME_TAKEN, "an account of the platform is bound already");
			}
			c.account().thirdIds.put(open.substring(0, slash), open.substring(slash + 1));
			return Reply.ok();
		});
		// the accounts of a platform (PlatformType); CanInvite while bound to no account here
		s.on(47, false, c -> {
			String prefix = c.str("PlatformType", "") + "/";
			List<String> users = new ArrayList<String>();
			for (String key : c.state.thirdUsers.keySet()) {
				if (key.startsWith(prefix)) {
					users.add(key);
				}
			}
			JSONArray list = new JSONArray();
			for (String key : page(users, c)) {
				String name = key.substring(prefix.length());
				list.put(obj("OpenId", key, "NickName", name, "PortraitUrl", "", "CanInvite",
						c.state.boundTo(prefix.substring(0, prefix.length() - 1), name) == null ? 1 : 0));
			}
			return Reply.ok(obj("UserList", list, "TotalCount", users.size()));
		});
		s.on(48, true, c -> Reply.ok());
		s.on(61, false, c -> Reply.ok(obj("ActivityId", c.str("ActivityId", ""), "HasActivity", 0, "ActivityInfo", "")));
		s.on(64, true, c -> idCard(c));
		s.on(65, true, c -> idCard(c));
		s.on(23, true, c -> Reply.ok());

		// account searches: by name, keyword, index word, filter, or a list of names
		s.on(320, true, c -> users(c, search(c, c.str("Keyword", ""))));
		s.on(321, true, c -> users(c, search(c, c.str("Keyword", ""))));
		s.on(322, true, c -> users(c, search(c, c.str("SearchWord", ""))));
		s.on(323, true, c -> users(c, search(c, c.str("Filter", ""))));
		s.on(324, true, c -> {
			List<Account> list = new ArrayList<Account>();
			for (String name : c.str("AccountList", "").split(",")) {
				Account a = c.state.account(name.trim());
				if (a != null) {
					list.add(a);
				}
			}
			return users(c, list);
		});
	}

	private static Reply idCard(Call c) {
		c.account().trueName = c.str("TrueName", c.account().trueName);
		return Reply.ok();
	}

	private static List<Account> search(Call c, String word) {
		List<Account> list = new ArrayList<Account>();
		for (Account a : c.state.accounts.values()) {
			if (!word.isEmpty() && (a.nickName.contains(word) || a.userName.contains(word))) {
				list.add(a);
			}
		}
		return list;
	}

	private static Reply users(Call c, List<Account> all) {
		JSONArray list = new JSONArray();
		for (Account a : page(all, c)) {
			list.put(AccountCommands.userInfo(a));
		}
		return Reply.ok(obj("UserList", list, "TotalCount", all.size()));
	}

	/** The platform of an id (AccountType), or null. */
	static JSONObject platform(Call c, String id) {
		for (JSONObject p : c.state.platforms) {
			if (id.equals(p.optString("AccountType"))) {
				return p;
			}
		}
		return null;
	}

	/**
	 * The ads of a request type and, for the pause and exit pages (2, 3), the ranks of the page
	 * types; type 1 splits them into AdList and ActivityList (ads with an ActivityId). A list the
	 * client holds already (its LastModified is the list's version) is left out.
	 */
	private static Reply ads(Call c, int type) {
		JSONArray ads = new JSONArray(), activities = new JSONArray(), ranks = new JSONArray();
		for (JSONObject ad : c.state.ads.getOrDefault(type, Collections.<JSONObject>emptyList())) {
			(type == 1 && ad.has("ActivityId") ? activities : ads).put(ad);
		}
		for (Map.Entry<Integer, Integer> r : c.state.pageRanks.getOrDefault(type, Collections.<Integer, Integer>emptyMap()).entrySet()) {
			ranks.put(obj("AdType", r.getKey(), "PageRank", r.getValue()));
		}
		if (type == 1) {
			String adVersion = version(ads), activityVersion = version(activities);
			return Reply.ok(obj("AdLastModified", adVersion, "ActivityAdLastModified", activityVersion,
					"AdList", adVersion.equals(c.str("AdLastModified")) ? null : ads,
					"ActivityList", activityVersion.equals(c.str("ActivityAdLastModified")) ? null : activities));
		}
		String v = version(ads.toString() + ranks);
		boolean same = v.equals(c.str("LastModified"));
		return Reply.ok(obj("LastModified", v, "AdList", same ? null : ads, "PageRankList", same ? null : ranks));
	}

	/**
	 * The update from version code `from` to `to` as a manifest (the entry names of the new
	 * package) and a patch (the entries that changed), when the server holds both packages.
	 */
	private static JSONObject smartUpdate(Call c, String pkg, int from, String to) {
		byte[] old = c.server.file("/files/" + pkg + "-" + from + ".apk");
		byte[] next = c.server.file("/files/" + pkg + "-" + to + ".apk");
		if (old == null || next == null) {
			return null;
		}
		try {
			Map<String, byte[]> before = entries(old), after = entries(next);
			ByteArrayOutputStream manifest = new ByteArrayOutputStream(), patch = new ByteArrayOutputStream();
			try (ZipOutputStream m = new ZipOutputStream(manifest); ZipOutputStream p = new ZipOutputStream(patch)) {
				m.putNextEntry(new ZipEntry("manifest.txt"));
				for (Map.Entry<String, byte[]> e : after.entrySet()) {
					m.write((e.getKey() + "\n").getBytes(StandardCharsets.UTF_8));
					if (!Arrays.equals(e.getValue(), before.get(e.getKey()))) {
						p.putNextEntry(new ZipEntry(e.getKey()));
						p.write(e.getValue());
						p.closeEntry();
					}
				}
			}
			String path = "/files/" + pkg + "-" + from + "-" + to;
			c.server.putFile(path + ".manifest.zip", manifest.toByteArray());
			c.server.putFile(path + ".patch.zip", patch.toByteArray());
			return obj("ManifestUrl", c.server.getBaseUrl() + path + ".manifest.zip", "PatchUrl",
					c.server.getBaseUrl() + path + ".patch.zip", "ManifestSize", manifest.size(), "PatchSize", patch.size());
		} catch (IOException e) {
			// not packages, or nothing changed: no patch
			return null;
		}
	}

	private static Map<String, byte[]> entries(byte[] zip) throws IOException {
		Map<String, byte[]> entries = new LinkedHashMap<String, byte[]>();
		ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip));
		for (ZipEntry e = in.getNextEntry(); e != null; e = in.getNextEntry()) {
			entries.put(e.getName(), in.readAllBytes());
		}
		return entries;
	}

	private static Reply appIcon(App app) {
		return app == null || app.icon == null ? icon(null)
				: Reply.ok(obj("CheckSum", app.iconCheckSum, "IconData", StringCodec.encode(app.icon)));
	}

	private static Reply icon(byte[] image) {
		return image == null || image.length == 0 ? Reply.ok(obj("CheckSum", ServerState.NO_IMAGE, "IconData", ""))
				: Reply.ok(obj("CheckSum", DigestUtil.digestString(image), "IconData", StringCodec.encode(image)));
	}

	/** The account named by Uin, or the caller. */
	private static Account user(Call c) {
		Account a = null;
		try {
			a = c.state.account(Long.parseLong(c.str("Uin", "").trim()));
		} catch (NumberFormatException e) {
			a = null;
		}
		return a == null ? c.account() : a;
	}
}
