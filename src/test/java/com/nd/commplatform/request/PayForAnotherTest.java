package com.nd.commplatform.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.bravarix.SDKAPI;
import org.cocos2dx.KaPaiXiYou.IBuy;
import org.cocos2dx.KaPaiXiYou.ILogin;
import org.cocos2dx.KaPaiXiYou.LoginInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.GameDriver;
import standin.PlatformServer;
import standin.ServerState;

/**
 * Asking a friend to pay (PayFriendListContent, PayForAnotherContent; command 106) for the order of
 * a buy the player's balance does not cover.
 */
@RunWith(RobolectricTestRunner.class)
public class PayForAnotherTest {
	private final GameDriver game = new GameDriver();

	@Test
	public void friendIsAskedToPayTheOrder() throws Exception {
		PlatformServer server = new PlatformServer();
		server.start();
		server.addAccount("alice", "secret1", "Alice");
		ServerState.Account bob = server.addAccount("bob", "secret2", "Bob");
		server.addFriend("alice", "bob");
		game.startGame(server, 500);
		logIn("alice", "secret1");
		// the friends page loads the friend list the pay page offers
		SDKAPI.showPlatform();
		waitFor(() -> game.tap("Friends"));
		waitFor(() -> game.screen().contains("Bob"));
		game.back();

		final List<String> heard = new ArrayList<String>();
		SDKAPI.buy(new IBuy() {
			public void buySucess(String json) {
				heard.add("buySucess " + json);
			}

			public void buyCancel(int code) {
				heard.add("buyCancel " + code);
			}
		}, 6, "{\"idx\":\"1\",\"cuuid\":\"o1\",\"ybcount\":\"6\",\"prodName\":\"Gem\",\"payDescription\":\"Gems\"}");
		waitFor(() -> EventDispatcher.getCurrentPage() instanceof WebPayView);
		// nothing in the tree links here yet: the page is opened with the order as its callers hand it
		DataBundle order = new DataBundle(5002);
		order.put("productInfo", EventDispatcher.getCurrentIntent().getParcelableExtra("productInfo"));
		EventDispatcher.dispatch(1206, order);
		waitFor(() -> game.tap("Bob"));
		waitFor(() -> game.type("#1", "a gem please"));
		game.tap("Send");
		waitFor(() -> !heard.isEmpty());

		assertTrue(ShadowToast.showedToast("Your friend has been asked to pay"));
		assertEquals("[buySucess {}]", heard.toString());
		ServerState.Order asked = server.state().orders.get("o1");
		assertEquals(bob.uin, asked.uin);
		assertFalse(asked.paid);
		assertTrue(server.state().sysMessages.get(0).content.contains("a gem please"));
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
