// Stands in for the platform server's storage: the accounts, sessions, friends, messages, apps,
// achievements, scores, products, orders and feedback the stand-in server answers from, in memory.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ServerState {

	/** Portrait checksum meaning "no image". */
	public static final String NO_IMAGE = "ffffffffffffffffffffffffffffffff";

	public static class Account {
		public final long uin;
		public final String userName;
		public String password;
		public String nickName;
		public String autoLoginSign = UUID.randomUUID().toString().replace("-", "");
		public String phoneNum = "";
		public String emotion = "";
		public String sex = "0", bornYear = "", bornMonth = "", bornDay = "", province = "", city = "", trueName = "";
		public int point;
		public byte[] portrait;
		public String portraitCheckSum = NO_IMAGE;
		/** Platform coins; 0 unless a test credits the account. */
		public double balance;
		public String canAdd = "1", canPayPassword = "0", canPassword = "1";
		public String lastUploadContactTime = "";
		public final List<String> contacts = new ArrayList<String>();
		/** Third-party platform id to the account's name there (its bound third-party account). */
		public final Map<String, String> thirdIds = new LinkedHashMap<String, String>();
		/** Friend uin to remark. */
		public final Map<Long, String> friends = new LinkedHashMap<Long, String>();

		/** Years since the birth year; an account that gave none counts as 20. */
		public int age() {
			try {
				return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - Integer.parseInt(bornYear.trim());
			} catch (NumberFormatException e) {
				return 20;
			}
		}

		Account(long uin, String userName, String password, String nickName) {
			this.uin = uin;
			this.userName = userName;
			this.password = password;
			this.nickName = nickName;
		}
	}

	public static class Session {
		public final String id;
		/** Null while the session is anonymous. */
		public Account account;
		/** The app id the session's requests last named (AppId), 0 while none did. */
		public int appId;

		Session(String id) {
			this.id = id;
		}
	}

	public static class Message {
		public final long id, from, to;
		public final String content;
		public final long time;
		public boolean read;

		Message(long id, long from, long to, String content) {
			this.id = id;
			this.from = from;
			this.to = to;
			this.content = content;
			this.time = System.currentTimeMillis();
		}
	}

	public static class SysMessage {
		public final long id, to;
		public final int appId;
		public final String sender, content;
		public final long time = System.currentTimeMillis();
		public boolean read;

		SysMessage(long id, long to, int appId, String sender, String content) {
			this.id = id;
			this.to = to;
			this.appId = appId;
			this.sender = sender;
			this.content = content;
		}
	}

	public static class App {
		public final int appId;
		public final String name, packageName;
		public String version = "1", description = "", goodsName = "", note = "";
		public int awardCount;
		/** Path of the package on the server; served by GET. */
		public String downloadPath;
		public long size;
		public byte[] icon;
		public String iconCheckSum = NO_IMAGE;
		public boolean promoted;
		public final long added = System.currentTimeMillis();

		App(int appId, String name, String packageName) {
			this.appId = appId;
			this.name = name;
			this.packageName = packageName;
		}
	}

	public static class Achievement {
		public final int appId;
		public final String id, name, description;
		public int completeValue = 1;
		/** Uin to progress; unlocked when it reaches completeValue. */
		public final Map<Long, Integer> progress = new LinkedHashMap<Long, Integer>();

		Achievement(int appId, String id, String name, String description) {
			this.appId = appId;
			this.id = id;
			this.name = name;
			this.description = description;
		}
	}

	public static class Product {
		public final String id, name;
		public final double price;
		public double originalPrice;
		public String cateId = "", unit = "", description = "";
		public int feeType = 1;
		public int appId;

		Product(String id, String name, double price) {
			this.id = id;
			this.name = name;
			this.price = price;
			this.originalPrice = price;
		}
	}

	public static class Order {
		public final String serial;
		public final long uin;
		public final String productId, productName;
		public final int count;
		public final double amount;
		public final int appId;
		public boolean paid;
		public final long time = System.currentTimeMillis();

		Order(String serial, long uin, int appId, String productId, String productName, int count, double amount) {
			this.serial = serial;
			this.uin = uin;
			this.appId = appId;
			this.productId = productId;
			this.productName = productName;
			this.count = count;
			this.amount = amount;
		}
	}

	public static class Feedback {
		public final long id, uin;
		public final int typeId;
		public final String content;
		public final long time = System.currentTimeMillis();
		/** {text, time in ms} of each reply of the feedback desk. */
		public final List<String[]> replies = new ArrayList<String[]>();
		public int status;
		public String evaluation;

		Feedback(long id, long uin, int typeId, String content) {
			this.id = id;
			this.uin = uin;
			this.typeId = typeId;
			this.content = content;
		}
	}

	public final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
	public final Map<String, Session> sessions = new LinkedHashMap<String, Session>();
	public final List<Message> messages = new ArrayList<Message>();
	public final List<SysMessage> sysMessages = new ArrayList<SysMessage>();
	public final Map<Integer, App> apps = new LinkedHashMap<Integer, App>();
	public final List<Achievement> achievements = new ArrayList<Achievement>();
	/** Leaderboard id to (uin to score). */
	public final Map<String, Map<Long, Long>> leaderboards = new LinkedHashMap<String, Map<Long, Long>>();
	public final Map<String, Product> products = new LinkedHashMap<String, Product>();
	public final Map<String, Order> orders = new LinkedHashMap<String, Order>();
	public final List<Feedback> feedback = new ArrayList<Feedback>();
	/** Package name to {versionCode, versionName, url, mustUpdate "1"/"2", log}. */
	public final Map<String, String[]> versions = new LinkedHashMap<String, String[]>();
	/** Ads of the ad and screen requests: JSON objects as the client reads them, per request type. */
	public final Map<Integer, List<org.json.JSONObject>> ads = new LinkedHashMap<Integer, List<org.json.JSONObject>>();
	/** Page type to rank of the ad pages, per request type (2 pause, 3 exit). */
	public final Map<Integer, Map<Integer, Integer>> pageRanks = new LinkedHashMap<Integer, Map<Integer, Integer>>();
	/** Third-party platforms, as JSON objects (AccountType = the platform id, Name, Type 1 web login, IconKey). */
	public final List<org.json.JSONObject> platforms = new ArrayList<org.json.JSONObject>();
	/** "platformId/name" of each third-party account to its password. */
	public final Map<String, String> thirdUsers = new LinkedHashMap<String, String>();
	/** Codes the OAuth page handed out to "platformId/name". */
	public final Map<String, String> oauthCodes = new LinkedHashMap<String, String>();
	/** Module id to enabled. */
	public final Map<Integer, Boolean> modules = new LinkedHashMap<Integer, Boolean>();
	/** Phone number to the code last sent to it. */
	public final Map<String, String> phoneCodes = new LinkedHashMap<String, String>();
	/** Phones whose code was checked (command 60), until a password reset uses the check. */
	public final java.util.Set<String> verifiedPhones = new java.util.HashSet<String>();
	/** The message tag commands (451) run, as sent. */
	public final List<String> tagCommands = new ArrayList<String>();
	public final List<org.json.JSONObject> statistics = new ArrayList<org.json.JSONObject>();
	/** Ids of the ad report URLs (/report/<id>) visited. */
	public final List<String> reports = new ArrayList<String>();
	/** Questions and answers of the feedback desk, as JSON objects (Title, Question, Answer, Menu = a menu's Link). */
	public final List<org.json.JSONObject> faq = new ArrayList<org.json.JSONObject>();
	/** The feedback desk's menu (Name, Link, Type: 0 a web page, 1 the questions of Link). */
	public final List<org.json.JSONObject> feedbackMenus = new ArrayList<org.json.JSONObject>(List.of(
			PlatformServer.obj("Name", "Questions", "Link", "faq", "Type", 1)));
	/** The kinds of feedback the form offers (TypeId, TypeName, ServicePhone, Note, Info). */
	public final List<org.json.JSONObject> feedbackTypes = new ArrayList<org.json.JSONObject>(List.of(
			PlatformServer.obj("TypeId", 1, "TypeName", "Suggestion", "ServicePhone", "", "Note", "", "Info", ""),
			PlatformServer.obj("TypeId", 2, "TypeName", "Problem", "ServicePhone", "", "Note", "", "Info", "")));
	/** User names of the accounts that logged in, in order. */
	public final java.util.Set<String> usedAccounts = new java.util.LinkedHashSet<String>();
	/** The customer-service phone (command 461); empty while the server sends none. */
	public String servicePhone = "";
	/** The notice of the config request (type 4). */
	public String notice = "";

	private long nextUin = 10001;
	private long nextId = 1;

	public synchronized Account addAccount(String userName, String password, String nickName) {
		Account a = new Account(nextUin++, userName, password, nickName == null ? userName : nickName);
		accounts.put(userName.toLowerCase(), a);
		return a;
	}

	public synchronized Account account(String userName) {
		return userName == null ? null : accounts.get(userName.toLowerCase());
	}

	public synchronized Account account(long uin) {
		for (Account a : accounts.values()) {
			if (a.uin == uin) {
				return a;
			}
		}
		return null;
	}

	/** The account a third-party account is bound to, or null. */
	public synchronized Account boundTo(String platformId, String name) {
		for (Account a : accounts.values()) {
			if (name != null && name.equals(a.thirdIds.get(platformId))) {
				return a;
			}
		}
		return null;
	}

	/** A new session id of 32 hex characters, the most a request header holds. */
	public synchronized Session openSession() {
		Session s = new Session(UUID.randomUUID().toString().replace("-", ""));
		sessions.put(s.id, s);
		return s;
	}

	public synchronized long nextId() {
		return nextId++;
	}

	/** How many messages to the user are not read yet. */
	synchronized int unreadMessages(long uin) {
		int unread = 0;
		for (Message m : messages) {
			unread += m.to == uin && !m.read ? 1 : 0;
		}
		return unread;
	}
}
