// Stand-in for the native game engine that calls the bridge: it starts the platform server stand-in
// with its starting data (ServerData), launches KaPaiXiYou under Robolectric, then reads typed
// commands, calls SDKAPI as the game would and prints what the game's ILogin and IBuy callbacks receive.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bravarix.SDKAPI;
import org.cocos2dx.KaPaiXiYou.IBuy;
import org.cocos2dx.KaPaiXiYou.ILogin;
import org.cocos2dx.KaPaiXiYou.LoginInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = GameDriver.PostingWebView.class)
public class EngineSession {
	static final String HELP = "commands: login | buy <price> <order json> | toolbar | platform | exit | background | resume"
			+ " | destroy | screen | tap <text> | type <field> <text> | back | wait <ms> | quit";

	/** Prints what the game's login callback receives. */
	static final ILogin LOGIN = new ILogin() {
		public void loginSucess(LoginInfo info) {
			System.out.println("ILogin.loginSucess " + info.getSpname() + " " + info.getJson());
		}

		public void LoginCancel() {
			System.out.println("ILogin.LoginCancel");
		}

		public void loginFailed() {
			System.out.println("ILogin.loginFailed");
		}
	};

	/** Prints what the game's buy callback receives. */
	static final IBuy BUY = new IBuy() {
		public void buySucess(String json) {
			System.out.println("IBuy.buySucess " + json);
		}

		public void buyCancel(int code) {
			System.out.println("IBuy.buyCancel " + code);
		}
	};

	@Test
	public void run() throws Exception {
		PlatformServer server = new PlatformServer();
		server.start();
		// the server's starting data: the file SERVER_DATA names, else the sample
		String data = System.getenv().getOrDefault("SERVER_DATA", "stubs/engine/server-data.json");
		ServerData.load(server, new java.io.File(data));
		System.out.println("server data from " + data);
		GameDriver game = new GameDriver();
		System.out.println("platform server stand-in at " + server.getBaseUrl());
		game.startGame(server, 500);
		System.out.print(game.screen() + game.notifications());
		System.out.println(HELP);
		// Time goes on while the player thinks: commands are read on their own thread and the device
		// keeps running between them.
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try {
				BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
				for (String l; (l = in.readLine()) != null;) {
					lines.add(l);
				}
			} catch (IOException e) {
				// end of input
			}
			lines.add("quit");
		});
		reader.setDaemon(true);
		reader.start();
		while (true) {
			String line = lines.poll();
			if (line == null) {
				game.pump(20);
				continue;
			}
			line = line.trim();
			if (line.isEmpty()) {
				continue;
			}
			String[] w = line.split("\\s+", 3);
			try {
				switch (w[0]) {
				case "login": SDKAPI.login(LOGIN); break;
				case "buy": SDKAPI.buy(BUY, Integer.parseInt(w[1]), w.length > 2 ? w[2] : "{}"); break;
				case "toolbar": SDKAPI.initToolBar(); break;
				case "platform": SDKAPI.showPlatform(); break;
				case "exit": SDKAPI.exit(); break;
				case "background":
					game.setForeground(false);
					SDKAPI.checkBackground();
					game.setForeground(true);
					break;
				case "resume": SDKAPI.resume(); break;
				case "destroy": SDKAPI.destroy(); break;
				case "screen": break;
				case "tap":
					if (!game.tap(line.substring(4).trim())) {
						System.out.println("(nothing showing \"" + line.substring(4).trim() + "\")");
					}
					break;
				case "type":
					if (w.length < 3 || !game.type(w[1], w[2])) {
						System.out.println("(no field \"" + (w.length > 1 ? w[1] : "") + "\")");
					}
					break;
				case "back": game.back(); break;
				case "wait": game.pump(Long.parseLong(w[1])); break;
				case "quit": server.stop(); return;
				default: System.out.println(HELP); continue;
				}
			} catch (RuntimeException e) {
				System.out.println("(" + w[0] + " failed: " + e + ")");
			}
			game.pump(800);
			System.out.print(game.screen() + game.notifications());
		}
	}
}
