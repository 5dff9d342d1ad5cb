package com.nd.commplatform.request;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.bravarix.SDKAPI;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.PlatformServer;
import standin.ServerState;

/**
 * The platform centre's message page: the user's conversations, a chat, and the system messages
 * with their tags, from the game's login and SDKAPI.showPlatform to the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	private final LoggedInGame game = new LoggedInGame();
	private final PlatformServer server = game.server;

	@Before
	public void logInAndOpenTheMessagePage() throws Exception {
		server.addAccount("alice", "secret1", "Alice");
		server.addAccount("bob", "x", "Bob");
		server.addAccount("carol", "x", "Carol");
		server.addFriend("alice", "bob");
		server.addMessage("bob", "alice", "Hello Alice");
		server.addMessage("bob", "carol", "Not for Alice");
		server.addSysMessage("alice", 113774, "Game master", "Servers rest tonight. [101|Details|1|x]");
		game.start();
		game.logInAs("alice", "secret1");
		SDKAPI.showPlatform();
		game.waitFor("  More\n");
		game.tap("Messages");
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void theMessagePageListsTheUsersConversations() {
		game.waitFor("  Hello Alice\n");
		assertTrue(game.screen().contains("  Bob\n"));
		assertFalse(game.screen().contains("Not for Alice"));
	}

	/** Lets time pass until the server holds the message from alice to bob. */
	private void waitForMessageFromAliceToBob(String content) {
		ServerState state = server.state();
		ServerState.Account alice = state.account("alice"), bob = state.account("bob");
		game.waitUntil(() -> {
			synchronized (state) {
				return state.messages.stream().anyMatch(m -> m.from == alice.uin && m.to == bob.uin && m.content.equals(content));
			}
		});
	}

	@Test
	public void aMessageSentInChatReachesTheServerAndShowsInTheHistory() {
		game.waitFor("  Hello Alice\n");
		game.tap("Hello Alice");
		game.waitFor("[Send]");
		// the history has come before the user writes
		game.waitUntil(() -> game.screen().contains("  Chat\n") && game.screen().contains("  Hello Alice\n"));
		game.type("Type a message", "Hi Bob");
		game.tap("Send");
		waitForMessageFromAliceToBob("Hi Bob");
		game.waitFor("  Hi Bob\n");
		assertTrue(game.screen().contains("  Hello Alice\n"));
	}

	@Test
	public void writeOnTheMessagePageWritesToAChosenFriend() {
		game.waitFor("  Hello Alice\n");
		game.tap("Write");
		game.waitUntil(() -> game.tap("Bob"));
		game.waitUntil(() -> game.type("#1", "Dinner at eight?"));
		game.tap("Send");
		waitForMessageFromAliceToBob("Dinner at eight?");
	}

	@Test
	public void aSystemMessageShowsUnderItsSenderAndItsTagRunsOnTheServer() {
		game.waitFor("[ ] System");
		game.tap("System");
		game.waitFor("  Servers rest tonight. Details\n");
		assertTrue(game.screen().contains("  Game master\n"));

		game.tap("Servers rest tonight. Details");
		game.waitUntil(() -> server.state().tagCommands.contains("101|1|x"));
	}
}
