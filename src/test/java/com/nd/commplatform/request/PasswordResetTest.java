package com.nd.commplatform.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bravarix.SDKAPI;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A forgotten password reset through the bound phone (pages 4005 and 4006), from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {
	private final LoggedInGame game = new LoggedInGame();

	@After
	public void stopServer() {
		game.server.stop();
	}

	@Test
	public void theCodeSentToTheBoundPhoneSetsANewPasswordThatLogsIn() throws Exception {
		game.server.addAccount("alice", "secret1", "Alice").phoneNum = "13912345678";
		game.start();
		SDKAPI.login(game.login);
		game.waitFor("Forgot password");
		game.type("Account", "alice");
		game.tap("Forgot password");
		game.waitFor("Get code");
		game.type("#2", "13912345678");
		game.tap("Get code");
		assertTrue(game.waitFor(() -> game.server.state().phoneCodes.containsKey("13912345678"), 5000));
		game.type("#3", game.server.state().phoneCodes.get("13912345678"));
		game.tap("Next");
		game.waitFor("Save");
		game.type("#1", "newpass9");
		game.type("#2", "newpass9");
		game.tap("Save");
		game.waitFor("Log in");
		assertEquals(RuntimeEnvironment.getApplication().getString(StringRes.passwordChanged),
				ShadowToast.getTextOfLatestToast());
		assertEquals("newpass9", game.server.state().account("alice").password);

		game.logInAs("alice", "newpass9");
	}
}
