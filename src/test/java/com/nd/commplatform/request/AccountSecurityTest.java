package com.nd.commplatform.request;

import static org.junit.Assert.assertTrue;

import org.bravarix.SDKAPI;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The account and security page (1102) and its third-party accounts (1115), after a login. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityTest {
	private final LoggedInGame game = new LoggedInGame();

	@After
	public void stopServer() {
		game.server.stop();
	}

	@Test
	public void theSecurityPageShowsTheBoundPhoneAndListsTheBoundAccounts() throws Exception {
		game.server.addAccount("alice", "secret1", "Alice").phoneNum = "13912345678";
		game.server.addThirdPlatform(7, "Weibo", 1, null);
		game.server.addThirdPlatform(8, "Chirp", 1, null);
		game.server.state().account("alice").thirdIds.put("7", "alice_wb");
		game.start();
		game.logInAs("alice", "secret1");
		SDKAPI.showPlatform();
		game.waitFor("More");
		game.tap("More");
		game.waitFor("Account and security");
		game.tap("Account and security");
		game.waitFor("Bound accounts: 1");
		game.waitFor("A phone is bound");

		game.tap("Third-party accounts");
		game.waitFor("Chirp");
		assertTrue(game.screen(), game.screen().contains("Weibo\n  Bound\n"));
		assertTrue(game.screen(), game.screen().contains("Not bound\n  Chirp\n  Bind\n"));
	}
}
