package org.cocos2dx.KaPaiXiYou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.app.ProgressDialog;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.request.PlatformFacade;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.GameDriver;

@RunWith(RobolectricTestRunner.class)
public class KaPaiXiYouTest {

	@Test
	public void startingTheGameInitialisesThePlatformWithTheAppsIdAndKey() {
		new GameDriver().launch(KaPaiXiYou.class, 0);

		assertEquals(113774, NdCommplatform.getAppId());
		assertEquals("YOUR_APP_KEY", PlatformFacade.getAppKey());
		boolean progressShowing = false;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			progressShowing |= d instanceof ProgressDialog && d.isShowing();
		}
		assertTrue("the initialising dialog shows while init runs", progressShowing);
	}
}
