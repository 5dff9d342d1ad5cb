package org.bravarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import org.cocos2dx.KaPaiXiYou.KaPaiXiYou;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameDriver;
import standin.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class SDKAPIInitTest {

	/**
	 * The game's start: the progress dialog and the loading page show while the version check
	 * goes to the server; its "no update" answer closes both and leaves the game running.
	 */
	@Test
	public void initWithNoUpdateClosesTheDialogsAndTheGameGoesOn() throws Exception {
		PlatformServer server = new PlatformServer();
		server.start();
		GameDriver device = new GameDriver();
		KaPaiXiYou game = device.startGame(server, 0);
		boolean loadingPageShown = false;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			loadingPageShown |= d.getClass().getSimpleName().equals("LoadingDialog");
		}
		assertTrue("the loading page shows", loadingPageShown);
		assertTrue("the progress dialog shows", ShadowDialog.getShownDialogs().contains(SDKAPI.progressDialog));

		device.waitFor(() -> !SDKAPI.progressDialog.isShowing(), 20000);
		assertFalse("init's result dismissed the progress dialog", SDKAPI.progressDialog.isShowing());
		assertEquals("only the game shows", 1, device.windows().size());
		assertFalse(game.isFinishing());
		server.stop();
	}
}
