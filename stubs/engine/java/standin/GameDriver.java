// Stand-in for the Android device and its user: under Robolectric it launches the game's activity,
// launches the activities and services the code starts as Android would, lets time and background
// replies run, and reads, taps, types and presses back on whatever windows are showing.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.cocos2dx.KaPaiXiYou.KaPaiXiYou;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

public class GameDriver {
	private static final long STEP = 20;
	private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
	private final List<ServiceController<? extends Service>> services = new ArrayList<>();

	/**
	 * Starts the game as the device would: the SDK pointed at the server, then the game's activity
	 * launched and run for the given time.
	 */
	public KaPaiXiYou startGame(PlatformServer server, long millis) throws IOException {
		pointAt(server);
		return launch(KaPaiXiYou.class, millis);
	}

	/** Mounts external storage and points the SDK at the server through the debug URL file there. */
	public static void pointAt(PlatformServer server) throws IOException {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		server.writeDebugUrls(Environment.getExternalStorageDirectory());
		// A platform already made in this process reads the file again, so it talks to this server.
		try {
			PlatformServer.applyDebugUrls(Environment.getExternalStorageDirectory());
		} catch (Exception e) {
			throw new IOException(e);
		}
	}

	/** Launches the activity as the launcher would and lets its start run for the given time. */
	public <T extends Activity> T launch(Class<T> type, long millis) {
		// The launcher's task is the app's own, as the running tasks show it.
		Context app = RuntimeEnvironment.getApplication();
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.baseActivity = task.topActivity = new ComponentName(app, type);
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
		T activity = open(new Intent(app, type), type);
		pump(millis);
		return activity;
	}

	/** The activity on top, or null. */
	public Activity top() {
		return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
	}

	public List<Activity> activities() {
		List<Activity> list = new ArrayList<>();
		for (ActivityController<? extends Activity> c : activities) {
			list.add(c.get());
		}
		return list;
	}

	/**
	 * Lets the main thread, its timers and the background replies run for about the given time,
	 * starting what the code asks Android to start and closing what it finishes.
	 */
	public void pump(long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			try {
				Thread.sleep(STEP);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP));
			followIntents();
		} while (System.currentTimeMillis() < end);
	}

	/** Lets time pass until the condition holds or the time is up; tells whether it holds. */
	public boolean waitFor(BooleanSupplier condition, long millis) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() >= end) {
				return false;
			}
			pump(STEP * 5);
		}
		return true;
	}

	private void followIntents() {
		Context app = RuntimeEnvironment.getApplication();
		Intent next;
		while ((next = shadowOf((android.app.Application) app).getNextStartedActivity()) != null) {
			try {
				@SuppressWarnings("unchecked")
				Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
				open(next, cls);
			} catch (Exception e) {
				System.out.println("(not started: " + next + ")");
			}
		}
		while ((next = shadowOf((android.app.Application) app).getNextStartedService()) != null) {
			try {
				@SuppressWarnings("unchecked")
				Class<? extends Service> cls = (Class<? extends Service>) Class.forName(next.getComponent().getClassName());
				ServiceController<? extends Service> c = Robolectric.buildService(cls, next);
				c.create().startCommand(0, services.size() + 1);
				services.add(c);
			} catch (Exception e) {
				System.out.println("(service not started: " + next + ")");
			}
		}
		for (int i = activities.size() - 1; i >= 0; i--) {
			ActivityController<? extends Activity> c = activities.get(i);
			if (c.get().isFinishing()) {
				boolean wasTop = i == activities.size() - 1;
				activities.remove(i);
				if (wasTop && !activities.isEmpty()) {
					c.pause();
					activities.get(activities.size() - 1).restart().resume();
					c.stop().destroy();
				} else {
					c.pause().stop().destroy();
				}
			}
		}
	}

	private <T extends Activity> T open(Intent intent, Class<T> type) {
		ActivityController<? extends Activity> below = activities.isEmpty() ? null : activities.get(activities.size() - 1);
		if (below != null) {
			below.pause();
		}
		ActivityController<T> c = Robolectric.buildActivity(type, intent);
		activities.add(c);
		c.setup();
		if (below != null) {
			below.stop();
		}
		return c.get();
	}

	/** Tells the platform the app went to the background (as the process list would show it). */
	public void setForeground(boolean foreground) {
		Context app = RuntimeEnvironment.getApplication();
		ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
		info.processName = app.getPackageName();
		info.importance = foreground ? ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
				: ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
	}

	/** Every window's root view, bottom first: activities, dialogs and floating windows. */
	@SuppressWarnings("unchecked")
	public List<View> windows() {
		try {
			Class<?> global = Class.forName("android.view.WindowManagerGlobal");
			Object instance = global.getMethod("getInstance").invoke(null);
			Field views = global.getDeclaredField("mViews");
			views.setAccessible(true);
			List<View> list = new ArrayList<>();
			for (View v : (List<View>) views.get(instance)) {
				if (v.getVisibility() == View.VISIBLE && v.isAttachedToWindow()) {
					list.add(v);
				}
			}
			return list;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	private int toastsSeen;

	/** The latest toast if one was shown since the last screen, then the texts and controls showing, one window a block, top last. */
	public String screen() {
		StringBuilder out = new StringBuilder();
		if (ShadowToast.shownToastCount() > toastsSeen) {
			toastsSeen = ShadowToast.shownToastCount();
			out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
		}
		for (View root : windows()) {
			out.append("== ").append(windowName(root)).append('\n');
			describe(root, out, "  ");
		}
		return out.toString();
	}

	/** The status bar: the texts of each notification showing. */
	public String notifications() {
		StringBuilder out = new StringBuilder();
		Context app = RuntimeEnvironment.getApplication();
		for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
			out.append("== notification\n");
			if (n.contentView != null) {
				describe(n.contentView.apply(app, new FrameLayout(app)), out, "  ");
			}
		}
		return out.toString();
	}

	private String windowName(View root) {
		Dialog d = dialogOf(root);
		if (d != null) {
			return "dialog " + d.getClass().getSimpleName();
		}
		for (Activity a : activities()) {
			if (a.getWindow() != null && a.getWindow().getDecorView() == root) {
				return "activity " + a.getClass().getSimpleName();
			}
		}
		return "window " + root.getClass().getSimpleName();
	}

	private void describe(View v, StringBuilder out, String indent) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (v instanceof EditText) {
			EditText e = (EditText) v;
			out.append(indent).append("field ").append(fieldName(e)).append(": ").append(e.getText()).append('\n');
		} else if (v instanceof CompoundButton) {
			CompoundButton b = (CompoundButton) v;
			out.append(indent).append(b.isChecked() ? "[x] " : "[ ] ").append(b.getText()).append('\n');
		} else if (v instanceof TextView) {
			TextView t = (TextView) v;
			if (t.getText().length() > 0) {
				out.append(indent).append(t.isClickable() ? "[" + t.getText() + "]" : t.getText()).append('\n');
			}
		} else if (v instanceof WebView) {
			out.append(indent).append("web page ").append(((WebView) v).getUrl()).append('\n');
			for (String[] link : links((WebView) v)) {
				out.append(indent).append("  [").append(link[1]).append("]\n");
			}
		} else if (v.getContentDescription() != null && v.isClickable()) {
			out.append(indent).append("[").append(v.getContentDescription()).append("]\n");
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				describe(g.getChildAt(i), out, indent);
			}
		}
	}

	private String fieldName(EditText e) {
		if (e.getHint() != null && e.getHint().length() > 0) {
			return e.getHint().toString();
		}
		if (e.getId() != View.NO_ID) {
			try {
				return e.getResources().getResourceEntryName(e.getId());
			} catch (RuntimeException ignored) {
				// no name
			}
		}
		return "#";
	}

	/**
	 * Taps the topmost visible control showing the text (or content description), else a floating
	 * window by its name (as screen() shows it), else a link of a web page; false if none.
	 */
	public boolean tap(String text) {
		List<View> roots = windows();
		for (int i = roots.size() - 1; i >= 0; i--) {
			View v = find(roots.get(i), text);
			if (v != null) {
				click(v);
				return true;
			}
		}
		for (int i = roots.size() - 1; i >= 0; i--) {
			if (windowName(roots.get(i)).equals("window " + text)) {
				touch(roots.get(i));
				return true;
			}
		}
		for (int i = roots.size() - 1; i >= 0; i--) {
			List<View> pages = new ArrayList<>();
			collect(roots.get(i), pages, WebView.class);
			for (View page : pages) {
				WebView web = (WebView) page;
				for (String[] link : links(web)) {
					if (link[1].equals(text)) {
						// The web view hands a tapped link to the page's client first, as a device does.
						String url = URI.create(web.getUrl()).resolve(link[0]).toString();
						WebViewClient client = shadowOf(web).getWebViewClient();
						if (client == null || !client.shouldOverrideUrlLoading(web, url)) {
							web.loadUrl(url);
						}
						return true;
					}
				}
			}
		}
		return false;
	}

	/** Touches a view as a finger would: down, then up at the same place. */
	public static void touch(View v) {
		long now = SystemClock.uptimeMillis();
		float x = v.getWidth() / 2f;
		float y = v.getHeight() / 2f;
		v.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		v.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
	}

	/** The links (address, text) of the page a web view shows, as the server sent it (to the body posted, if it was). */
	private static List<String[]> links(WebView web) {
		List<String[]> list = new ArrayList<>();
		String url = web.getUrl();
		if (url == null || !url.startsWith("http")) {
			return list;
		}
		Object shadow = shadowOf(web);
		String html = shadow instanceof PostingWebView && url.equals(((PostingWebView) shadow).postedUrl)
				? ((PostingWebView) shadow).answer : fetch(url, null);
		Matcher m = LINK.matcher(html);
		while (m.find()) {
			list.add(new String[] { m.group(1).replace("&amp;", "&"), m.group(2).replaceAll("<[^>]*>", "").trim() });
		}
		return list;
	}

	/** The server's answer to url (a POST of body, if not null); empty if the page does not load. */
	private static String fetch(String url, byte[] body) {
		try {
			URLConnection c = new URL(url).openConnection();
			if (body != null) {
				c.setDoOutput(true);
				c.getOutputStream().write(body);
			}
			try (InputStream in = c.getInputStream()) {
				return new String(in.readAllBytes(), StandardCharsets.UTF_8);
			}
		} catch (IOException e) {
			return "";
		}
	}

	/** The engine's web view (EngineSession's config): a page the code posts to is posted once and shows as a loaded one. */
	@Implements(WebView.class)
	public static class PostingWebView extends ShadowWebView {
		String postedUrl;
		String answer;

		@Implementation
		protected void postUrl(String url, byte[] postData) {
			loadUrl(url);
			postedUrl = url;
			answer = fetch(url, postData);
		}
	}

	private static final Pattern LINK = Pattern.compile("<a\\s[^>]*href=\"([^\"]*)\"[^>]*>(.*?)</a>", Pattern.DOTALL);

	private View find(View v, String text) {
		if (v.getVisibility() != View.VISIBLE) {
			return null;
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = g.getChildCount() - 1; i >= 0; i--) {
				View f = find(g.getChildAt(i), text);
				if (f != null) {
					return f;
				}
			}
		}
		if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
			return v;
		}
		if (v.getContentDescription() != null && text.contentEquals(v.getContentDescription())) {
			return v;
		}
		return null;
	}

	private void click(View v) {
		for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
			if (p.hasOnClickListeners()) {
				p.performClick();
				return;
			}
			if (p.getParent() instanceof AdapterView) {
				AdapterView<?> list = (AdapterView<?>) p.getParent();
				int pos = list.getPositionForView(p);
				list.performItemClick(p, pos, list.getItemIdAtPosition(pos));
				return;
			}
			if (p.isClickable()) {
				p.performClick();
				return;
			}
		}
		v.performClick();
	}

	/** Types into the topmost field named by its hint, its id name or "#n" (n-th field, from 1). */
	public boolean type(String field, String text) {
		List<View> fields = new ArrayList<>();
		List<View> roots = windows();
		for (int i = roots.size() - 1; i >= 0 && fields.isEmpty(); i--) {
			collect(roots.get(i), fields, EditText.class);
		}
		for (int i = 0; i < fields.size(); i++) {
			EditText e = (EditText) fields.get(i);
			if (field.equals("#" + (i + 1)) || field.equals(fieldName(e))) {
				e.requestFocus();
				e.setText(text);
				return true;
			}
		}
		return false;
	}

	private static void collect(View v, List<View> out, Class<?> type) {
		if (v.getVisibility() != View.VISIBLE) {
			return;
		}
		if (type.isInstance(v)) {
			out.add(v);
		}
		if (v instanceof ViewGroup) {
			ViewGroup g = (ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				collect(g.getChildAt(i), out, type);
			}
		}
	}

	/** Logs in on the login screen as the player does: account and password typed, "Log in" tapped; false if no login screen shows within 10 s. */
	public boolean logIn(String name, String password) {
		return waitFor(() -> type("Account", name), 10000) && type("Password", password) && tap("Log in");
	}

	/** Presses back on the topmost dialog or activity. */
	public void back() {
		List<View> roots = windows();
		for (int i = roots.size() - 1; i >= 0; i--) {
			// A device sends the key, so the dialog's or activity's own key handling runs.
			Dialog d = dialogOf(roots.get(i));
			if (d != null) {
				d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				d.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				return;
			}
			Activity top = top();
			if (top != null && top.getWindow().getDecorView() == roots.get(i)) {
				top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
				return;
			}
		}
	}

	private Dialog dialogOf(View root) {
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d.isShowing() && d.getWindow() != null && d.getWindow().getDecorView() == root) {
				return d;
			}
		}
		return null;
	}
}
