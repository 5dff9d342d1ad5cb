package com.nd.commplatform.request;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;

import org.bravarix.SDKAPI;
import org.cocos2dx.KaPaiXiYou.IBuy;
import org.cocos2dx.KaPaiXiYou.ILogin;
import org.cocos2dx.KaPaiXiYou.LoginInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.GameDriver;
import standin.PlatformServer;

/**
 * The balance and pay records page (BalanceFrame): empty for a new account, then the balance left
 * and the record of what was paid.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceFrameTest {
	private final GameDriver game = new GameDriver();

	@Test
	public void balancePageShowsTheBalanceAndWhatWasPaid() throws Exception {
		PlatformServer server = new PlatformServer();
		server.start();
		server.addAccount("alice", "secret1", "Alice").payPassword = "paypass1";
		game.startGame(server, 500);
		logIn("alice", "secret1");

		SDKAPI.showPlatform();
		waitFor(() -> game.tap("More"));
		waitFor(() -> game.tap("Pay records"));
		waitFor(() -> game.screen().contains("No pay records yet"));
		assertTrue(game.screen().contains("Balance: 0.00coins"));
		game.back();
		game.back();

		// credited, and with a pay password already set, the confirm page pays at once
		server.credit("alice", 10);
		SDKAPI.buy(new IBuy() {
			public void buySucess(String json) {
			}

			public void buyCancel(int code) {
			}
		}, 6, "{\"idx\":\"1\",\"cuuid\":\"o1\",\"ybcount\":\"6\",\"prodName\":\"Gem\",\"payDescription\":\"Gems\"}");
		waitFor(() -> game.screen().contains("10.00 coins left"));
		game.tap("Pay");
		waitFor(() -> game.tap("Pay records"));
		waitFor(() -> game.screen().contains("Gem ×1"));
		String screen = game.screen();
		assertTrue(screen, screen.contains("Balance: 4.00coins") && screen.contains("6.00"));
		server.stop();
	}

	/** Logs in as the player does: the login screen, account and password, "Log in". */
	private void logIn(String name, String password) {
		final boolean[] in = { false };
		SDKAPI.login(new ILogin() {
			public void loginSucess(LoginInfo info) {
				in[0] = true;
			}

			public void LoginCancel() {
			}

			public void loginFailed() {
			}
		});
		waitFor(() -> game.type("Account", name));
		game.type("Password", password);
		game.tap("Log in");
		waitFor(() -> in[0]);
	}

	/** Lets the device run until the condition holds; fails after 20 s. */
	private void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 20000;
		while (!condition.getAsBoolean()) {
			assertTrue(game.screen(), System.currentTimeMillis() < end);
			game.pump(100);
		}
	}
}
