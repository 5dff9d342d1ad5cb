package com.nd.commplatform.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.OnInitCompleteListener;
import com.nd.commplatform.entry.NdAppInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.GameDriver;
import standin.PlatformServer;

/** The branches of init: the update the version check asks for, and a server out of reach. */
@RunWith(RobolectricTestRunner.class)
public class InitManagerTest {

	private final PlatformServer server = new PlatformServer();
	private final GameDriver device = new GameDriver();
	private Activity game;
	private int result = -1;

	/** Inits the platform as the game does, with the server up or not, and lets the reply come. */
	private void init(boolean serverUp) throws Exception {
		server.start();
		GameDriver.pointAt(server);
		if (!serverUp) {
			server.stop();
		}
		game = Robolectric.buildActivity(Activity.class).setup().get();
		NdAppInfo info = new NdAppInfo();
		info.setAppId(113774);
		info.setAppKey("YOUR_APP_KEY");
		NdCommplatform.initialize(game, info, new OnInitCompleteListener() {
			@Override
			protected void onInitResult(int code) {
				result = code;
			}
		});
		device.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null, 20000);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void aForcedUpdateCannotBeDeclinedAndClosesTheGameWhileItDownloads() throws Exception {
		server.setLatestVersion("telvavel.ap91", 2, "2.0", true, new byte[2048]);
		init(true);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(device.screen().contains("Version 2.0 must be installed"));
		assertFalse("no way to decline", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue("back does not close it", dialog.isShowing());

		assertTrue(device.tap("Update now"));
		device.waitFor(() -> result != -1, 20000);
		assertEquals(1, result);
		assertTrue(game.isFinishing());
	}

	@Test
	public void anOptionalUpdateCanBeDeclinedAndTheGameGoesOn() throws Exception {
		server.setLatestVersion("telvavel.ap91", 2, "2.0", false, new byte[2048]);
		init(true);
		assertTrue(device.screen().contains("Version 2.0 is available"));

		assertTrue(device.tap("Cancel"));
		device.waitFor(() -> result != -1, 20000);
		assertEquals(0, result);
		assertFalse(game.isFinishing());
	}

	@Test
	public void anUnreachableServerShowsTheInitFailureDialogAndClosesTheGame() throws Exception {
		init(false);
		assertTrue(device.screen().contains("Initialisation failed"));
		assertEquals("no result before the user answers", -1, result);

		assertTrue(device.tap("OK"));
		device.pump(200);
		assertFalse("the game stays open until it has the result", game.isFinishing());
		device.waitFor(() -> result != -1, 20000);
		assertEquals(1, result);
		assertTrue(game.isFinishing());
	}

	/** The init result can hide the loading bar before the loading page's picture is shown. */
	@Test
	public void aLoadingBarHiddenBeforeThePageIsShownStaysHidden() {
		LoadingPageView page = new LoadingPageView(Robolectric.buildActivity(Activity.class).setup().get());
		page.showLoading();
		page.hideLoading();
		page.messageHandler.sendEmptyMessage(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, page.footerContainer.getChildCount());
	}
}
