package com.nd.commplatform.request;

import static org.junit.Assert.fail;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.bravarix.SDKAPI;
import org.cocos2dx.KaPaiXiYou.ILogin;
import org.cocos2dx.KaPaiXiYou.LoginInfo;

import standin.GameDriver;
import standin.PlatformServer;

/** The game on the stand-in server, with a user logging in through the login screen as the player does. */
public class LoggedInGame extends GameDriver {
	public final PlatformServer server = new PlatformServer();
	/** The JSON the game's ILogin got on its last success, or null. */
	public String loginJson;
	public final ILogin login = new ILogin() {
		public void loginSucess(LoginInfo info) {
			loginJson = info.getJson();
		}

		public void LoginCancel() {
		}

		public void loginFailed() {
		}
	};

	/** Starts the server (seed it before) and the game. */
	public void start() throws IOException {
		server.start();
		startGame(server, 1500);
	}

	/** SDKAPI.login, then the account and password typed into the login screen; waits for ILogin's success. */
	public void logInAs(String name, String password) {
		SDKAPI.login(login);
		if (!logIn(name, password)) {
			fail("no login screen\n" + screen());
		}
		waitUntil(() -> loginJson != null);
	}

	/** Lets time pass until the text shows (at most 10 s). */
	public void waitFor(String text) {
		if (!waitFor(() -> screen().contains(text), 10000)) {
			fail("not showing: " + text + "\n" + screen());
		}
	}

	/** Lets time pass until the condition holds (at most 10 s). */
	public void waitUntil(BooleanSupplier condition) {
		if (!waitFor(condition, 10000)) {
			fail(screen());
		}
	}

	/** The web view of the activity on top, or null. */
	public WebView webView() {
		return find(top().getWindow().getDecorView());
	}

	private static WebView find(View v) {
		if (v instanceof WebView) {
			return (WebView) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			WebView w = find(((ViewGroup) v).getChildAt(i));
			if (w != null) {
				return w;
			}
		}
		return null;
	}
}
