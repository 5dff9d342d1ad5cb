package org.bravarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.nd.commplatform.activity.SNSLoginActivity;

import org.cocos2dx.KaPaiXiYou.ILogin;
import org.cocos2dx.KaPaiXiYou.LoginInfo;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.GameDriver;
import standin.PlatformServer;
import standin.ServerState;

/**
 * The game's login (SDKAPI.login): the login screen, the stand-in server's answer and what ILogin
 * receives.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

	private final PlatformServer server = new PlatformServer();
	private final GameDriver game = new GameDriver();
	/** What ILogin received: "ok <json>", "cancel" or "failed". */
	private String result;
	private final ILogin login = new ILogin() {
		public void loginSucess(LoginInfo info) {
			result = "ok " + info.getJson();
		}

		public void LoginCancel() {
			result = "cancel";
		}

		public void loginFailed() {
			result = "failed";
		}
	};

	@Before
	public void setUp() throws Exception {
		server.start();
		game.startGame(server, 1000);
	}

	@After
	public void tearDown() {
		server.stop();
	}

	@Test
	public void loginOnTheScreenThenAutomatically() throws Exception {
		server.addAccount("alice", "secret1", "Alice A");
		SDKAPI.login(login);
		game.pump(1500);
		assertTrue(game.top() instanceof SNSLoginActivity);
		game.logIn("alice", "secret1");
		game.pump(2000);
		assertSession("alice", "Alice A");
		assertTrue(game.top() instanceof org.cocos2dx.KaPaiXiYou.KaPaiXiYou);

		// the login is stored: the next one needs no screen
		result = null;
		SDKAPI.login(login);
		game.pump(2000);
		assertTrue(game.top() instanceof org.cocos2dx.KaPaiXiYou.KaPaiXiYou);
		assertSession("alice", "Alice A");
	}

	@Test
	public void quickRegisterCreatesTheAccountAndLogsIn() throws Exception {
		SDKAPI.login(login);
		game.pump(1500);
		assertTrue(game.tap("Register"));
		game.pump(1000);
		game.type("#1", "bobby");
		game.type("#2", "Bob");
		game.type("Password", "secret2");
		assertTrue(game.tap("Register"));
		game.pump(2500);
		ServerState.Account bob = server.state().account("bobby");
		assertNotNull(bob);
		assertEquals("secret2", bob.password);
		assertSession("bobby", "Bob");
	}

	@Test
	public void refusedLoginsKeepTheScreen() throws Exception {
		server.addAccount("alice", "secret1", "Alice A");
		SDKAPI.login(login);
		game.pump(1500);

		// an empty account is refused by the screen
		game.logIn("", "secret1");
		game.pump(1000);
		assertEquals("Enter your account", ShadowToast.getTextOfLatestToast());

		// a wrong password shows the server's error, and the screen stays
		game.logIn("alice", "wrong");
		game.pump(1500);
		assertEquals("wrong user name or password", ShadowToast.getTextOfLatestToast());
		assertTrue(game.top() instanceof SNSLoginActivity);
		assertNull(result);

		// leaving the screen with the back key cancels
		game.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		game.top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		game.pump(1000);
		assertEquals("cancel", result);
		assertTrue(server.state().usedAccounts.isEmpty());
	}

	/** ILogin got the session the server gave to the account, and the account's nick name. */
	private void assertSession(String userName, String nickName) throws Exception {
		assertNotNull("ILogin got nothing", result);
		assertTrue(result, result.startsWith("ok "));
		JSONObject json = new JSONObject(result.substring(3));
		ServerState.Session session = server.state().sessions.get(json.getString("sid"));
		assertNotNull("sid is a session of the server", session);
		assertEquals(userName, session.account.userName);
		assertEquals(nickName, json.getString("uid"));
	}
}
