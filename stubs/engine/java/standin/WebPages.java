// Stands in for the platform's web pages that the SDK shows in its WebViews: web recharge and the
// pay pages, the forum, the app centre and the password pages. Each page is built from the session
// in its query and the server's state; links of the form ServerConfig.urlPrefix + command ask the
// client to act.
package standin;

import com.nd.commplatform.request.ServerConfig;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import standin.ServerState.Account;
import standin.ServerState.App;
import standin.ServerState.Order;

final class WebPages {

	private WebPages() {
	}

	static void serve(PlatformServer server, HttpExchange ex, String page, byte[] body) throws Exception {
		Map<String, String> q = PlatformServer.query(ex);
		StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
		synchronized (server.state) {
			ServerState.Session session = server.state.sessions.get(q.containsKey("SessionId") ? q.get("SessionId") : "");
			Account a = session == null ? null : session.account;
			String back = link(ServerConfig.urlPrefix + "BackToClient", "back");
			if (page.equals("recharge") || page.equals("virtualpay") || page.equals("customvirtualpay")) {
				if (a == null) {
					html.append("<p>not logged in</p>");
				} else if (body.length >= 64) {
					// an order posted by the pay view: paid from the balance, or refused
					JSONObject order = PlatformServer.decode(body).params;
					int count = Math.max(1, order.optInt("ProductCount", 1));
					Order o = PayCommands.pay(server.state, a,
							order.optString("CooOrderSerial", null), session.appId, order.optString("ProductId", ""),
							order.optString("ProductName", ""), count, order.optDouble("ProductPrice", 0) * count);
					html.append(o == null ? "<p>not enough balance</p>" : "<p>paid " + esc(order.optString("ProductName")) + "</p>");
					html.append(link(ServerConfig.urlPrefix + "PayResultNotice&result=" + (o == null ? 0 : 1), "done"));
				} else {
					html.append("<p>").append(esc(a.nickName)).append(" balance ")
							.append(String.format(Locale.US, "%.2f", a.balance)).append("</p>");
					html.append("<p>recharge is not available</p>");
				}
				if (a != null) {
					html.append(link(ServerConfig.urlPrefix + "QueryConsumeRecord", "records"));
					html.append(link(ServerConfig.urlPrefix + "QueryCreditRecord", "recharge records"));
				}
				html.append(back);
			} else if (page.equals("appcenter")) {
				for (App app : server.state.apps.values()) {
					html.append(link(ServerConfig.actionPrefix + "DownApp&name=" + URLEncoder.encode(app.name, StandardCharsets.UTF_8)
							+ "&url=" + URLEncoder.encode(server.getBaseUrl() + app.downloadPath, StandardCharsets.UTF_8)
							+ "&package=" + app.packageName + "&appID=" + app.appId + "&packagesize=" + app.size
							+ "&version=" + app.version, app.name));
				}
				html.append(link(ServerConfig.actionPrefix + "BackToClient", "back"));
			} else if (page.equals("bbs")) {
				html.append("<p>forum of app ").append(esc(q.get("appID"))).append(a == null ? "" : " for " + esc(a.nickName))
						.append("</p>").append(back);
			} else if (page.equals("oauth")) {
				// a platform's sign-in page (command 43 names it): its account's name and password
				html.append("<form action=\"/web/oauthgrant\"><input type=\"hidden\" name=\"platform\" value=\"")
						.append(esc(q.get("platform"))).append("\"><input name=\"name\"><input name=\"password\" type=\"password\">")
						.append("<input type=\"submit\" value=\"allow\"></form>")
						.append(link(server.getBaseUrl() + "/web/oauthdone?error=access_denied", "deny"));
			} else if (page.equals("oauthgrant")) {
				// right name and password: back to the return address with a code for command 42
				String user = q.get("platform") + "/" + q.get("name");
				if (q.get("password") != null && q.get("password").equals(server.state.thirdUsers.get(user))) {
					String code = java.util.UUID.randomUUID().toString().replace("-", "");
					server.state.oauthCodes.put(code, user);
					ex.getResponseHeaders().set("Location", server.getBaseUrl() + "/web/oauthdone?code=" + code);
					PlatformServer.reply(ex, 302, "text/plain", new byte[0]);
					return;
				}
				html.append("<p>wrong name or password</p>").append(link("/web/oauth?platform=" + q.get("platform"), "again"));
			} else if (page.equals("oauthdone")) {
				html.append("<p>").append(q.containsKey("code") ? "signed in" : "refused").append("</p>");
			} else if (page.equals("secretset") || page.equals("secretfind")) {
				html.append("<p>password ").append(page.equals("secretset") ? "settings" : "recovery").append("</p>").append(back);
			} else {
				PlatformServer.reply(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
				return;
			}
		}
		html.append("</body></html>");
		PlatformServer.reply(ex, 200, "text/html; charset=utf-8", html.toString().getBytes(StandardCharsets.UTF_8));
	}

	private static String link(String href, String text) {
		return "<p><a href=\"" + esc(href) + "\">" + esc(text) + "</a></p>";
	}

	private static String esc(String s) {
		return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}
}
