// Stands in for the platform's server (sign-in, billing and social service): a small HTTP server on
// a loopback port that reads the SDK's request packets with the project's own packet and codec
// classes, answers each command from its input and the state it keeps in memory, and serves the
// web pages, images and files the SDK fetches. Billing answers unpaid unless a test credits an
// account.
package standin;

import com.nd.commplatform.request.ByteConverter;
import com.nd.commplatform.request.DigestUtil;
import com.nd.commplatform.request.KeyedCipher;
import com.nd.commplatform.request.PayloadCodec;
import com.nd.commplatform.request.ServiceUrls;
import com.nd.commplatform.request.UrlBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlatformServer {

	/** Answers one command. */
	public interface Command {
		Reply handle(Call call) throws Exception;
	}

	/** One decoded request. */
	public static final class Call {
		public final int command;
		public final String token;
		public final JSONObject params;
		public final ServerState state;
		public final PlatformServer server;
		ServerState.Session session;
		String newSession;

		Call(int command, String token, JSONObject params, PlatformServer server) {
			this.command = command;
			this.token = token;
			this.params = params;
			this.server = server;
			this.state = server.state;
			this.session = token.isEmpty() ? null : state.sessions.get(token);
			// the app a session works for is known from the requests that name it
			if (session != null && num("AppId", 0) > 0) {
				session.appId = num("AppId", 0);
			}
		}

		/** The logged-in account, or null. */
		public ServerState.Account account() {
			return session == null ? null : session.account;
		}

		/** This request's session, opened when the request had none. */
		ServerState.Session ensureSession() {
			if (session == null) {
				session = state.openSession();
				newSession = session.id;
			}
			return session;
		}

		/** Logs the account in on this request's session, opening one when the request had none. */
		public void bind(ServerState.Account account) {
			ensureSession().account = account;
		}

		public String str(String key) {
			Object v = params.opt(key);
			return v == null || v == JSONObject.NULL ? null : v.toString();
		}

		public String str(String key, String def) {
			String v = str(key);
			return v == null ? def : v;
		}

		public int num(String key, int def) {
			try {
				return Integer.parseInt(str(key, "").trim());
			} catch (NumberFormatException e) {
				return def;
			}
		}
	}

	/** A reply: the header result code and the JSON body. */
	public static final class Reply {
		public final int code;
		public final JSONObject json;

		Reply(int code, JSONObject json) {
			this.code = code;
			this.json = json;
		}

		public static Reply ok() {
			return new Reply(0, new JSONObject());
		}

		public static Reply ok(JSONObject json) {
			return new Reply(0, json);
		}

		public static Reply fail(int code, String message) {
			JSONObject json = new JSONObject();
			try {
				json.put("Result", message);
			} catch (JSONException e) {
				throw new IllegalStateException(e);
			}
			return new Reply(code, json);
		}
	}

	/** Result code of a command that needs a login made with an unknown session. */
	public static final int SESSION_INVALID = 2;
	/** Result code of a command the stand-in does not know. */
	public static final int UNKNOWN_COMMAND = 1;

	/** debugUrl.xml tag to the path on this server. */
	static final Map<String, String> DEBUG_TAGS = new LinkedHashMap<String, String>();
	static {
		String[][] tags = { { "ActUserCenterUrl", "/usercenter" }, { "ActPayUrl", "/pay" },
				{ "ActPayUrlTest", "/paytest" }, { "ActRechargeUrl", "/recharge" }, { "ActFPUrl", "/fp" },
				{ "ActMessageUrl", "/message" }, { "ActWebRechargeUrl", "/web/recharge" },
				{ "ActRankUrl", "/rank" }, { "ActShopUrl", "/shop" }, { "ActAnalystUrl", "/analyst" },
				{ "ActVirtualPayUrl", "/web/virtualpay" }, { "ActCustomVirtualPayUrl", "/web/customvirtualpay" },
				{ "SoftwarePromotionUrl", "/promotion" }, { "ActBBSUrl", "/web/bbs" },
				{ "GcsdkAnalyticsUrl", "/analytics" }, { "GcsdkUrl", "/gcsdk" },
				{ "ActAppCenterUrl", "/web/appcenter" }, { "ActSecretSetUrl", "/web/secretset" },
				{ "ActSecretFindUrl", "/web/secretfind" } };
		for (String[] t : tags) {
			DEBUG_TAGS.put(t[0], t[1]);
		}
	}

	final ServerState state = new ServerState();
	private final Map<Integer, Command> commands = new HashMap<Integer, Command>();
	private final Set<Integer> needLogin = new HashSet<Integer>();
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	private volatile long downloadPause;
	private final Random random = new Random();
	private HttpServer http;

	public PlatformServer() {
		AccountCommands.register(this);
		SocialCommands.register(this);
		GameCommands.register(this);
		PayCommands.register(this);
	}

	/** Registers the handler of a command. */
	void on(int command, boolean loginNeeded, Command handler) {
		commands.put(command, handler);
		if (loginNeeded) {
			needLogin.add(command);
		}
	}

	public synchronized void start() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		http.createContext("/", this::exchange);
		http.setExecutor(Executors.newFixedThreadPool(4, r -> {
			Thread t = new Thread(r, "PlatformServer");
			t.setDaemon(true);
			return t;
		}));
		http.start();
	}

	public synchronized void stop() {
		if (http != null) {
			http.stop(0);
			http = null;
		}
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public ServerState state() {
		return state;
	}

	/**
	 * Writes debugUrl.xml into dir with every tag PlatformFacade.loadDebugUrls and
	 * PlatformFacade2.initialize read, pointing at this server.
	 */
	public File writeDebugUrls(File dir) throws IOException {
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<DebugUrl>\n");
		for (Map.Entry<String, String> e : DEBUG_TAGS.entrySet()) {
			xml.append("  <").append(e.getKey()).append('>').append(getBaseUrl()).append(e.getValue())
					.append("</").append(e.getKey()).append(">\n");
		}
		xml.append("</DebugUrl>\n");
		dir.mkdirs();
		File file = new File(dir, "debugUrl.xml");
		OutputStream out = new FileOutputStream(file);
		out.write(xml.toString().getBytes(StandardCharsets.UTF_8));
		out.close();
		return file;
	}

	/**
	 * Makes the SDK read the debug URL file in dir now, through its own reader, for a process
	 * whose PlatformFacade was made before the file existed (tests sharing one process).
	 */
	public static void applyDebugUrls(File dir) throws Exception {
		Class<?> facade = Class.forName("com.nd.commplatform.request.PlatformFacade");
		facade.getMethod("getInstance").invoke(null);
		Method load = facade.getDeclaredMethod("loadDebugUrls", String.class);
		load.setAccessible(true);
		load.invoke(null, dir.getPath());
		// the ad and config base follows the file too, not the server an earlier test pointed at
		ServiceUrls.basePath = null;
		UrlBuilder.getInstance().setUrl();
	}

	// ---- seeding (tests, ServerData) ---------------------------------------------------------

	public ServerState.Account addAccount(String userName, String password, String nickName) {
		return state.addAccount(userName, password, nickName);
	}

	/** Adds coins to an account; the only way an account gets a balance. */
	public void credit(String userName, double amount) {
		synchronized (state) {
			state.account(userName).balance += amount;
		}
	}

	public void addFriend(String userName, String friendName) {
		synchronized (state) {
			ServerState.Account a = state.account(userName), b = state.account(friendName);
			a.friends.put(b.uin, "");
			b.friends.put(a.uin, "");
		}
	}

	public void addMessage(String fromName, String toName, String content) {
		synchronized (state) {
			state.messages.add(new ServerState.Message(state.nextId(), state.account(fromName).uin,
					state.account(toName).uin, content));
		}
	}

	public void addSysMessage(String toName, int appId, String sender, String content) {
		synchronized (state) {
			state.sysMessages.add(new ServerState.SysMessage(state.nextId(), state.account(toName).uin, appId, sender, content));
		}
	}

	/** Adds an app; its package is served at /files/<package>.apk. */
	public ServerState.App addApp(int appId, String name, String packageName, byte[] apk) {
		synchronized (state) {
			ServerState.App app = new ServerState.App(appId, name, packageName);
			app.downloadPath = "/files/" + packageName + ".apk";
			app.size = apk == null ? 0 : apk.length;
			putFile(app.downloadPath, apk == null ? new byte[0] : apk);
			state.apps.put(appId, app);
			return app;
		}
	}

	public ServerState.Achievement addAchievement(int appId, String id, String name, String description) {
		synchronized (state) {
			ServerState.Achievement a = new ServerState.Achievement(appId, id, name, description);
			state.achievements.add(a);
			return a;
		}
	}

	public void addScore(String leaderBoardId, String userName, long score) {
		synchronized (state) {
			state.leaderboards.computeIfAbsent(leaderBoardId, id -> new LinkedHashMap<Long, Long>())
					.put(state.account(userName).uin, score);
		}
	}

	public ServerState.Product addProduct(String productId, String name, double price) {
		synchronized (state) {
			ServerState.Product p = new ServerState.Product(productId, name, price);
			state.products.put(productId, p);
			return p;
		}
	}

	/** Makes the version check offer versionCode of the package (mustUpdate: forced). */
	public void setLatestVersion(String packageName, int versionCode, String versionName, boolean mustUpdate, byte[] apk) {
		synchronized (state) {
			String path = "/files/" + packageName + "-" + versionCode + ".apk";
			putFile(path, apk == null ? new byte[0] : apk);
			state.versions.put(packageName, new String[] { String.valueOf(versionCode), versionName, path,
					mustUpdate ? "1" : "2", "What is new in " + versionName });
		}
	}

	/** Adds an ad (a JSON object as the client reads it) to the replies of request type 1, 2 or 3. */
	public void addAd(int requestType, JSONObject ad) {
		synchronized (state) {
			state.ads.computeIfAbsent(requestType, t -> new java.util.ArrayList<JSONObject>()).add(ad);
		}
	}

	/** Sets the rank of an ad page type in the replies of request type 2 (pause) or 3 (exit). */
	public void setPageRank(int requestType, int pageType, int rank) {
		synchronized (state) {
			state.pageRanks.computeIfAbsent(requestType, t -> new LinkedHashMap<Integer, Integer>()).put(pageType, rank);
		}
	}

	/** Adds a third-party platform (type 1: logged in with through its web page); its icon is served by command 52. */
	public void addThirdPlatform(int id, String name, int type, byte[] icon) {
		synchronized (state) {
			String key = icon == null ? ServerState.NO_IMAGE : DigestUtil.digestString(icon);
			putFile("/files/platform-" + id + ".png", icon == null ? new byte[0] : icon);
			state.platforms.add(obj("AccountType", id, "Name", name, "Type", type, "IconKey", key));
		}
	}

	/** Adds an account of a third-party platform, which logs in with name and password there. */
	public void addThirdUser(int platformId, String name, String password) {
		synchronized (state) {
			state.thirdUsers.put(platformId + "/" + name, password);
		}
	}

	/** Adds a question of the feedback desk's "Questions" menu. */
	public void addFaq(String title, String question, String answer) {
		synchronized (state) {
			state.faq.add(obj("Title", title, "Question", question, "Answer", answer, "Menu", "faq"));
		}
	}

	/** The customer-service phone that command 461 sends. */
	public void setServicePhone(String phone) {
		synchronized (state) {
			state.servicePhone = phone;
		}
	}

	/** The feedback desk answers a feedback. */
	public void replyFeedback(long feedbackId, String content) {
		synchronized (state) {
			for (ServerState.Feedback f : state.feedback) {
				if (f.id == feedbackId) {
					f.replies.add(new String[] { content, String.valueOf(System.currentTimeMillis()) });
					f.status = 1;
				}
			}
		}
	}

	/** Serves content at path (GET). */
	public void putFile(String path, byte[] content) {
		synchronized (files) {
			files.put(path, content);
		}
	}

	/** A slow network: each file is sent in two halves with this pause (ms) between them. */
	public void setDownloadPause(long millis) {
		downloadPause = millis;
	}

	byte[] file(String path) {
		synchronized (files) {
			return files.get(path);
		}
	}

	long fileSize(String path) {
		byte[] content = file(path);
		return content == null ? 0 : content.length;
	}

	// ---- HTTP ----------------------------------------------------------------------------

	private void exchange(HttpExchange ex) throws IOException {
		try {
			String path = ex.getRequestURI().getPath();
			byte[] body = readAll(ex.getRequestBody());
			if (path.startsWith("/web/")) {
				WebPages.serve(this, ex, path.substring(5), body);
			} else if (path.startsWith("/analytics")) {
				reply(ex, 200, "application/json", statistics(body));
			} else if (path.startsWith("/report/")) {
				// an ad's report URL: the visit is counted
				synchronized (state) {
					state.reports.add(path.substring(8));
				}
				reply(ex, 200, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
			} else if ("GET".equals(ex.getRequestMethod())) {
				byte[] content = file(path);
				if (content == null) {
					reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
				} else if (downloadPause > 0 && content.length > 1) {
					ex.sendResponseHeaders(200, content.length);
					OutputStream out = ex.getResponseBody();
					out.write(content, 0, content.length / 2);
					out.flush();
					Thread.sleep(downloadPause);
					out.write(content, content.length / 2, content.length - content.length / 2);
					out.close();
				} else {
					reply(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", content);
				}
			} else {
				packet(ex, body);
			}
		} catch (Exception e) {
			e.printStackTrace();
			reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
		} finally {
			ex.close();
		}
	}

	private void packet(HttpExchange ex, byte[] data) throws Exception {
		if (data.length < 64) {
			reply(ex, 400, "text/plain", "not a request packet".getBytes(StandardCharsets.UTF_8));
			return;
		}
		Request r = decode(data);
		Reply reply;
		Call call;
		synchronized (state) {
			call = new Call(r.command, r.token, r.params, this);
			Command handler = commands.get(r.command);
			if (!r.checked) {
				reply = Reply.fail(3, "bad packet check");
			} else if (handler == null) {
				reply = Reply.fail(UNKNOWN_COMMAND, "unknown command " + r.command);
			} else if (needLogin.contains(r.command) && call.account() == null) {
				reply = Reply.fail(SESSION_INVALID, "session invalid");
			} else {
				reply = handler.handle(call);
			}
		}
		if (call.newSession != null) {
			ex.getResponseHeaders().set("SessionId", call.newSession);
		}
		reply(ex, 200, "application/octet-stream", encode(r.command, reply));
	}

	/** A request packet as the SDK's RequestPacket writes it. */
	static final class Request {
		String token;
		int command;
		boolean checked;
		JSONObject params;
	}

	static Request decode(byte[] data) throws Exception {
		Request r = new Request();
		int end = 0;
		while (end < 32 && data[end] != 0) {
			end++;
		}
		r.token = new String(data, 0, end, StandardCharsets.US_ASCII);
		byte enc = data[34];
		r.command = ByteConverter.bytesToShort(new byte[] { data[35], data[36] });
		byte[] body = new byte[data.length - 64];
		System.arraycopy(data, 64, body, 0, body.length);
		int at = data[37];
		r.checked = body.length == 0 || (at >= 0 && at <= 28 && DigestUtil.digestString(body).substring(at, at + 4)
				.equalsIgnoreCase(new String(data, 38, 4, StandardCharsets.US_ASCII)));
		if (body.length > 0) {
			if (enc == 2 || enc == 3) {
				body = new KeyedCipher(PayloadCodec.getKey()).decrypt(body);
			}
			if (enc == 1 || enc == 3) {
				body = PayloadCodec.decode(body);
			}
		}
		String text = new String(body, StandardCharsets.UTF_8).trim();
		r.params = text.isEmpty() ? new JSONObject() : new JSONObject(text);
		return r;
	}

	/** A reply packet as the SDK's ResponsePacket reads it; the body is sent unencrypted. */
	byte[] encode(int command, Reply reply) {
		byte[] body = reply.json.toString().getBytes(StandardCharsets.UTF_8);
		byte[] out = new byte[32 + body.length];
		byte[] cmd = ByteConverter.shortToBytes((short) command);
		out[1] = cmd[0];
		out[2] = cmd[1];
		System.arraycopy(ByteConverter.intToBytes((int) (System.currentTimeMillis() / 1000)), 0, out, 3, 4);
		int k = random.nextInt(29);
		out[7] = (byte) k;
		System.arraycopy(DigestUtil.digestString(body).substring(k, k + 4).getBytes(StandardCharsets.US_ASCII), 0, out, 8, 4);
		System.arraycopy(ByteConverter.intToBytes(reply.code), 0, out, 12, 4);
		System.arraycopy(body, 0, out, 32, body.length);
		return out;
	}

	/**
	 * The usage statistics upload: 3DES (the empty key DesEncryptor pads) over gzip over JSON, with
	 * no packet header. The records are kept; the answer is plain JSON.
	 */
	private byte[] statistics(byte[] body) {
		String code = "400";
		try {
			byte[] gzipped = new KeyedCipher(PayloadCodec.getKey()).decrypt(body);
			JSONObject json = new JSONObject(new String(PayloadCodec.decode(gzipped), StandardCharsets.UTF_8));
			JSONArray records = json.optJSONArray("Resources");
			synchronized (state) {
				for (int i = 0; records != null && i < records.length(); i++) {
					state.statistics.add(records.getJSONObject(i));
				}
			}
			code = "200";
		} catch (Exception e) {
			// an unreadable upload is answered with 400
		}
		return ("{\"Code\":\"" + code + "\"}").getBytes(StandardCharsets.UTF_8);
	}

	static void reply(HttpExchange ex, int status, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		if (body.length > 0) {
			OutputStream out = ex.getResponseBody();
			out.write(body);
			out.close();
		}
	}

	static Map<String, String> query(HttpExchange ex) {
		return query(ex.getRequestURI().getRawQuery());
	}

	/** The pairs of a URL query ("a=1&b=2"). */
	static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<String, String>();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				if (eq > 0) {
					q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
							URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
				}
			}
		}
		return q;
	}

	/** A JSON object of key, value pairs; values are put as text, null values left out. */
	static JSONObject obj(Object... keyValues) {
		JSONObject json = new JSONObject();
		try {
			for (int i = 0; i + 1 < keyValues.length; i += 2) {
				Object v = keyValues[i + 1];
				if (v != null) {
					json.put(String.valueOf(keyValues[i]), v instanceof JSONObject || v instanceof JSONArray ? v : String.valueOf(v));
				}
			}
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
		return json;
	}

	/** The page of all that PageNo (from 1) and PageSize of the request ask for. */
	static <T> java.util.List<T> page(java.util.List<T> all, Call call) {
		int size = Math.max(1, call.num("PageSize", 20));
		int from = Math.max(0, (call.num("PageNo", 1) - 1) * size);
		return all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()));
	}

	/** A time as the pages show it and parse it. */
	static String time(long millis) {
		return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date(millis));
	}

	/** The version of a list the client keeps: it changes whenever the content does. */
	static String version(Object content) {
		return Integer.toHexString(String.valueOf(content).hashCode());
	}

	/** Text for the comma and semicolon separated lists: the separators are taken out. */
	static String field(Object value) {
		return value == null ? "" : value.toString().replace(',', ' ').replace(';', ' ');
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) > 0) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}
}
