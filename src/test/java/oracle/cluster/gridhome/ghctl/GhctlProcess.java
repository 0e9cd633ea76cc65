package oracle.cluster.gridhome.ghctl;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Runs gridhomectl in a JVM of its own, as bin/gridhomectl does, so that Output prints to the
 * stream read here and the stand-ins read the settings given here.
 */
final class GhctlProcess
{
	record Result(int exit, String out, String err) {}

	static Result run(Map<String, String> settings, String... args) throws Exception
	{
		List<String> command = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java",
				"-cp", "target/classes", GHCTL.class.getName()));
		command.addAll(List.of(args));
		ProcessBuilder builder = new ProcessBuilder(command);
		builder.environment().keySet().removeIf(name -> name.startsWith("GHCTL_"));
		builder.environment().putAll(settings);
		Process process = builder.start();
		String out = new String(process.getInputStream().readAllBytes());
		String err = new String(process.getErrorStream().readAllBytes());
		return new Result(process.waitFor(), out, err);
	}

	static Result run(String... args) throws Exception
	{
		return run(Map.of(), args);
	}

	/** The command reaches the server's stand-in, which prints the expected line. */
	static void assertRuns(String expected, Map<String, String> settings, String... args) throws Exception
	{
		Result result = run(settings, args);
		assertEquals(expected + "\n", result.out(), result.err());
		assertEquals(0, result.exit());
	}

	/** The command is refused with the expected message on standard error and exit 1. */
	static void assertRefused(String expected, Map<String, String> settings, String... args) throws Exception
	{
		Result result = run(settings, args);
		assertEquals(expected + "\n", result.err());
		assertEquals("", result.out());
		assertEquals(1, result.exit());
	}
}
