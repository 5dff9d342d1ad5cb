// Stands in for the platform server's social service: friends and strangers, private and system
// messages, friends' news, and the feedback desk.
package standin;

import static standin.PlatformServer.field;
import static standin.PlatformServer.obj;
import static standin.PlatformServer.page;
import static standin.PlatformServer.time;
import static standin.PlatformServer.version;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.PlatformServer.Call;
import standin.PlatformServer.Reply;
import standin.ServerState.Account;
import standin.ServerState.Feedback;
import standin.ServerState.Message;
import standin.ServerState.SysMessage;

final class SocialCommands {

	/** Header code of a friend or message sent to nobody. */
	static final int NO_SUCH_USER = 3001;

	private SocialCommands() {
	}

	static void register(PlatformServer s) {
		// ---- friends ----
		// RequestResult: 1 added, 2 asked (the other must accept), 0 refused
		s.on(305, true, c -> {
			Account me = c.account(), other = other(c, "FriendUin");
			if (other == null || other == me) {
				return Reply.fail(NO_SUCH_USER, "no such user");
			}
			String result = "0";
			if ("1".equals(other.canAdd)) {
				me.friends.put(other.uin, "");
				other.friends.put(me.uin, "");
				result = "1";
			} else if ("2".equals(other.canAdd)) {
				c.state.sysMessages.add(new SysMessage(c.state.nextId(), other.uin, 0, me.nickName,
						"friend request: " + c.str("Note", "")));
				result = "2";
			}
			return Reply.ok(obj("RequestResult", result));
		});
		s.on(307, true, c -> {
			Account other = other(c, "FriendUin");
			c.account().friends.remove(other == null ? -1L : other.uin);
			if (other != null) {
				other.friends.remove(c.account().uin);
			}
			return Reply.ok();
		});
		s.on(308, true, c -> friendList(c, owner(c)));
		s.on(334, true, c -> friendList(c, c.account()));
		s.on(309, true, c -> strangers(c, strangersOf(c), "FriendList"));
		s.on(317, true, c -> {
			String nick = c.str("NickName", "");
			boolean exact = "1".equals(c.str("ExactSearch"));
			List<Account> found = new ArrayList<Account>();
			for (Account a : strangersOf(c)) {
				if (exact ? a.nickName.equals(nick) : a.nickName.contains(nick)) {
					found.add(a);
				}
			}
			return strangers(c, found, "FriendList");
		});
		s.on(318, true, c -> {
			List<Account> found = new ArrayList<Account>();
			for (Account a : strangersOf(c)) {
				String sex = c.str("Sex", "0");
				if (("0".equals(sex) || sex.equals(a.sex)) && matches(c.str("Province"), a.province)
						&& matches(c.str("City"), a.city) && c.num("MinAge", 0) <= a.age() && a.age() <= c.num("MaxAge", 999)) {
					found.add(a);
				}
			}
			return strangers(c, found, "FriendList");
		});
		s.on(332, true, c -> strangers(c, strangersOf(c), "UserList"));
		s.on(315, true, c -> {
			JSONArray list = new JSONArray();
			for (Map.Entry<Long, String> f : c.account().friends.entrySet()) {
				list.put(obj("Uin", f.getKey(), "Comment", f.getValue(), "UpdateTime", ""));
			}
			return Reply.ok(obj("FriendList", list));
		});
		s.on(311, true, c -> {
			for (String uin : c.str("UinList", "").split(",")) {
				if (!uin.trim().isEmpty() && c.account().friends.containsKey(Long.parseLong(uin.trim()))) {
					c.account().friends.put(Long.parseLong(uin.trim()), c.str("Note", ""));
				}
			}
			return Reply.ok();
		});
		s.on(316, true, c -> {
			Account other = other(c, "FriendUin");
			if (other == null || !c.account().friends.containsKey(other.uin)) {
				return Reply.fail(NO_SUCH_USER, "not a friend");
			}
			c.account().friends.put(other.uin, c.str("Remark", ""));
			return Reply.ok();
		});
		s.on(319, true, c -> {
			Account a = c.account();
			a.contacts.add(c.str("ContactList", ""));
			a.lastUploadContactTime = time(System.currentTimeMillis());
			return Reply.ok(obj("LastUploadContactTime", a.lastUploadContactTime));
		});
		// the apps a friend has: the apps this server holds
		s.on(331, true, c -> {
			JSONArray list = new JSONArray();
			List<ServerState.App> apps = new ArrayList<ServerState.App>(c.state.apps.values());
			for (ServerState.App app : page(apps, c)) {
				list.put(obj("Id", app.appId, "Name", app.name, "CheckSum", app.iconCheckSum, "Desc", app.description,
						"Grade", 0, "Opinion", ""));
			}
			return Reply.ok(obj("AppList", list, "TotalCount", apps.size()));
		});

		// ---- messages ----
		s.on(411, true, c -> {
			Account other = other(c, "FriendUin");
			if (other == null) {
				return Reply.fail(NO_SUCH_USER, "no such user");
			}
			Message m = new Message(c.state.nextId(), c.account().uin, other.uin, c.str("Content", ""));
			c.state.messages.add(m);
			return Reply.ok(obj("MsgId", m.id));
		});
		s.on(412, true, SocialCommands::conversations);
		s.on(414, true, SocialCommands::conversations);
		s.on(413, true, c -> {
			Account other = other(c, "FriendUin");
			long me = c.account().uin, them = other == null ? -1 : other.uin;
			List<Message> talk = new ArrayList<Message>();
			for (Message m : c.state.messages) {
				if ((m.from == me && m.to == them) || (m.from == them && m.to == me)) {
					talk.add(m);
					if (m.to == me) {
						m.read = true;
					}
				}
			}
			JSONArray list = new JSONArray();
			for (Message m : page(talk, c)) {
				list.put(obj("MsgId", m.id, "Uin", m.from, "Content", m.content, "SendTime", time(m.time)));
			}
			return Reply.ok(obj("MsgList", list, "TotalCount", talk.size()));
		});
		// a friend's news: the short notes they posted (415)
		s.on(402, true, c -> {
			Account who = owner(c);
			List<Message> news = new ArrayList<Message>();
			for (Message m : c.state.messages) {
				if (m.from == who.uin && m.to == 0) {
					news.add(m);
				}
			}
			JSONArray list = new JSONArray();
			for (Message m : page(news, c)) {
				list.put(obj("MsgId", m.id, "Content", m.content, "Type", 1, "SendTime", time(m.time)));
			}
			return Reply.ok(obj("MsgList", list, "TotalCount", news.size()));
		});
		s.on(415, true, c -> {
			Message m = new Message(c.state.nextId(), c.account().uin, 0, c.str("Content", ""));
			c.state.messages.add(m);
			return Reply.ok(obj("MsgId", m.id));
		});
		s.on(417, true, c -> {
			c.state.messages.add(new Message(c.state.nextId(), c.account().uin, 0,
					c.str("Title", "") + ": " + c.str("Content", "")));
			return Reply.ok();
		});
		s.on(405, true, c -> {
			int msgs = c.state.unreadMessages(c.account().uin), sys = 0;
			for (SysMessage m : c.state.sysMessages) {
				sys += m.to == c.account().uin && !m.read ? 1 : 0;
			}
			return Reply.ok(obj("NewMsgCount", msgs, "NewSysMsgCount", sys));
		});
		s.on(421, true, c -> {
			List<SysMessage> mine = new ArrayList<SysMessage>();
			for (SysMessage m : c.state.sysMessages) {
				if (m.to == c.account().uin) {
					mine.add(m);
				}
			}
			JSONArray list = new JSONArray();
			for (SysMessage m : page(mine, c)) {
				list.put(obj("MsgId", m.id, "Sender", m.sender, "AppId", m.appId, "CheckSum", ServerState.NO_IMAGE,
						"Content", m.content, "SendTime", time(m.time), "State", m.read ? 1 : 0));
				m.read = true;
			}
			return Reply.ok(obj("MsgList", list, "TotalCount", mine.size()));
		});
		// a message tag's command: "type|arg|...", the types a tag panel sends (2 an action, 101 with
		// argument 1 or 2, 102, 103); ErrorCode "0" when run, else the reason in ErrorText
		s.on(451, true, c -> {
			String[] tag = c.str("CommandTag", "").split("\\|");
			boolean known = tag[0].equals("2") || tag[0].equals("102") || tag[0].equals("103")
					|| (tag[0].equals("101") && tag.length > 1 && (tag[1].equals("1") || tag[1].equals("2")));
			if (!known) {
				return Reply.ok(obj("ErrorCode", 1, "ErrorText", "unknown command " + tag[0]));
			}
			c.state.tagCommands.add(c.str("CommandTag"));
			return Reply.ok(obj("ErrorCode", 0, "ErrorText", ""));
		});

		// ---- feedback ----
		s.on(462, true, c -> addFeedback(c, c.num("Type", 0)));
		s.on(466, true, c -> addFeedback(c, c.num("FeedbackTypeId", 0)));
		s.on(470, true, c -> addFeedback(c, 0));
		// the menu, the questions of a menu (MenuValue = its Link) and the feedback types; each list
		// is left out when the client's UpdateTime is already the list's
		s.on(463, false, SocialCommands::menu);
		s.on(464, false, c -> {
			JSONArray faq = new JSONArray();
			for (JSONObject q : c.state.faq) {
				if (q.optString("Menu", "faq").equals(c.str("MenuValue", ""))) {
					faq.put(q);
				}
			}
			return Reply.ok(version(faq).equals(c.str("UpdateTime")) ? new JSONObject()
					: obj("UpdateTime", version(faq), "FaqList", faq));
		});
		s.on(465, false, c -> {
			JSONArray types = new JSONArray(c.state.feedbackTypes);
			return Reply.ok(obj("UpdateTime", version(types), "FeedbackTypeList",
					version(types).equals(c.str("UpdateTime")) ? null : types));
		});
		s.on(467, true, c -> {
			JSONArray list = new JSONArray();
			for (Feedback f : c.state.feedback) {
				if (f.uin == c.account().uin) {
					list.put(obj("FeedbackId", f.id, "Content", f.content, "Status", f.status, "FeedbackTime", time(f.time)));
				}
			}
			return Reply.ok(obj("FeedbackList", list));
		});
		s.on(468, true, c -> {
			Feedback f = feedback(c);
			if (f == null) {
				return Reply.fail(NO_SUCH_USER, "no such feedback");
			}
			JSONArray items = new JSONArray();
			items.put(obj("Content", f.content, "ItemType", 0, "FeedbackTime", time(f.time)));
			for (String[] r : f.replies) {
				items.put(obj("Content", r[0], "ItemType", 1, "FeedbackTime", time(Long.parseLong(r[1]))));
			}
			return Reply.ok(obj("FeedbackItem", items, "Status", f.status));
		});
		s.on(469, true, c -> {
			Feedback f = feedback(c);
			if (f == null) {
				return Reply.fail(NO_SUCH_USER, "no such feedback");
			}
			f.evaluation = c.str("Evaluate", "") + " " + c.str("Note", "");
			f.status = 2;
			return Reply.ok();
		});
	}

	/** The menu and the time of the caller's latest reply ("" without one). */
	private static Reply menu(Call c) {
		long latest = 0;
		for (Feedback f : c.state.feedback) {
			if (c.account() != null && f.uin == c.account().uin && !f.replies.isEmpty()) {
				latest = Math.max(latest, Long.parseLong(f.replies.get(f.replies.size() - 1)[1]));
			}
		}
		JSONArray menu = new JSONArray(c.state.feedbackMenus);
		return Reply.ok(obj("MenuList", version(menu).equals(c.str("UpdateTime")) ? null : menu, "UpdateTime",
				version(menu), "LatestReplyTime", latest == 0 ? "" : time(latest)));
	}

	private static Reply addFeedback(Call c, int type) {
		String content = c.str("Content", "");
		if (c.str("Subject") != null) {
			content = c.str("Subject") + ": " + content;
		}
		c.state.feedback.add(new Feedback(c.state.nextId(), c.account().uin, type, content));
		return Reply.ok();
	}

	private static Feedback feedback(Call c) {
		for (Feedback f : c.state.feedback) {
			if (String.valueOf(f.id).equals(c.str("FeedbackId")) && f.uin == c.account().uin) {
				return f;
			}
		}
		return null;
	}

	/** One entry per person the user talks with: the last message and how many are unread. */
	private static Reply conversations(Call c) {
		long me = c.account().uin;
		Map<Long, Message> last = new LinkedHashMap<Long, Message>();
		Map<Long, Integer> unread = new LinkedHashMap<Long, Integer>();
		for (Message m : c.state.messages) {
			if (m.to == 0 || (m.from != me && m.to != me)) {
				continue;
			}
			long other = m.from == me ? m.to : m.from;
			last.remove(other);
			last.put(other, m);
			unread.put(other, (unread.containsKey(other) ? unread.get(other) : 0) + (m.to == me && !m.read ? 1 : 0));
		}
		List<Long> order = new ArrayList<Long>(last.keySet());
		java.util.Collections.reverse(order);
		JSONArray list = new JSONArray();
		for (Long other : page(order, c)) {
			Message m = last.get(other);
			Account a = c.state.account(other);
			list.put(obj("MsgId", m.id, "Uin", other, "NickName", a == null ? "" : a.nickName, "CheckSum",
					a == null ? ServerState.NO_IMAGE : a.portraitCheckSum, "Content", m.content, "SendTime", time(m.time),
					"NewCount", unread.get(other), "State", unread.get(other) > 0 ? 0 : 1));
		}
		return Reply.ok(obj("MsgList", list, "TotalCount", order.size()));
	}

	/** "uin,nick,remark,emotion,checkSum,point;..." */
	private static Reply friendList(Call c, Account owner) {
		List<Long> uins = new ArrayList<Long>(owner.friends.keySet());
		StringBuilder rows = new StringBuilder();
		for (Long uin : page(uins, c)) {
			Account f = c.state.account(uin);
			rows.append(rows.length() == 0 ? "" : ";").append(uin).append(',').append(field(f.nickName)).append(',')
					.append(field(owner.friends.get(uin))).append(',').append(field(f.emotion)).append(',')
					.append(f.portraitCheckSum).append(',').append(f.point);
		}
		return Reply.ok(obj("FriendList", rows, "TotalCount", uins.size()));
	}

	/** "uin,nick,sex,province,city,age,checkSum,point;..." (the UserList of 332: point for age) */
	private static Reply strangers(Call c, List<Account> all, String key) {
		StringBuilder rows = new StringBuilder();
		for (Account a : page(all, c)) {
			rows.append(rows.length() == 0 ? "" : ";").append(a.uin).append(',').append(field(a.nickName)).append(',')
					.append(field(a.sex)).append(',').append(field(a.province)).append(',').append(field(a.city))
					.append(',').append("UserList".equals(key) ? a.point : a.age()).append(',').append(a.portraitCheckSum)
					.append(',').append(a.point);
		}
		return Reply.ok(obj(key, rows, "TotalCount", all.size()));
	}

	private static List<Account> strangersOf(Call c) {
		List<Account> list = new ArrayList<Account>();
		for (Account a : c.state.accounts.values()) {
			if (a != c.account() && !c.account().friends.containsKey(a.uin)) {
				list.add(a);
			}
		}
		return list;
	}

	private static boolean matches(String wanted, String value) {
		return wanted == null || wanted.isEmpty() || wanted.equals(value);
	}

	private static Account other(Call c, String key) {
		try {
			return c.state.account(Long.parseLong(c.str(key, "").trim()));
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/** The account named by FriendUin, or the caller. */
	private static Account owner(Call c) {
		Account other = other(c, "FriendUin");
		return other == null ? c.account() : other;
	}
}
