package com.nd.commplatform.request;

import static org.junit.Assert.assertEquals;

import org.bravarix.SDKAPI;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.ServerState;

/** The security page's password button (1109): the password changes on the server only with the old one. */
@RunWith(RobolectricTestRunner.class)
public class PasswordChangeTest {
	private final LoggedInGame game = new LoggedInGame();

	@Test
	public void thePasswordButtonChangesThePasswordOnlyWithTheOldOne() throws Exception {
		ServerState.Account alice = game.server.addAccount("alice", "secret1", "Alice");
		game.start();
		game.logInAs("alice", "secret1");
		SDKAPI.showPlatform();
		game.waitUntil(() -> game.tap("More"));
		game.waitUntil(() -> game.tap("Account and security"));
		game.waitUntil(() -> game.tap("Password"));
		game.waitFor("Change password");
		game.type("Old password", "wrong11");
		game.type("New password", "secret2");
		game.type("New password again", "secret2");
		game.tap("Save");
		game.waitUntil(() -> ShadowToast.showedToast("wrong password"));
		assertEquals("secret1", alice.password);

		game.type("Old password", "secret1");
		game.tap("Save");
		game.waitUntil(() -> ShadowToast.showedToast("Password changed"));
		assertEquals("secret2", alice.password);
		game.server.stop();
	}
}
