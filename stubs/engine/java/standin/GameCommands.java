// Stands in for the platform server's app and game-centre service: version checks, app catalogue
// and promotions, module switches, ads and toolbar config, achievements, leaderboards, third-party
// platforms and the account searches.
package standin;

import static standin.PlatformServer.obj;
import static standin.PlatformServer.page;

import com.nd.commplatform.request.StringCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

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
					"SoftSize", c.server.fileSize(v[2])));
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
							"DateTime", app.added / 1000));
		});
		s.on(461, false, c -> Reply.ok(obj("Merchant", "stand-in", "ServicePhone", "")));
		s.on(406, true, c -> c.state.apps.containsKey(c.num("AppId", -1)) ? Reply.ok() : Reply.fail(NOT_FOUND, "no such app"));
		s.on(14, false, c -> appIcon(c.state.apps.get(c.num("AppId", -1))));
		// icons by id: an app's, else a user's portrait
		s.on(52, false, c -> {
			App app = c.state.apps.get(c.num("Id", -1));
			if (app != null) {
				return appIcon(app);
			}
			Account a = c.state.account((long) c.num("Id", -1));
			return a == null || a.portrait == null ? Reply.ok(obj("CheckSum", ServerState.NO_IMAGE, "IconData", ""))
					: Reply.ok(obj("CheckSum", a.portraitCheckSum, "IconData", StringCodec.encode(a.portrait)));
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
		s.on(602, false, c -> {
			App app = c.state.apps.get(c.num("AppId", -1));
			return Reply.ok(obj("Promotion", app == null ? "" : app.note));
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
		s.on(1, false, c -> Reply.ok(obj("AdLastModified", c.state.ads.size(), "ActivityAdLastModified", 0,
				"AdList", ads(c, 1), "ActivityList", new JSONArray())));
		s.on(2, false, c -> Reply.ok(obj("LastModified", c.state.ads.size(), "AdList", ads(c, 2), "PageRankList",
				new JSONArray())));
		s.on(3, false, c -> Reply.ok(obj("LastModified", c.state.ads.size(), "AdList", ads(c, 3), "PageRankList",
				new JSONArray())));
		s.on(4, false, c -> {
			int unread = 0;
			if (c.account() != null) {
				for (ServerState.Message m : c.state.messages) {
					unread += m.to == c.account().uin && !m.read ? 1 : 0;
				}
			}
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
			return p == null ? Reply.fail(NOT_FOUND, "no such platform") : Reply.ok(p);
		});
		s.on(44, false, c -> Reply.ok(obj("PlatformList", new JSONArray(c.state.platforms))));
		s.on(45, true, c -> {
			JSONArray list = new JSONArray();
			for (JSONObject p : c.state.platforms) {
				String id = p.optString("ThirdPlatformId");
				list.put(obj("AccountType", p.optInt("AccountType"), "ThirdPlatformId", id, "IsBind",
						c.account().thirdIds.containsKey(id) ? 1 : 0));
			}
			return Reply.ok(obj("AccountTypeList", list));
		});
		s.on(46, true, c -> {
			c.account().thirdIds.put(c.str("OpenId", ""), c.str("Signature", ""));
			return Reply.ok();
		});
		s.on(47, false, c -> {
			List<Account> bound = new ArrayList<Account>();
			for (Account a : c.state.accounts.values()) {
				if (a.thirdIds.containsKey(c.str("PlatformType", ""))) {
					bound.add(a);
				}
			}
			return users(c, bound);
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

	private static JSONObject platform(Call c, String tag) {
		for (JSONObject p : c.state.platforms) {
			if (tag.equals(p.optString("PlatformTag")) || tag.equals(p.optString("ThirdPlatformId"))) {
				return p;
			}
		}
		return null;
	}

	private static JSONArray ads(Call c, int type) {
		List<JSONObject> list = c.state.ads.get(type);
		return new JSONArray(list == null ? Collections.<JSONObject>emptyList() : list);
	}

	private static Reply appIcon(App app) {
		if (app == null || app.icon == null) {
			return Reply.ok(obj("CheckSum", ServerState.NO_IMAGE, "IconData", ""));
		}
		return Reply.ok(obj("CheckSum", app.iconCheckSum, "IconData", StringCodec.encode(app.icon)));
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
