package com.nd.commplatform.request;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.bravarix.SDKAPI;
import org.cocos2dx.KaPaiXiYou.ILogin;
import org.cocos2dx.KaPaiXiYou.LoginInfo;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.function.BooleanSupplier;

import standin.GameDriver;
import standin.PlatformServer;
import standin.ServerState;

/**
 * The platform centre's message page: the user's conversations, a chat, and the system messages
 * with their tags, from the game's login and SDKAPI.showPlatform to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	private final PlatformServer server = new PlatformServer();
	private final GameDriver game = new GameDriver();

	@Before
	public void logInAndOpenTheMessagePage() throws Exception {
		server.start();
		server.addAccount("alice", "secret1", "Alice");
		server.addAccount("bob", "x", "Bob");
		server.addAccount("carol", "x", "Carol");
		server.addFriend("alice", "bob");
		server.addMessage("bob", "alice", "Hello Alice");
		server.addMessage("bob", "carol", "Not for Alice");
		server.addSysMessage("alice", 113774, "Game master", "Servers rest tonight. [101|Details|1|x]");
		// the tests share one process: the SDK is pointed at this test's server
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		PlatformServer.applyDebugUrls(server.writeDebugUrls(Environment.getExternalStorageDirectory()).getParentFile());
		game.startGame(server, 1000);
		SDKAPI.login(new ILogin() {
			public void loginSucess(LoginInfo info) {
			}

			public void LoginCancel() {
			}

			public void loginFailed() {
			}
		});
		game.pump(1500);
		game.type("Account", "alice");
		game.type("Password", "secret1");
		game.tap("Log in");
		game.pump(1500);
		SDKAPI.showPlatform();
		waitFor("  More\n");
		game.tap("Messages");
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void theMessagePageListsTheUsersConversations() {
		waitFor("  Hello Alice\n");
		assertTrue(game.screen().contains("  Bob\n"));
		assertFalse(game.screen().contains("Not for Alice"));
	}

	@Test
	public void aMessageSentInChatReachesTheServerAndShowsInTheHistory() {
		waitFor("  Hello Alice\n");
		game.tap("Hello Alice");
		waitFor("[Send]");
		game.type("Type a message", "Hi Bob");
		game.tap("Send");
		ServerState.Account alice = server.state().account("alice"), bob = server.state().account("bob");
		waitUntil(() -> server.state().messages.stream()
				.anyMatch(m -> m.from == alice.uin && m.to == bob.uin && m.content.equals("Hi Bob")));
		waitFor("  Hi Bob\n");
		assertTrue(game.screen().contains("  Hello Alice\n"));
	}

	@Test
	public void aSystemMessageShowsUnderItsSenderAndItsTagRunsOnTheServer() {
		waitFor("[ ] System");
		game.tap("System");
		waitFor("  Servers rest tonight. Details\n");
		assertTrue(game.screen().contains("  Game master\n"));

		game.tap("Servers rest tonight. Details");
		waitUntil(() -> server.state().tagCommands.contains("101|1|x"));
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
}
