package org.bravarix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.activity.SNSLoginActivity;
import com.nd.commplatform.request.LoggedInGame;

import org.cocos2dx.KaPaiXiYou.KaPaiXiYou;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.PlatformServer;

/**
 * The platform centre (SDKAPI.showPlatform) after a login: its tab bar and pages, and its more
 * menu's check for update and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformCentreJobTest {

	private final LoggedInGame game = new LoggedInGame();
	private final PlatformServer server = game.server;

	@Before
	public void startTheGameAndLogIn() throws Exception {
		server.addAccount("alice", "secret1", "Alice");
		game.start();
		game.logInAs("alice", "secret1");
		game.waitUntil(() -> NdCommplatform.isLoggedIn() && game.top() instanceof KaPaiXiYou);
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void showPlatformOpensTheCentreOnTheAppCentreWithItsTabBar() throws Exception {
		SDKAPI.showPlatform();
		game.waitFor("  More\n");

		assertTrue(game.top() instanceof SNSControlCenterActivity);
		String screen = game.screen();
		for (String tab : new String[] { "Me", "Friends", "Messages", "Games", "More" }) {
			assertTrue(tab + " tab", screen.contains("  " + tab + "\n"));
		}
		// the Games tab's page: the server's app centre, for the user logged in
		WebView page = game.webView();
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
		game.waitFor("  More\n");

		assertTrue(game.tap("Me"));
		game.waitFor("[My achievements]");
		assertFalse(showsWebPage());
		assertTrue(game.tap("Friends"));
		game.waitFor("  Bob\n");
		assertTrue(game.tap("Messages"));
		game.waitFor("Hello Alice");
		assertTrue(game.tap("More"));
		game.waitFor("[Log out]");
		assertFalse(game.screen().contains("Hello Alice"));
		assertTrue(game.tap("Games"));
		game.pump(500);
		assertTrue(showsWebPage());
		assertFalse(game.screen().contains("[Log out]"));
	}

	@Test
	public void theMoreMenuChecksForUpdateAndLogsOut() throws Exception {
		server.setLatestVersion("telvavel.ap91", 99, "2.0", false, "new package".getBytes());
		SDKAPI.showPlatform();
		game.waitFor("  More\n");
		game.tap("More");
		game.waitFor("[More…]");
		game.tap("More…");
		assertTrue(game.tap("Check for update"));
		game.waitFor("New version: 2.0");
		assertTrue(game.screen().contains("What is new in 2.0"));

		game.back();
		game.waitFor("[Log out]");
		assertTrue(game.tap("Log out"));
		game.waitFor("[OK]");
		assertTrue(game.tap("OK"));
		// the centre closes; logged out here and on the server
		game.waitUntil(() -> game.top() instanceof KaPaiXiYou);
		assertFalse(NdCommplatform.isLoggedIn());
		game.waitUntil(() -> {
			synchronized (server.state()) {
				return server.state().sessions.values().stream().allMatch(s -> s.account == null);
			}
		});
		// the next login does not log in by itself: it asks for an account
		SDKAPI.login(game.login);
		game.waitUntil(() -> game.top() instanceof SNSLoginActivity);
	}

	private boolean showsWebPage() {
		WebView page = game.webView();
		return page != null && page.isShown();
	}
}
