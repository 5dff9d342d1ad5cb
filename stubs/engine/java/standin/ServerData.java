// Part of the platform server stand-in: loads the server's starting data from a JSON file (see
// server-data.json beside this folder) and hands each entry to PlatformServer's seeding methods.
// No balances: billing stays unpaid.
package standin;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.json.JSONArray;
import org.json.JSONObject;

final class ServerData {

	private ServerData() {
	}

	static void load(PlatformServer server, File file) throws Exception {
		JSONObject d = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		for (JSONObject e : list(d, "accounts")) {
			server.addAccount(e.getString("userName"), e.optString("password", null), e.optString("nickName", null));
		}
		// a third-party platform's account, bound to an account of this server (boundTo), through which an
		// account without a password logs in
		for (JSONObject e : list(d, "thirdUsers")) {
			server.addThirdUser(e.getInt("platform"), e.getString("name"), e.getString("password"));
			if (e.has("boundTo")) {
				server.state().account(e.getString("boundTo")).thirdIds.put(e.getString("platform"), e.getString("name"));
			}
		}
		for (JSONObject e : list(d, "friends")) {
			server.addFriend(e.getString("userName"), e.getString("friendName"));
		}
		for (JSONObject e : list(d, "messages")) {
			server.addMessage(e.getString("from"), e.getString("to"), e.getString("content"));
		}
		for (JSONObject e : list(d, "sysMessages")) {
			server.addSysMessage(e.getString("to"), e.getInt("appId"), e.getString("sender"), e.getString("content"));
		}
		for (JSONObject e : list(d, "apps")) {
			server.addApp(e.getInt("appId"), e.getString("name"), e.getString("packageName"), bytes(e));
		}
		for (JSONObject e : list(d, "achievements")) {
			server.addAchievement(e.getInt("appId"), e.getString("id"), e.getString("name"), e.getString("description"));
		}
		for (JSONObject e : list(d, "scores")) {
			server.addScore(e.getString("leaderBoardId"), e.getString("userName"), e.getLong("score"));
		}
		JSONObject v = d.optJSONObject("latestVersion");
		if (v != null) {
			server.setLatestVersion(v.getString("packageName"), v.getInt("versionCode"), v.getString("versionName"),
					v.optBoolean("mustUpdate"), bytes(v));
		}
		// an ad's picture (its text) is served at /files/ad<AdId>.png
		for (JSONObject e : list(d, "ads")) {
			JSONObject ad = e.getJSONObject("ad");
			String path = "/files/ad" + ad.opt("AdId") + ".png";
			server.putFile(path, e.optString("image").getBytes(StandardCharsets.UTF_8));
			server.addAd(e.getInt("requestType"), ad.put("ImageUrl", server.getBaseUrl() + path));
		}
		for (JSONObject e : list(d, "pageRanks")) {
			server.setPageRank(e.getInt("requestType"), e.getInt("pageType"), e.getInt("rank"));
		}
		for (JSONObject e : list(d, "platforms")) {
			server.addThirdPlatform(e.getInt("id"), e.getString("name"), e.getInt("type"), null);
		}
		for (JSONObject e : list(d, "faq")) {
			server.addFaq(e.getString("title"), e.getString("question"), e.getString("answer"));
		}
		if (d.has("servicePhone")) {
			server.setServicePhone(d.getString("servicePhone"));
		}
	}

	private static JSONObject[] list(JSONObject d, String key) throws Exception {
		JSONArray a = d.optJSONArray(key);
		JSONObject[] out = new JSONObject[a == null ? 0 : a.length()];
		for (int i = 0; i < out.length; i++) {
			out[i] = a.getJSONObject(i);
		}
		return out;
	}

	/** The small package file of an app or version: the text of its "file". */
	private static byte[] bytes(JSONObject e) {
		return e.optString("file").getBytes(StandardCharsets.UTF_8);
	}
}
