package com.nd.commplatform.versionupdate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nd.commplatform.request.IdRes;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameDriver;
import standin.PlatformServer;

/**
 * The version update from the version check at the game's start: the package downloaded with its
 * notification, installed or cancelled from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ND2VersionUpdateServiceTest {
	private final PlatformServer server = new PlatformServer();
	private final GameDriver game = new GameDriver();
	private final byte[] apk = new byte[300000];

	@Before
	public void offerANewVersion() throws Exception {
		server.start();
		new Random(7).nextBytes(apk);
		server.setLatestVersion("telvavel.ap91", 2, "2.0", false, apk);
		// The package comes in two halves with a pause between: the download is seen running.
		server.setDownloadPause(1500);
		game.startGame(server, 1500);
		assertTrue(game.tap("Update now"));
		game.waitFor(() -> notification() != null, 2000);
		game.pump(300);
	}

	@After
	public void stop() {
		server.stop();
	}

	@Test
	public void theVersionCheckDownloadsThePackageAndTheNotificationInstallsIt() throws Exception {
		View shown = shown(notification());
		assertEquals("Downloading telvavel.ap91", text(shown, IdRes.notificationTitle));
		int progress = ((ProgressBar) shown.findViewById(IdRes.progressBar)).getProgress();
		assertTrue("half way: " + progress, progress > 0 && progress < 100);

		game.pump(2000);
		shown = shown(notification());
		assertEquals("telvavel.ap91 downloaded, tap to install", text(shown, IdRes.notificationTitle));
		assertEquals("293.0KB / 293.0KB", text(shown, IdRes.notificationText));
		assertEquals(100, ((ProgressBar) shown.findViewById(IdRes.progressBar)).getProgress());
		File file = new File(Environment.getExternalStorageDirectory(), "ndcommplatform/downapp/telvavel.ap91_2.0.apk");
		assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

		notification().contentIntent.send();
		shadowOf(Looper.getMainLooper()).idle();
		Intent install = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertEquals(Uri.fromFile(file), install.getData());
		assertEquals(null, notification());
	}

	@Test
	public void tappingTheNotificationDuringTheDownloadCancelsIt() throws Exception {
		notification().contentIntent.send();
		game.pump(2500);
		assertEquals("no notification, no finished download", null, notification());
	}

	private static Notification notification() {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		return shadowOf(manager).getAllNotifications().isEmpty() ? null : shadowOf(manager).getAllNotifications().get(0);
	}

	private static View shown(Notification n) {
		Context context = RuntimeEnvironment.getApplication();
		return n.contentView.apply(context, new FrameLayout(context));
	}

	private static String text(View shown, int id) {
		return ((TextView) shown.findViewById(id)).getText().toString();
	}
}
