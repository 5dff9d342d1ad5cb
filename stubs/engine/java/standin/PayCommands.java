// Stands in for the platform server's billing service: balances, passwords, goods, orders and
// pay records. Every account starts with a balance of 0, so any pay order is refused for want of
// balance unless a test credited the account (PlatformServer.credit).
package standin;

import static standin.PlatformServer.field;
import static standin.PlatformServer.obj;
import static standin.PlatformServer.page;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import standin.PlatformServer.Call;
import standin.PlatformServer.Reply;
import standin.ServerState.Account;
import standin.ServerState.Order;
import standin.ServerState.Product;

final class PayCommands {

	/** Not enough balance (the client opens the recharge page on it). */
	static final int NO_BALANCE = 24003;
	/** Wrong pay password. */
	static final int WRONG_PAY_PASSWORD = 24006;
	/** Unknown goods. */
	static final int NO_SUCH_PRODUCT = 24007;
	/** A card payment the stand-in cannot verify. */
	static final int CARD_REFUSED = 24005;

	/** Keys of the coin pay order (104), as the client writes them (hidden strings, not decoded). */
	static final String K_SERIAL = "BC9090B08D9B9A8DAC9A8D969E93", K_PRODUCT_ID = "AFAC7A4CB5280B5940",
			K_PRODUCT_NAME = "AF8D909B8A9C8BB19E929A", K_PRICE = "AF8D909B8A9C8BAF8D969C9A",
			K_COUNT = "AF8D909B8A9C8BBC908A918B", K_CODE = "AD9A8C8A938BBC909B9A", K_VALUE = "BD9E939E919C9A";

	private PayCommands() {
	}

	static void register(PlatformServer s) {
		s.on(103, true, c -> Reply.ok(balance(c.account())));
		s.on(621, true, c -> {
			JSONObject json = balance(c.account());
			json.put("Name", "coins");
			json.put("Ratio", "1");
			json.put("Unit", "");
			json.put("Money", "0");
			return Reply.ok(json);
		});
		// the account's password: set when it has none, else changed with the old one
		s.on(5, true, c -> {
			Account a = c.account();
			String next = c.str("NewPassword", "");
			if (next.isEmpty() || (a.password != null && !a.password.equals(c.str("OldPassword")))) {
				return Reply.fail(WRONG_PAY_PASSWORD, "wrong password");
			}
			a.password = next;
			return Reply.ok();
		});
		// the account's password checked before a payment
		s.on(101, true, c -> {
			Account a = c.account();
			if (a.password == null || !a.password.equals(c.str("PayPassword"))) {
				return Reply.fail(WRONG_PAY_PASSWORD, "wrong password");
			}
			return Reply.ok(obj("NeedCheckPayPassword", needCheck(a)));
		});
		// the coin pay order: its code and the new balance are in the body, under hidden keys
		s.on(104, false, c -> {
			Account a = c.account();
			if (a == null) {
				return new Reply(PlatformServer.SESSION_INVALID, obj(K_CODE, PlatformServer.SESSION_INVALID,
						"Result", "session invalid"));
			}
			double price = Double.parseDouble(c.str(K_PRICE, "0"));
			int count = Math.max(1, c.num(K_COUNT, 1));
			Order o = pay(c.state, a, c.str(K_SERIAL), c.session.appId, c.str(K_PRODUCT_ID, ""), c.str(K_PRODUCT_NAME, ""), count,
					price * count);
			return Reply.ok(obj(K_CODE, o == null ? NO_BALANCE : 0, K_VALUE, a.balance, "Result",
					o == null ? "not enough balance" : ""));
		});
		s.on(105, true, c -> records(c, null));
		s.on(107, true, c -> records(c, c.str("Month")));
		// ask a friend to pay: the order waits unpaid for the friend; Result 1 and PayStatus 1 when asked
		s.on(106, true, c -> {
			Account friend = c.state.account((long) c.num("FriendUin", -1));
			if (friend == null || !c.account().friends.containsKey(friend.uin)) {
				return Reply.ok(obj("Result", 0, "PayStatus", 0));
			}
			String serial = c.str("CooOrderSerial", "S" + c.state.nextId());
			int count = Math.max(1, c.num("ProductCount", 1));
			double amount = Double.parseDouble(c.str("ProductPrice", "0")) * count;
			c.state.orders.put(serial, new Order(serial, friend.uin, c.session.appId, c.str("ProductId", ""),
					c.str("ProductName", ""), count, amount));
			c.state.sysMessages.add(new ServerState.SysMessage(c.state.nextId(), friend.uin, c.session.appId,
					c.account().nickName, "please pay " + c.str("ProductName", "") + ": " + c.str("Message", "")));
			return Reply.ok(obj("Result", 1, "PayStatus", 1, "CooOrderSerial", serial));
		});
		s.on(110, true, c -> Reply.fail(CARD_REFUSED, "card refused"));
		s.on(111, true, c -> {
			JSONArray list = new JSONArray();
			for (Order o : c.state.orders.values()) {
				if (o.uin == c.account().uin) {
					list.put(obj("OrderSerial", o.serial, "ProductId", o.productId, "ProductName", o.productName,
							"Count", o.count, "Amount", o.amount, "Paid", o.paid ? 1 : 0, "Time", PlatformServer.time(o.time)));
				}
			}
			return Reply.ok(obj("OrderList", list));
		});
		s.on(112, false, c -> Reply.ok(obj("ServerTime", System.currentTimeMillis() / 1000)));

		// goods
		s.on(603, false, c -> {
			List<Product> list = new ArrayList<Product>();
			for (Product p : c.state.products.values()) {
				if (c.str("CateId") == null || c.str("CateId").equals(p.cateId)) {
					list.add(p);
				}
			}
			JSONArray out = new JSONArray();
			for (Product p : page(list, c)) {
				out.put(product(p));
			}
			return Reply.ok(obj("ProductList", out, "TotalCount", list.size()));
		});
		s.on(610, false, c -> {
			Product p = c.state.products.get(c.str("ProductId", ""));
			return p == null ? Reply.fail(NO_SUCH_PRODUCT, "no such product") : Reply.ok(product(p));
		});
		// buying goods pays for them from the balance at once
		s.on(604, true, c -> {
			Product p = c.state.products.get(c.str("ProductId", ""));
			if (p == null) {
				return Reply.ok(obj("CanBuy", 0, "ErrCode", NO_SUCH_PRODUCT, "ErrDesc", "no such product"));
			}
			int count = Math.max(1, c.num("BuyCount", 1));
			Order o = pay(c.state, c.account(), null, c.num("AppId", 0), p.id, p.name, count, p.price * count);
			return o == null ? Reply.ok(obj("CanBuy", 0, "ErrCode", NO_BALANCE, "ErrDesc", "not enough balance"))
					: Reply.ok(obj("CanBuy", 1, "OrderSerial", o.serial));
		});
		s.on(611, false, c -> {
			int count = 0;
			for (Order o : c.state.orders.values()) {
				count += o.paid && o.productId.equals(c.str("ProductId")) ? o.count : 0;
			}
			return Reply.ok(obj("Count", count));
		});
	}

	/** Pays an order from the account's balance; null (nothing paid) when the balance is short. */
	static Order pay(ServerState state, Account a, String serial, int appId, String productId, String name, int count, double amount) {
		if (a.balance < amount || amount < 0) {
			return null;
		}
		a.balance -= amount;
		Order o = new Order(serial == null ? "S" + state.nextId() : serial, a.uin, appId, productId, name, count, amount);
		o.paid = true;
		state.orders.put(o.serial, o);
		return o;
	}

	/**
	 * HasPassword: the account has a password (without one the client asks to set it);
	 * NeedCheckPayPassword: it is asked at each payment (the permission CanPayPassword, command 10).
	 */
	private static JSONObject balance(Account a) {
		return obj("Balance", String.format(Locale.US, "%.2f", a.balance), "HasPassword", a.password == null ? 0 : 1,
				"NeedCheckPayPassword", needCheck(a));
	}

	private static int needCheck(Account a) {
		return a.password != null && "1".equals(a.canPayPassword) ? 1 : 0;
	}

	/**
	 * "serial,time,productId,productName,count,amount;..." of the caller's paid orders of the app
	 * asked for (AppId; an order whose app the server never learnt counts for any).
	 */
	private static Reply records(Call c, String month) {
		SimpleDateFormat yyyyMM = new SimpleDateFormat("yyyyMM", Locale.US);
		List<Order> list = new ArrayList<Order>();
		for (Order o : c.state.orders.values()) {
			if (o.uin == c.account().uin && o.paid && (month == null || month.equals(yyyyMM.format(new Date(o.time))))
					&& (c.num("AppId", 0) == 0 || o.appId == 0 || c.num("AppId", 0) == o.appId)) {
				list.add(o);
			}
		}
		StringBuilder rows = new StringBuilder();
		for (Order o : page(list, c)) {
			rows.append(rows.length() == 0 ? "" : ";").append(field(o.serial)).append(',')
					.append(PlatformServer.time(o.time)).append(',').append(field(o.productId)).append(',')
					.append(field(o.productName)).append(',').append(o.count).append(',').append(o.amount);
		}
		return Reply.ok(obj("TotalCount", list.size(), "Data", rows));
	}

	private static JSONObject product(Product p) {
		return obj("ProductId", p.id, "ProductName", p.name, "CateId", p.cateId, "OriginPrice", p.originalPrice,
				"SalePrice", p.price, "CheckSum", "", "Unit", p.unit, "GoodsDesc", p.description, "FeeType", p.feeType,
				"FeeInfo", obj("Money", "0", "Limited", 0));
	}
}
