package com.nd.commplatform.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Environment;

import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.request.StringRes;

import org.bravarix.SDKAPI;
import org.cocos2dx.KaPaiXiYou.ILogin;
import org.cocos2dx.KaPaiXiYou.KaPaiXiYou;
import org.cocos2dx.KaPaiXiYou.LoginInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import standin.GameDriver;
import standin.PlatformServer;

/** After a login, a new message on the server shows the pop-up, which opens the message page. */
@RunWith(RobolectricTestRunner.class)
public class NdNewMessageNotificationTest {

	private final PlatformServer server = new PlatformServer();
	private final GameDriver game = new GameDriver();

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void aNewMessageShowsThePopUpWhichOpensTheMessagePage() throws Exception {
		server.start();
		server.addAccount("alice", "secret1", "Alice");
		server.addAccount("bob", "x", "Bob");
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		game.startGame(server, 1000);
		// the device lists the game's task, as Android lists an app's own tasks
		Context app = RuntimeEnvironment.getApplication();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.baseActivity = task.topActivity = new ComponentName(app, KaPaiXiYou.class);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		SDKAPI.login(new ILogin() {
			public void loginSucess(LoginInfo info) {
			}

			public void LoginCancel() {
			}

			public void loginFailed() {
			}
		});
		game.pump(1500);
		game.type("Account", "alice");
		game.type("Password", "secret1");
		game.tap("Log in");
		game.pump(500);
		server.addMessage("bob", "alice", "Are you there?");

		String popUp = app.getString(StringRes.new_message_count, 1);
		waitUntil(() -> game.screen().contains(popUp));
		game.tap(popUp);
		waitUntil(() -> game.top() instanceof SNSControlCenterActivity && game.screen().contains("  Are you there?\n"));
		assertFalse(game.screen().contains(popUp));
	}

	/** Lets time pass until the condition holds (at most 10 s). */
	private void waitUntil(BooleanSupplier condition) {
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			game.pump(100);
		}
		assertTrue(game.screen(), condition.getAsBoolean());
	}
}
