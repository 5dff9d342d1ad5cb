package com.nd.commplatform.request;

import static org.junit.Assert.assertTrue;


import org.bravarix.SDKAPI;
import org.cocos2dx.KaPaiXiYou.IBuy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.PlatformServer;

/**
 * The balance and pay records page (BalanceFrame): empty for a new account, then the balance left
 * and the record of what was paid.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceFrameTest {
	private final LoggedInGame game = new LoggedInGame();

	@Test
	public void balancePageShowsTheBalanceAndWhatWasPaid() throws Exception {
		PlatformServer server = game.server;
		server.addAccount("alice", "secret1", "Alice");
		game.start();
		game.logInAs("alice", "secret1");

		SDKAPI.showPlatform();
		game.waitUntil(() -> game.tap("More"));
		game.waitUntil(() -> game.tap("Pay records"));
		game.waitFor("No pay records yet");
		assertTrue(game.screen().contains("Balance: 0.00coins"));
		game.back();
		game.back();

		// credited, and with a password set, the confirm page pays at once
		server.credit("alice", 10);
		SDKAPI.buy(new IBuy() {
			public void buySucess(String json) {
			}

			public void buyCancel(int code) {
			}
		}, 6, "{\"idx\":\"1\",\"cuuid\":\"o1\",\"ybcount\":\"6\",\"prodName\":\"Gem\",\"payDescription\":\"Gems\"}");
		game.waitFor("10.00 coins left");
		game.tap("Pay");
		game.waitUntil(() -> game.tap("Pay records"));
		game.waitFor("Gem ×1");
		String screen = game.screen();
		assertTrue(screen, screen.contains("Balance: 4.00coins") && screen.contains("6.00"));
		server.stop();
	}
}
