package com.nd.commplatform.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nd.commplatform.activity.SNSControlCenterActivity;
import com.nd.commplatform.request.AgreementContent;
import com.nd.commplatform.request.DataBundle;
import com.nd.commplatform.request.EventDispatcher;
import com.nd.commplatform.request.IdRes;
import com.nd.commplatform.request.PlatformFacade;
import com.nd.commplatform.request.StringRes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A page opened by id through the dispatcher shows in the control centre with the title bar and
 * bottom bar; back returns to the page before it, and back on the first page closes the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class FrameNavigationTest {

	private Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		PlatformFacade.setAppId(1);
	}

	@Test
	public void openPageAndGoBack() {
		// Outside the activity the dispatcher starts the control centre on (tab 1, page 1007).
		EventDispatcher.dispatch(app, 1, 1007, null);
		Intent started = Shadows.shadowOf(app).getNextStartedActivity();
		assertEquals(SNSControlCenterActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(1, started.getIntExtra("intent_category", -1));
		assertEquals(1007, started.getIntExtra("intent_view", -1));

		SNSControlCenterActivity activity = Robolectric.buildActivity(SNSControlCenterActivity.class, started)
				.setup().get();
		NdFrameInnerContent first = EventDispatcher.getCurrentPage();
		assertTrue(first instanceof AgreementContent);
		ViewGroup content = (ViewGroup) activity.findViewById(IdRes.frameContent);
		assertSame(content, first.getParent());
		assertTrue(first.isShown());
		// the title bar shows the page's title
		assertEquals(View.VISIBLE, activity.findViewById(IdRes.frameTitleBar).getVisibility());
		assertEquals(app.getString(StringRes.agreementTitle), text(activity, IdRes.frameTitle));
		// the bottom bar is the panel's and follows the page's interactive flag
		View bottomBar = activity.findViewById(IdRes.frameBottomBar);
		assertTrue(bottomBar instanceof NdBottomBar);
		assertEquals(View.GONE, bottomBar.getVisibility());
		first.interactive = true;
		first.notifyOuterFrame();
		assertEquals(View.VISIBLE, bottomBar.getVisibility());

		// A page opened by id goes on top; its hand-over data waits under its key.
		DataBundle bundle = new DataBundle(10003);
		bundle.put("tips", "hello");
		EventDispatcher.dispatch(1007, bundle);
		NdFrameInnerContent second = EventDispatcher.getCurrentPage();
		assertTrue(second instanceof AgreementContent);
		assertNotSame(first, second);
		assertTrue(second.isShown());
		assertFalse(first.isShown());
		assertEquals("hello", EventDispatcher.getBundle(10003).get("tips"));
		EventDispatcher.removeBundle(10003);
		assertNull(EventDispatcher.getBundle(10003));
		assertEquals(View.GONE, bottomBar.getVisibility());

		// Back returns to the page before it.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertSame(first, EventDispatcher.getCurrentPage());
		assertTrue(first.isShown());
		assertNull(second.getParent());
		assertEquals(View.VISIBLE, bottomBar.getVisibility());
		assertFalse(activity.isFinishing());

		// The title bar's back button on the first page closes the activity.
		assertEquals(View.VISIBLE, activity.findViewById(IdRes.frameBackButton).getVisibility());
		activity.findViewById(IdRes.frameBackButton).performClick();
		assertTrue(activity.isFinishing());
		assertNull(EventDispatcher.getCurrentPage());
	}

	private static String text(SNSControlCenterActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
