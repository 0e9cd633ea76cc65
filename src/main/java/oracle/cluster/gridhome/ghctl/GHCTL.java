/*
 * Builds a fixed table of verb-noun commands once, in the static block, and then runs one command
 * line through it. execute looks up the first two arguments, parseOptions turns the rest into an
 * option-to-value map, checkCombinations applies the table's mandatory, forbidden and
 * needed-option rules, and runChecks applies CmdOption's value checks. The method named in the
 * table entry is then called by reflection on a new GridHomeServer. Errors raised through error()
 * are GHCTLExceptions: main prints their text and exits with 1. An unknown command prints usage
 * and also returns 1.
 */
package oracle.cluster.gridhome.ghctl;

import static oracle.cluster.gridhome.ghctl.OptConstants.*;

import java.util.HashMap;

import oracle.cluster.gridhome.GridHomeServer;
import oracle.cluster.resources.PrCgMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.trace.Trace;

/**
 * The start of the command line: gridhomectl <verb> <noun> [-option [value]]... Each command is
 * parsed and checked against its entry in the command table, then carried out by the method of
 * the grid home server that the entry names.
 */
public class GHCTL
{
	/**
	 * Every refusal message comes from this bundle, so the static block sets its package first,
	 * before any command can reach error().
	 */
	private static MessageBundle m_msgBndl = MessageBundle.getMessageBundle(PrCgMsgID.facility);

	/**
	 * The command table: "verb noun" -> an array whose slots are OptConstants' indexes.
	 * ALLOWED_INDEX holds the CmdOptions, FORBIDDEN_INDEX maps an option to the options it may not
	 * be given with, MANDATORY_INDEX holds allow strings that must all be met, CMDOBJECT_INDEX
	 * names the server's method and EXTENDED_INDEX maps an option to the allow string it needs.
	 */
	private static HashMap<String, Object[]> m_commands = new HashMap<String, Object[]>();

	/**
	 * Pairs of an option and a comma-separated list of the options it may not be given with;
	 * checkCombinations splits that list on ",". Both add workingcopy and add database use this
	 * list.
	 */
	private static final String[] ADD_WCOPY_FORBIDDEN = {
		NODE_OPTION, ADD_WCOPY_NODES_FORBIDDEN_STR,
		SERVERPOOL_OPTION, ADD_WCOPY_SRVPOOL_FORBIDDEN_STR,
		NEWPOOL_OPTION, ADD_WCOPY_NEWPOOL_FORBIDDEN_STR,
		CARDINALITY_OPTION, ADD_WCOPY_CARDINALITY_FORBIDDEN_STR,
		EXISTPQPOOL_OPTION, ADD_WCOPY_PQPOOL_FORBIDDEN_STR,
		NEWPQPOOL_OPTION, ADD_WCOPY_NEWPQPOOL_FORBIDDEN_STR,
		PQCARDINALITY_OPTION, ADD_WCOPY_PQCARDINALITY_FORBIDDEN_STR };
	/**
	 * Pairs of an option and the allow string that must hold when it is given. A test shows one
	 * such string as dbname{node|serverpool|newpool,cardinality}.
	 */
	private static final String[] ADD_WCOPY_EXTENDED = {
		SERVERPOOL_OPTION, ADD_WCOPY_SRVPOOL_ALLOW_STR,
		NODE_OPTION, ADD_WCOPY_NODES_ALLOW_STR,
		NEWPOOL_OPTION, ADD_WCOPY_NEWPOOL_ALLOW_STR,
		CARDINALITY_OPTION, ADD_WCOPY_CARDINALITY_ALLOW_STR,
		DBNAME_OPTION, ADD_WCOPY_DBNAME_ALLOW_STR,
		DBFILE_OPTION, ADD_WCOPY_DBFILE_ALLOW_STR,
		DBTEMPLATE_OPTION, ADD_WCOPY_DBTEMPLATE_ALLOW_STR,
		DBTYPE_OPTION, ADD_WCOPY_DBTYPE_ALLOW_STR,
		EXISTPQPOOL_OPTION, ADD_WCOPY_PQPOOL_ALLOW_STR,
		NEWPQPOOL_OPTION, ADD_WCOPY_NEWPQPOOL_ALLOW_STR,
		PQCARDINALITY_OPTION, ADD_WCOPY_PQCARDINALITY_ALLOW_STR,
		CONTAINER_DB_OPTION, ADD_WCOPY_CONTAINER_DB_ALLOW_STR,
		PDB_PREFIX_OPTION, ADD_WCOPY_PDB_PREFIX_ALLOW_STR,
		PDB_COUNT_OPTION, ADD_WCOPY_PDB_COUNT_ALLOW_STR };
	/**
	 * Grant role and revoke role share this list and ROLE_EXTENDED, so a change here affects both
	 * verbs.
	 */
	private static final String[] ROLE_FORBIDDEN = {
		USER_OPTION, GRANTEE_MAPROLES_FORBIDDEN_STR,
		GRANTEE_OPTION, USER_CLIENT_MAPROLES_FORBIDDEN_STR,
		MAPROLES_OPTION, ROLE_USER_GRANTEE_FORBIDDEN_STR };
	private static final String[] ROLE_EXTENDED = {
		ROLE_OPTION, USER_GRANTEE_ALLOW_STR,
		CLIENT_OPTION, GRANT_ROLE_CLIENT_ALLOW_STR };

	static {
		// This runs before any command entry is built, so the bundle is ready as soon as the class
		// has loaded.
		m_msgBndl.setPackage("oracle.cluster.resources");

		// The same option set serves allow image and disallow image.
		CmdOption[] visibility = { IMAGE, USER, CLIENT, ROLE };
		// Given -image, these commands also need whatever ROLE_USER_ALLOW_STR names, and
		// isSatisfied checks that rule.
		String[] imageNeedsGrantee = { IMAGE_OPTION, ROLE_USER_ALLOW_STR };
		command("add image", ADD_IMAGE_METHOD, options(IMAGE, WORKINGCOPY, SERIES, STATE),
				names(IMAGE_OPTION, WORKINGCOPY_OPTION), null, null);
		// "path|mountpath" is a single mandatory allow string, so either option meets it. When
		// neither is given, the error names the whole string.
		command("import image", IMPORT_IMAGE_METHOD, options(IMAGE, PATH, MOUNTPATH, IMAGETYPE, PATHOWNER, STATE),
				names(IMAGE_OPTION, PATH_OPTION + "|" + MOUNTPATH_OPTION), null, null);
		command("delete image", DELETE_IMAGE_METHOD, options(IMAGE), names(IMAGE_OPTION), null, null);
		// An empty mandatory list means every option of the query is optional.
		command("query image", CONFIG_IMAGE_METHOD, options(IMAGE, IMGDBTEMPLATE, IMAGETYPE, DBVERSION, PLATFORM),
				names(), null, null);
		command("export image", EXPORT_IMAGE_METHOD, options(IMAGE, PATH), names(IMAGE_OPTION, PATH_OPTION), null, null);
		command("promote image", PROMOTE_IMAGE_METHOD, options(IMAGE, STATE), names(IMAGE_OPTION, STATE_OPTION),
				null, null);
		command("allow image", ALLOW_IMAGE_METHOD, visibility, names(IMAGE_OPTION), null, imageNeedsGrantee);
		command("disallow image", DISALLOW_IMAGE_METHOD, visibility, names(IMAGE_OPTION), null, imageNeedsGrantee);

		command("add series", ADD_SERIES_METHOD, options(SERIES, IMAGE), names(SERIES_OPTION), null, null);
		command("delete series", DELETE_SERIES_METHOD, options(SERIES, FORCE), names(SERIES_OPTION), null, null);
		// Query series gives its only forbidden rule to -series, whose string lists the options it
		// cannot be given with.
		command("query series", CONFIG_SERIES_METHOD, options(SERIES, IMAGE), names(),
				names(SERIES_OPTION, CONFIG_SERIES_FORBIDDEN_STR), null);
		command("insertimage series", INSERTIMAGE_SERIES_METHOD, options(SERIES, IMAGE, BEFORE),
				names(SERIES_OPTION, IMAGE_OPTION), null, null);
		command("deleteimage series", DELETEIMAGE_SERIES_METHOD, options(SERIES, IMAGE),
				names(SERIES_OPTION, IMAGE_OPTION), null, null);
		command("subscribe series", SUBSCRIBE_SERIES_METHOD, options(SERIES, USER, CLIENT), names(SERIES_OPTION),
				null, null);
		command("unsubscribe series", UNSUBSCRIBE_SERIES_METHOD, options(SERIES, USER, CLIENT),
				names(SERIES_OPTION), null, null);

		// No options are allowed, so parseOptions refuses any argument after "query server".
		command("query server", CONFIG_SERVER_METHOD, options(), names(), null, null);

		CmdOption[] grant = { ROLE, CLIENT, USER, GRANTEE, MAPROLES };
		command("add role", ADD_ROLE_METHOD, options(ROLE, HASROLES), names(ROLE_OPTION, HASROLES_OPTION), null, null);
		command("query role", CONFIG_ROLE_METHOD, options(ROLE), names(), null, null);
		command("delete role", DELETE_ROLE_METHOD, options(ROLE), names(ROLE_OPTION), null, null);
		// The command needs either -role or -maproles, and ROLE_FORBIDDEN stops the grantee, user
		// and mapping forms from being mixed.
		command("grant role", GRANT_ROLE_METHOD, grant, names(ROLE_OPTION + "|" + MAPROLES_OPTION),
				ROLE_FORBIDDEN, ROLE_EXTENDED);
		command("revoke role", REVOKE_ROLE_METHOD, grant, names(ROLE_OPTION + "|" + MAPROLES_OPTION),
				ROLE_FORBIDDEN, ROLE_EXTENDED);

		command("add client", ADD_CLIENT_METHOD, options(CLIENT, TOBLOB, MAPROLES),
				names(CLIENT_OPTION, TOBLOB_OPTION), null, null);
		command("export client", EXPORT_CLIENT_METHOD, options(CLIENT, CLIENTDATA),
				names(CLIENT_OPTION, CLIENTDATA_OPTION), null, null);
		command("delete client", DELETE_CLIENT_METHOD, options(CLIENT, FORCE), names(CLIENT_OPTION), null, null);
		command("query client", CONFIG_CLIENT_METHOD, options(CLIENT), names(), null, null);
		// Only -password carries a needed-option rule here; the other options of modify client are
		// free.
		command("modify client", MODIFY_CLIENT_METHOD,
				options(CLIENT, ENABLED, MAPROLES, PASSWORD, ADDCREDENTIAL, DELETECREDENTIAL), names(CLIENT_OPTION),
				null, names(PASSWORD_OPTION, ADD_DELETE_CREDENTIAL_ALLOW_STR));

		command("add diskgroup", ADD_DISKGROUP_METHOD, options(DISKGROUP), names(DISKGROUP_OPTION), null, null);
		command("remove diskgroup", REMOVE_DISKGROUP_METHOD, options(DISKGROUP), names(DISKGROUP_OPTION), null, null);

		// The table needs only -workingcopy. Further rules, such as -image or -path depending on
		// cluster type, come from validateWCOptions in runChecks.
		command("add workingcopy", ADD_WORKINGCOPY_METHOD,
				options(WORKINGCOPY, IMAGE, ORACLEBASE, PATH, STORAGETYPE, USER, DBNAME, DBTYPE, DBFILE, DBTEMPLATE,
						NODES, SERVERPOOL, NEWPOOL, CARDINALITY, EXISTPQPOOL, NEWPQPOOL, PQCARDINALITY, CONTAINER_DB,
						PDB_PREFIX, PDB_COUNT, CLIENT, IGNORE),
				names(WORKINGCOPY_OPTION), ADD_WCOPY_FORBIDDEN, ADD_WCOPY_EXTENDED);
		command("patch workingcopy", PATCH_WORKINGCOPY_METHOD,
				options(WORKINGCOPY, OLDWORKINGCOPY, IMAGE, ORACLEBASE, PATH, DBNAME, CLIENT),
				names(WORKINGCOPY_OPTION, OLDWORKINGCOPY_OPTION, IMAGE_OPTION), null, null);
		command("delete workingcopy", DELETE_WORKINGCOPY_METHOD, options(WORKINGCOPY, FORCE),
				names(WORKINGCOPY_OPTION), null, null);
		// Each of -image, -workingcopy and -client has its own forbidden list. A test shows
		// "-workingcopy wc1 -image i1" refused.
		command("query workingcopy", CONFIG_WORKINGCOPY_METHOD, options(WORKINGCOPY, IMAGE, CLIENT), names(),
				names(IMAGE_OPTION, CONFIG_WCOPY_IMAGE_FORBIDDEN_STR, WORKINGCOPY_OPTION, CONFIG_WCOPY_WCOPY_FORBIDDEN_STR,
						CLIENT_OPTION, CONFIG_WCOPY_CLIENT_FORBIDDEN_STR), null);
		command("export workingcopy", EXPORT_WORKINGCOPY_METHOD, options(WORKINGCOPY, PATH),
				names(WORKINGCOPY_OPTION, PATH_OPTION), null, null);

		// Add database shares the forbidden and needed-option lists of add workingcopy, so pool,
		// node and database options behave the same in both.
		command("add database", ADD_DATABASE_METHOD,
				options(WORKINGCOPY, DBNAME, DBFILE, NODES, SERVERPOOL, NEWPOOL, CARDINALITY, EXISTPQPOOL, NEWPQPOOL,
						PQCARDINALITY, DBTYPE, DBTEMPLATE, CONTAINER_DB, PDB_PREFIX, PDB_COUNT),
				names(WORKINGCOPY_OPTION, DBNAME_OPTION), ADD_WCOPY_FORBIDDEN, ADD_WCOPY_EXTENDED);
		command("delete database", DELETE_DATABASE_METHOD, options(WORKINGCOPY, DBNAME),
				names(WORKINGCOPY_OPTION, DBNAME_OPTION), null, null);
		// Here -patchedwc must come with -sourcewc or -sourcehome, and each of those two options
		// has a forbidden list.
		command("move database", MOVE_DATABASE_METHOD,
				options(OLDWORKINGCOPY, SOURCEHOME_PATH, MOVE_DB_ORACLEBASE, MOVE_DB_CLIENT, NEWWORKINGCOPY, DBNAME,
						NONROLLING, IMAGE, PATH),
				names(NEWWORKINGCOPY_OPTION),
				names(OLDWORKINGCOPY_OPTION, MOVE_DB_OLDWC_FORBIDDEN_STR, SOURCEHOME_PATH_OPTION,
						MOVE_DB_SOURCEHOME_FORBIDDEN_STR),
				names(NEWWORKINGCOPY_OPTION, MOVE_DB_NEWWC_ALLOW_STR));

		command("query user", CONFIG_USER_METHOD, options(USER, CLIENT, ROLE), names(),
				names(USER_OPTION, CONFIG_USER_USER_FORBIDDEN_STR, ROLE_OPTION, CONFIG_USER_ROLE_FORBIDDEN_STR), null);
		command("delete user", DELETE_USER_METHOD, options(USER, CLIENT), names(USER_OPTION), null, null);

		// NOUN_NFSHOME supplies the noun for all six NFS home commands; the tests type it as
		// "nfshome".
		command("modify " + NOUN_NFSHOME, MODIFY_NFSHOME_METHOD,
				options(MOUNTPOINT_PATH, EXPORT_SERVER, EXPORT_PATH, MOUNTOPTIONS), names(MOUNTPOINT_PATH_OPTION),
				null, null);
		command("start " + NOUN_NFSHOME, START_NFSHOME_METHOD, options(MOUNTPOINT_PATH, NODE),
				names(MOUNTPOINT_PATH_OPTION), null, null);
		command("stop " + NOUN_NFSHOME, STOP_NFSHOME_METHOD, options(MOUNTPOINT_PATH, NODE, FORCE),
				names(MOUNTPOINT_PATH_OPTION), null, null);
		command("remove " + NOUN_NFSHOME, REMOVE_NFSHOME_METHOD, options(MOUNTPOINT_PATH, FORCE),
				names(MOUNTPOINT_PATH_OPTION), null, null);
		command("query " + NOUN_NFSHOME, CONFIG_NFSHOME_METHOD, options(MOUNTPOINT_PATH), names(), null, null);
		command("status " + NOUN_NFSHOME, STATUS_NFSHOME_METHOD, options(MOUNTPOINT_PATH), names(), null, null);
	}

	/**
	 * Varargs lets the table list options inline. options() with no arguments gives an empty
	 * array, which allows nothing.
	 */
	private static CmdOption[] options(CmdOption... options)
	{
		return options;
	}

	/**
	 * With no arguments this returns an empty array, which as a mandatory list means nothing is
	 * required.
	 */
	private static String[] names(String... names)
	{
		return names;
	}

	/**
	 * Adds one entry to the command table. The forbidden and extended lists are pairs of an
	 * option and its string, or null for none.
	 */
	private static void command(String verbNoun, String method, CmdOption[] allowed, String[] mandatory,
								String[] forbidden, String[] extended)
	{
		// The array is sized to hold every slot up to EXTENDED_INDEX.
		Object[] entry = new Object[EXTENDED_INDEX + 1];
		entry[ALLOWED_INDEX] = allowed;
		// pairs() turns a null list into an empty map, so checkCombinations can call containsKey
		// without a null check.
		entry[FORBIDDEN_INDEX] = pairs(forbidden);
		entry[MANDATORY_INDEX] = mandatory;
		entry[CMDOBJECT_INDEX] = method;
		entry[EXTENDED_INDEX] = pairs(extended);
		// Registering a second entry with the same verb and noun replaces the first.
		m_commands.put(verbNoun, entry);
	}

	/**
	 * Reads the list two items at a time as key and value, so each list passed here has an even
	 * length. A repeated key keeps its last value, and null gives an empty map.
	 */
	private static HashMap<String, String> pairs(String[] list)
	{
		HashMap<String, String> map = new HashMap<String, String>();
		for (int i = 0; list != null && i < list.length; i += 2)
			map.put(list[i], list[i + 1]);
		return map;
	}

	/**
	 * The exit code is what execute returns. Only a GHCTLException is caught here, and its message
	 * goes to standard error with exit status 1.
	 */
	public static void main(String[] args)
	{
		try {
			System.exit(execute(args));
		} catch (GHCTLException e) {
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	private static int execute(String[] args) throws GHCTLException
	{
		// With no arguments, usage is shown and the run counts as a success.
		if (args.length == 0) {
			Output.usage();
			return 0;
		}
		if (isHelp(args[0])) {
			Output.ghctl_syntax();
			return 0;
		}
		String verb = args[0];
		// "verb -help" shows that verb's syntax only if some command starts with the verb and a
		// space. For example, "add -help" matches "add image". With an unknown verb, control falls
		// through to the lookup below, which fails.
		if (args.length > 1 && isHelp(args[1]) && m_commands.keySet().stream().anyMatch(c -> c.startsWith(verb + " "))) {
			Output.syntax(verb);
			return 0;
		}
		// A lone verb that is not help leaves command null, so usage is shown and 1 is returned.
		Object[] command = (args.length > 1) ? m_commands.get(verb + " " + args[1]) : null;
		if (command == null) {
			Output.usage();
			return 1;
		}
		String noun = args[1];
		if (args.length > 2 && isHelp(args[2])) {
			Output.syntax(verb, noun);
			return 0;
		}
		// The order matters. Options are parsed and checked against the allowed list first;
		// combination rules run on the finished map; value checks run only after the combinations
		// hold.
		HashMap<String, String> optVals = parseOptions(verb, noun, (CmdOption[]) command[ALLOWED_INDEX], args);
		checkCombinations(command, optVals);
		runChecks(verb, noun, optVals);
		String method = (String) command[CMDOBJECT_INDEX];
		Trace.out("Calling " + method + " with " + optVals);
		try {
			// The server method must be public and take exactly one HashMap. Any exception that
			// method throws arrives wrapped in InvocationTargetException, which is a
			// ReflectiveOperationException, so it is reported as INTERNAL_ERROR here.
			GridHomeServer.class.getMethod(method, HashMap.class).invoke(new GridHomeServer(), optVals);
		} catch (ReflectiveOperationException e) {
			Trace.out("Cannot call " + method + ": " + e);
			throw error(PrCgMsgID.INTERNAL_ERROR);
		}
		// Whatever the server method returns is ignored; a call that ends normally always exits
		// with 0.
		return 0;
	}

	private static boolean isHelp(String arg)
	{
		// Both help spellings need a leading "-", and the match is exact and case-sensitive.
		return arg.equals("-" + HELP_OPTION) || arg.equals("-" + H_OPTION);
	}

	/**
	 * Reads the options after the verb and noun into a map of option name to value; a flag gets
	 * the value "true".
	 */
	private static HashMap<String, String> parseOptions(String verb, String noun, CmdOption[] allowed, String[] args)
			throws GHCTLException
	{
		HashMap<String, String> optVals = new HashMap<String, String>();
		// Index 2 skips the verb and the noun.
		for (int i = 2; i < args.length; i++) {
			CmdOption option = null;
			// The loop has no break, so if two allowed options had the same name, the last one
			// would win. An argument matches only as "-" followed by the exact option name.
			for (CmdOption candidate : allowed) {
				if (args[i].equals("-" + candidate.getOptionName()))
					option = candidate;
			}
			// Any argument that is not an allowed option is refused, including a stray value such
			// as the "wc1" in "-force wc1".
			if (option == null)
				throw error(PrCgMsgID.OPTION_NOT_ALLOWED, args[i], verb, noun);
			String name = option.getOptionName();
			String value = "true";
			if (!option.isBoolean()) {
				// validate() returns false for a STRING value that starts with "-": another
				// option, so the value is missing.
				if (i + 1 == args.length || !option.validate(name, args[i + 1]))
					throw error(PrCgMsgID.INVALID_OPTION_VAL, name);
				// The pre-increment takes the value and skips it. For example, "-image i1" stores
				// image=i1 and moves i past "i1".
				value = args[++i];
			}
			// If an option is repeated, its last value replaces the earlier one.
			optVals.put(name, value);
		}
		return optVals;
	}

	@SuppressWarnings("unchecked")
	private static void checkCombinations(Object[] command, HashMap<String, String> optVals) throws GHCTLException
	{
		// Every mandatory allow string must hold; the error names the string itself, such as
		// "path|mountpath".
		for (String mandatory : (String[]) command[MANDATORY_INDEX]) {
			if (!isSatisfied(mandatory, optVals))
				throw error(PrCgMsgID.MISSING_MANDATORY_OPTION, mandatory);
		}
		// These casts hold because command() always stores a HashMap, never null, in both slots.
		HashMap<String, String> forbidden = (HashMap<String, String>) command[FORBIDDEN_INDEX];
		HashMap<String, String> extended = (HashMap<String, String>) command[EXTENDED_INDEX];
		// Only options that were given are checked, so a forbidden rule works both ways only when
		// both options list each other.
		for (String name : optVals.keySet()) {
			if (forbidden.containsKey(name)) {
				for (String other : forbidden.get(name).split(",")) {
					if (optVals.containsKey(other))
						throw error(PrCgMsgID.OPTION_FORBIDDEN, name, other);
				}
			}
			// A given option whose allow string is not met is refused with that string, for
			// example patchedwc needing "sourcewc|sourcehome".
			if (extended.containsKey(name) && !isSatisfied(extended.get(name), optVals))
				throw error(PrCgMsgID.OPTION_NEEDS_OPTIONS, name, extended.get(name));
		}
	}

	/**
	 * Whether the given options meet an allow string: "|" separates alternatives, "," joins the
	 * options of one alternative, and "a{...}" is option a plus what the braces need.
	 */
	private static boolean isSatisfied(String allowStr, HashMap<String, String> optVals)
	{
		// The lookahead skips a "|" that is followed by a "}" before any "{", that is, one inside
		// braces. For "dbname{node|serverpool|newpool,cardinality}", this yields a single
		// alternative.
		for (String alternative : allowStr.split("\\|(?![^{]*\\})")) {
			boolean given = true;
			// Commas inside braces are kept the same way. The term "dbname{...}" stays whole and
			// is checked as dbname plus a recursive call on "node|serverpool|newpool,cardinality".
			// That inner call is met by newpool and cardinality together.
			for (String term : alternative.split(",(?![^{]*\\})")) {
				int brace = term.indexOf('{');
				if (brace < 0)
					given &= optVals.containsKey(term);
				else
					given &= optVals.containsKey(term.substring(0, brace))
							&& isSatisfied(term.substring(brace + 1, term.length() - 1), optVals);
			}
			// The first alternative whose terms are all given wins.
			if (given)
				return true;
		}
		return false;
	}

	/**
	 * Runs CmdOption's checks of the command, each when the option that it reads is given.
	 */
	private static void runChecks(String verb, String noun, HashMap<String, String> optVals) throws GHCTLException
	{
		// A single checker object serves every check of this run.
		CmdOption checker = new CmdOption();
		String command = verb + " " + noun;
		if (optVals.containsKey(DBNAME_OPTION))
			checker.validateDBName(verb, noun, optVals);
		if (optVals.containsKey(PDB_PREFIX_OPTION))
			checker.validatePdbprefix(verb, noun, optVals);
		if (optVals.containsKey(PDB_COUNT_OPTION))
			checker.validatePdbcount(verb, noun, optVals);
		if (optVals.containsKey(USER_OPTION))
			checker.validateUserSyntax(verb, noun, optVals);
		if (optVals.containsKey(DBVERSION_OPTION))
			checker.valDBVer(verb, noun, optVals);
		// The image name is checked for both commands whether or not other options are given,
		// since -image is mandatory for both.
		if (command.equals("add image") || command.equals("import image"))
			checker.validateImageName(verb, noun, optVals);
		if (command.equals("import image")) {
			if (optVals.containsKey(PATH_OPTION))
				checker.pathValidation(verb, noun, optVals);
			if (optVals.containsKey(PATHOWNER_OPTION))
				checker.ownerValidation(verb, noun, optVals);
			if (optVals.containsKey(MOUNTPATH_OPTION))
				checker.mountpathValidation(verb, noun, optVals);
		}
		// The client data path is checked every time, because the option that carries it is
		// mandatory for both commands.
		if (command.equals("add client") || command.equals("export client"))
			checker.clientdataPathValidation(verb, noun, optVals);
		// validateWCOptions always runs for add workingcopy; the mount path check runs only when
		// -path is given.
		if (command.equals("add workingcopy")) {
			checker.validateWCOptions(verb, noun, optVals);
			if (optVals.containsKey(PATH_OPTION))
				checker.mountpathValidation(verb, noun, optVals);
		}
		// Both checks always run for modify nfshome; the tests show the option, mount point and
		// export server rules.
		if (command.equals("modify " + NOUN_NFSHOME)) {
			checker.modifyNFSHomeOptionChecking(verb, noun, optVals);
			checker.checkForNodeValidity(optVals);
		}
	}

	/**
	 * Returns the exception rather than throwing it, so callers write "throw error(...)" and the
	 * compiler sees that the method ends there.
	 */
	private static GHCTLException error(MessageKey key, Object... args)
	{
		return new GHCTLException(m_msgBndl.getMessage(key, true, args));
	}
}
