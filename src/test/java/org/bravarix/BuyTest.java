package org.bravarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.request.EventDispatcher;
import com.nd.commplatform.request.LoggedInGame;
import com.nd.commplatform.request.WebPayView;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.KaPaiXiYou.IBuy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.PlatformServer;
import standin.ServerState;

/**
 * The game's buy (SDKAPI.buy) after a login: a long description is refused, an unpaid account gets
 * the recharge page and backing out cancels, a credited account pays the order on the confirm page.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyTest {
	private static final String ORDER = "{\"idx\":\"1\",\"cuuid\":\"o1\",\"ybcount\":\"6\",\"prodName\":\"Gem\",\"payDescription\":\"%s\"}";

	private final List<String> heard = new ArrayList<String>();
	private final LoggedInGame game = new LoggedInGame();

	private final IBuy buy = new IBuy() {
		public void buySucess(String json) {
			heard.add("buySucess " + json);
		}

		public void buyCancel(int code) {
			heard.add("buyCancel " + code);
		}
	};

	@Test
	public void buyIsRefusedOrCancelledUnpaidAndPaidOnceCredited() throws Exception {
		PlatformServer server = game.server;
		ServerState.Account alice = server.addAccount("alice", "secret1", "Alice");
		game.start();
		game.logInAs("alice", "secret1");

		SDKAPI.buy(buy, 6, String.format(ORDER, "123456789012345678901"));
		game.pump(300);
		assertEquals("buyCancel -90001", heard.get(0));
		assertFalse(game.top() instanceof SNSControlCenterActivity);

		// balance 0: the recharge page, with the order; backing out is the cancel and nothing is paid
		SDKAPI.buy(buy, 6, String.format(ORDER, "Gems"));
		game.waitUntil(() -> EventDispatcher.getCurrentPage() instanceof WebPayView);
		game.back();
		game.waitUntil(() -> heard.size() == 2);
		assertEquals("buyCancel -18004", heard.get(1));
		assertEquals(0, alice.balance, 0);
		assertTrue(server.state().orders.isEmpty());

		// credited: the confirm page; an account with a password pays the order (104) at once
		server.credit("alice", 10);
		SDKAPI.buy(buy, 6, String.format(ORDER, "Gems"));
		game.waitFor("10.00 coins left");
		game.tap("Pay");
		game.waitFor("Payment done");
		ServerState.Order order = server.state().orders.get("o1");
		assertTrue(order.paid);
		assertEquals(6, order.amount, 0);
		assertEquals(4, alice.balance, 0);
		game.tap("Back to the game");
		game.waitUntil(() -> heard.size() == 3);
		assertEquals("buySucess {}", heard.get(2));
		server.stop();
	}
}
