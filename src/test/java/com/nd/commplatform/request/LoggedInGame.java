package com.nd.commplatform.request;

import static org.junit.Assert.assertTrue;

import java.io.IOException;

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

	/** SDKAPI.login, then the account and password typed into the login screen. */
	public void logIn(String name, String password) {
		SDKAPI.login(login);
		waitFor("Log in");
		type("Account", name);
		type("Password", password);
		tap("Log in");
		assertTrue("logged in", waitFor(() -> loginJson != null, 5000));
	}

	/** Lets time pass until the text shows (at most 5 s). */
	public void waitFor(String text) {
		assertTrue("showing: " + text + "\n" + screen(), waitFor(() -> screen().contains(text), 5000));
	}
}
