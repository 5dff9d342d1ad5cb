package org.bravarix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.function.BooleanSupplier;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.activity.SNSLoginActivity;

import org.cocos2dx.KaPaiXiYou.ILogin;
import org.cocos2dx.KaPaiXiYou.KaPaiXiYou;
import org.cocos2dx.KaPaiXiYou.LoginInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import standin.GameDriver;
import standin.PlatformServer;

/**
 * The platform centre (SDKAPI.showPlatform) after a login: its tab bar and pages, and its more
 * menu's check for update and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformCentreJobTest {

	private final PlatformServer server = new PlatformServer();
	private final GameDriver game = new GameDriver();
	private final ILogin login = new ILogin() {
		public void loginSucess(LoginInfo info) {
		}

		public void LoginCancel() {
		}

		public void loginFailed() {
		}
	};

	@Before
	public void startTheGameAndLogIn() throws Exception {
		server.start();
		server.addAccount("alice", "secret1", "Alice");
		// The tests share one process: the SDK is pointed at this test's server.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		PlatformServer.applyDebugUrls(server.writeDebugUrls(Environment.getExternalStorageDirectory()).getParentFile());
		game.startGame(server, 1000);
		SDKAPI.login(login);
		waitFor("[Log in]");
		game.type("Account", "alice");
		game.type("Password", "secret1");
		game.tap("Log in");
		waitUntil(() -> NdCommplatform.isLoggedIn() && game.top() instanceof KaPaiXiYou);
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void showPlatformOpensTheCentreOnTheAppCentreWithItsTabBar() throws Exception {
		SDKAPI.showPlatform();
		waitFor("  More\n");

		assertTrue(game.top() instanceof SNSControlCenterActivity);
		String screen = game.screen();
		for (String tab : new String[] { "Me", "Friends", "Messages", "Games", "More" }) {
			assertTrue(tab + " tab", screen.contains("  " + tab + "\n"));
		}
		// the Games tab's page: the server's app centre, for the user logged in
		WebView page = webView(game.top().getWindow().getDecorView());
		assertTrue(page.isShown());
		String url = shadowOf(page).getLastLoadedUrl();
		assertTrue(url, url.startsWith(server.getBaseUrl() + "/web/appcenter?"));
		assertTrue(url, url.contains("uid=" + server.state().account("alice").uin));
	}

	@Test
	public void eachTabShowsItsPage() throws Exception {
		server.addAccount("bob", "secret2", "Bob");
		server.addFriend("alice", "bob");
		server.addMessage("bob", "alice", "Hello Alice");
		SDKAPI.showPlatform();
		waitFor("  More\n");
		View decor = game.top().getWindow().getDecorView();

		assertTrue(game.tap("Me"));
		waitFor("[My achievements]");
		assertFalse(showsWebPage(decor));
		assertTrue(game.tap("Friends"));
		waitFor("  Bob\n");
		assertTrue(game.tap("Messages"));
		waitFor("Hello Alice");
		assertTrue(game.tap("More"));
		waitFor("[Log out]");
		assertFalse(game.screen().contains("Hello Alice"));
		assertTrue(game.tap("Games"));
		game.pump(500);
		assertTrue(showsWebPage(decor));
		assertFalse(game.screen().contains("[Log out]"));
	}

	@Test
	public void theMoreMenuChecksForUpdateAndLogsOut() throws Exception {
		server.setLatestVersion("telvavel.ap91", 99, "2.0", false, "new package".getBytes());
		SDKAPI.showPlatform();
		waitFor("  More\n");
		game.tap("More");
		waitFor("[More…]");
		game.tap("More…");
		assertTrue(game.tap("Check for update"));
		waitFor("New version: 2.0");
		assertTrue(game.screen().contains("What is new in 2.0"));

		game.back();
		waitFor("[Log out]");
		assertTrue(game.tap("Log out"));
		waitFor("[OK]");
		assertTrue(game.tap("OK"));
		// the centre closes; logged out here and on the server
		waitUntil(() -> game.top() instanceof KaPaiXiYou);
		assertFalse(NdCommplatform.isLoggedIn());
		waitUntil(() -> server.state().sessions.values().stream().allMatch(s -> s.account == null));
		// the next login does not log in by itself: it asks for an account
		SDKAPI.login(login);
		waitUntil(() -> game.top() instanceof SNSLoginActivity);
	}

	private void waitFor(String text) {
		waitUntil(() -> game.screen().contains(text));
	}

	/** Lets time pass until the condition holds (at most 10 s). */
	private void waitUntil(BooleanSupplier condition) {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			game.pump(100);
		}
		assertTrue(game.screen(), condition.getAsBoolean());
	}

	private static boolean showsWebPage(View decor) {
		WebView page = webView(decor);
		return page != null && page.isShown();
	}

	private static WebView webView(View v) {
		if (v instanceof WebView) {
			return (WebView) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			WebView w = webView(((ViewGroup) v).getChildAt(i));
			if (w != null) {
				return w;
			}
		}
		return null;
	}
}
