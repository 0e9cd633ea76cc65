/*
 * Tests the help output of gridhomectl by starting it in a JVM of its own through GhctlProcess.run
 * and checking what it prints on standard output, how many lines, and the exit status. No test
 * passes settings, so the child process sees no environment variable starting with GHCTL_.
 */
package oracle.cluster.gridhome.ghctl;

import static oracle.cluster.gridhome.ghctl.GhctlProcess.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class HelpTest
{
	/**
	 * Only the first line of the general usage is fixed, and tests compare it with startsWith.
	 */
	private static final String USAGE = "Usage: gridhomectl <verb> <noun> [-<option> [<value>]] ...\n";

	@Test
	void noArgumentsPrintsTheGeneralUsage() throws Exception
	{
		GhctlProcess.Result result = run();
		assertTrue(result.out().startsWith(USAGE), result.out());
		// The general usage is exactly six lines, including the one in USAGE.
		assertEquals(6, result.out().lines().count());
		assertEquals(0, result.exit());
	}

	@ParameterizedTest
	@ValueSource(strings = { "-help", "-h" })
	void helpPrintsTheUsageOfEveryCommand(String help) throws Exception
	{
		GhctlProcess.Result result = run(help);
		// Lines are counted one by one, so a usage that goes on over following lines counts only
		// once.
		assertEquals(30, result.out().lines().filter(line -> line.startsWith("Usage: gridhomectl ")).count());
		assertTrue(result.out().contains("Usage: gridhomectl move database {-sourcewc "));
		assertEquals(0, result.exit());
	}

	@Test
	void verbHelpPrintsTheUsageOfThatVerb() throws Exception
	{
		GhctlProcess.Result result = run("delete", "-help");
		// Both counts are seven, so every line printed for the delete verb is one of its usages.
		assertEquals(7, result.out().lines().filter(line -> line.startsWith("Usage: gridhomectl delete ")).count());
		assertEquals(7, result.out().lines().count());
		assertEquals(0, result.exit());

		// A verb with a single noun prints that one usage line and nothing more.
		result = run("deleteimage", "-h");
		assertEquals("Usage: gridhomectl deleteimage series -series <series_name> -image <image_name>\n", result.out());
	}

	@Test
	void unknownVerbOrNounPrintsTheGeneralUsage() throws Exception
	{
		// The three cases are an unknown verb, an unknown noun, and a verb with no noun; all exit
		// 1, unlike the no-argument run, which exits 0.
		for (String[] args : new String[][] { { "frob", "-help" }, { "add", "frob" }, { "add" } }) {
			GhctlProcess.Result result = run(args);
			assertTrue(result.out().startsWith(USAGE), result.out());
			assertEquals(1, result.exit());
		}
	}

	/** Purpose, usage line, then each option definition with its description in one column. */
	@ParameterizedTest
	@ValueSource(strings = { "add diskgroup", "add client", "add role", "add image", "add series", "add workingcopy",
			"add database", "patch workingcopy", "move database", "query client", "query role", "query server",
			"query image", "query series", "query workingcopy", "import image", "export client", "export image",
			"export workingcopy", "delete client", "delete role", "delete image", "delete series",
			"delete workingcopy", "delete database", "delete user", "promote image", "insertimage series",
			"deleteimage series", "allow image", "disallow image", "grant role", "revoke role", "modify client",
			"modify nfshome", "start nfshome", "stop nfshome", "remove nfshome", "query nfshome", "status nfshome",
			"remove diskgroup", "query user" })
	void commandHelpPrintsPurposeUsageAndAlignedOptions(String command) throws Exception
	{
		GhctlProcess.Result result = run((command + " -help").split(" "));
		String[] lines = result.out().split("\n");
		assertTrue(lines[0].endsWith("."), lines[0]);
		assertTrue(lines[1].startsWith("Usage: gridhomectl " + command), lines[1]);
		// The cap at 3 means every command prints at least three lines, while query server prints
		// exactly two and so has no option lines.
		assertEquals(command.equals("query server") ? 2 : 3, Math.min(lines.length, 3));
		Set<Integer> columns = new HashSet<Integer>();
		for (int i = 2; i < lines.length; i++) {
			// Either an option definition (four spaces, then "-" or "{") followed by two or more
			// spaces, or a line indented six or more spaces; end() - 1 is where the description
			// begins. For "    -image <name>   The image", "T" is at index 20.
			Matcher description = Pattern.compile("^( {4}[-{].*?\\S  +| {6,})\\S").matcher(lines[i]);
			// A line with no description must be an option definition of at least 41 characters.
			if (description.find())
				columns.add(description.end() - 1);
			else
				assertTrue(lines[i].matches(" {4}[-{].{36,}"), lines[i]);
		}
		// Every description of one command starts in the same column; a command with none passes
		// with an empty set.
		assertTrue(columns.size() <= 1, result.out());
		assertEquals(0, result.exit());
	}
}
