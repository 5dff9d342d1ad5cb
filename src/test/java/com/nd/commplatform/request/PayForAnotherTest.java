package com.nd.commplatform.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.bravarix.SDKAPI;
import org.cocos2dx.KaPaiXiYou.IBuy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.PlatformServer;
import standin.ServerState;

/**
 * Asking a friend to pay (PayFriendListContent, PayForAnotherContent; command 106) for the order of
 * a buy the player's balance does not cover.
 */
@RunWith(RobolectricTestRunner.class)
public class PayForAnotherTest {
	private final LoggedInGame game = new LoggedInGame();

	@Test
	public void friendIsAskedToPayTheOrder() throws Exception {
		PlatformServer server = game.server;
		server.addAccount("alice", "secret1", "Alice");
		ServerState.Account bob = server.addAccount("bob", "secret2", "Bob");
		server.addFriend("alice", "bob");
		game.start();
		game.logInAs("alice", "secret1");
		// the friends page loads the friend list the pay page offers
		SDKAPI.showPlatform();
		game.waitUntil(() -> game.tap("Friends"));
		game.waitFor("Bob");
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
		game.waitUntil(() -> EventDispatcher.getCurrentPage() instanceof WebPayView);
		// nothing in the tree links here yet: the page is opened with the order as its callers hand it
		DataBundle order = new DataBundle(5002);
		order.put("productInfo", EventDispatcher.getCurrentIntent().getParcelableExtra("productInfo"));
		EventDispatcher.dispatch(1206, order);
		game.waitUntil(() -> game.tap("Bob"));
		game.waitUntil(() -> game.type("#1", "a gem please"));
		game.tap("Send");
		game.waitUntil(() -> !heard.isEmpty());

		assertTrue(ShadowToast.showedToast("Your friend has been asked to pay"));
		assertEquals("[buySucess {}]", heard.toString());
		ServerState.Order asked = server.state().orders.get("o1");
		assertEquals(bob.uin, asked.uin);
		assertFalse(asked.paid);
		assertTrue(server.state().sysMessages.get(0).content.contains("a gem please"));
		server.stop();
	}

	/** The address a pay page returns to after its text message may start at the site's root. */
	@Test
	public void aReturnAddressFromTheRootStaysOnThePayPagesHost() {
		String page = "http://pay.example:8080/pay/page?o=1";
		assertEquals("http://pay.example:8080/pay/back", WebPayView.resolveUrl(page, "/pay/back"));
		assertEquals("http://pay.example:8080/pay/back", UnionPayWebView.resolveUrl(page, "/pay/back"));
	}

	/**
	 * A pay page asks whether the pay app is there: a later screen's notice shows on that screen,
	 * and once the app is there the page's script is called.
	 */
	@Test
	public void aPayPageAskingForThePayAppIsAnsweredOnItsOwnScreen() {
		Activity first = Robolectric.buildActivity(Activity.class).setup().get();
		PayUrlHandler.getInstance(first);
		first.finish();
		Activity second = Robolectric.buildActivity(Activity.class).setup().get();
		WebView page = new WebView(second);
		PayUrlHandler.getInstance(second).handleUrl(page, "http://pay.example/pay?availablecallbackfun=ready&ispaycheck=1");
		assertSame(second, ((ContextWrapper) ShadowAlertDialog.getLatestAlertDialog().getContext()).getBaseContext());

		PackageInfo payApp = new PackageInfo();
		payApp.packageName = "com.alipay.android.app";
		shadowOf(second.getPackageManager()).installPackage(payApp);
		PayUrlHandler.getInstance(second).handleUrl(page, "http://pay.example/pay?availablecallbackfun=ready");
		assertEquals("javascript:{ready()};", shadowOf(page).getLastLoadedUrl());
	}
}
