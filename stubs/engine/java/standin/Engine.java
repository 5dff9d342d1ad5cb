// Stand-in for the native game engine: the program's start. Runs EngineSession inside Robolectric's
// sandbox and hands it this process's standard input.
package standin;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

public class Engine {
	public static void main(String[] args) {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		Result result = new JUnitCore().run(EngineSession.class);
		result.getFailures().forEach(f -> System.out.println(f.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
