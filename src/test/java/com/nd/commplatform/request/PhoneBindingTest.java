package com.nd.commplatform.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bravarix.SDKAPI;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Binding a phone by the code the server sends to it (page 4001), from the security page after a login. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindingTest {
	private final LoggedInGame game = new LoggedInGame();

	@After
	public void stopServer() {
		game.server.stop();
	}

	@Test
	public void aWrongCodeIsRefusedAndTheCodeTheServerSentBindsThePhone() throws Exception {
		game.server.addAccount("alice", "secret1", "Alice");
		game.start();
		game.logInAs("alice", "secret1");
		SDKAPI.showPlatform();
		game.waitFor("More");
		game.tap("More");
		game.waitFor("Account and security");
		game.tap("Account and security");
		game.waitFor("No phone is bound");
		game.tap("Phone");
		game.waitFor("Get code");
		game.type("#1", "13912345678");
		game.tap("Get code");
		assertTrue(game.waitFor(() -> game.server.state().phoneCodes.containsKey("13912345678"), 5000));
		String code = game.server.state().phoneCodes.get("13912345678");

		game.type("#2", code.equals("000000") ? "111111" : "000000");
		game.tap("Bind");
		game.waitFor(string(StringRes.bindFailedTitle));
		assertEquals("", game.server.state().account("alice").phoneNum);
		game.tap(string(StringRes.ok));

		game.type("#2", code);
		game.tap("Bind");
		game.waitFor(string(StringRes.bindSuccessTitle));
		assertEquals("13912345678", game.server.state().account("alice").phoneNum);
		game.tap(string(StringRes.ok));
		game.waitFor(string(StringRes.statusLoggedIn));
	}

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}
}
