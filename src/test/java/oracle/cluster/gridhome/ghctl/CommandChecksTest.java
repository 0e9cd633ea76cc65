/*
 * Runs whole gridhomectl command lines, with chosen environment variables, through GhctlProcess's
 * assertRuns and assertRefused to check the value checks that runChecks starts. Each test builds
 * its files and directories under a fresh temporary directory with dir() and file(). assertRuns is
 * given the expected call text, which names the server method and lists the options by name in
 * alphabetical order. assertRefused is given the expected message. Cluster type and active nodes
 * come only from the environment maps passed to each call.
 */
package oracle.cluster.gridhome.ghctl;

import static oracle.cluster.gridhome.ghctl.GhctlProcess.assertRefused;
import static oracle.cluster.gridhome.ghctl.GhctlProcess.assertRuns;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * CmdOption's checks, as the command line runs them before the server's stand-in is called.
 */
class CommandChecksTest
{
	/**
	 * An empty environment; the import image tests show that runs given it leave out the
	 * active-node directory check.
	 */
	private static final Map<String, String> NONE = Map.of();
	/**
	 * GHS and GHC set GHCTL_CLUSTER_TYPE; the working copy test shows the same arguments giving
	 * different results under each.
	 */
	private static final Map<String, String> GHS = Map.of("GHCTL_CLUSTER_TYPE", "GHS");
	private static final Map<String, String> GHC = Map.of("GHCTL_CLUSTER_TYPE", "GHC");
	/** A directory that no user, root included, may write to here. */
	private static final String READ_ONLY = "/proc/1";

	@TempDir
	Path m_dir;

	/**
	 * Creates the nested directory under the temporary one, leaving an existing one as it is, and
	 * returns its path. With no names it returns the temporary directory itself.
	 */
	private String dir(String... names) throws Exception
	{
		Path path = m_dir;
		for (String name : names)
			path = path.resolve(name);
		Files.createDirectories(path);
		return path.toString();
	}

	/**
	 * The name may hold "/", so its parent must already exist, and an existing file makes
	 * createFile throw.
	 */
	private String file(String name) throws Exception
	{
		return Files.createFile(Path.of(dir()).resolve(name)).toString();
	}

	@Test
	void importImageChecksItsPathOwnerAndName() throws Exception
	{
		// Parents come first because file() does not create them.
		dir("db", "bin");
		file("db/bin/oracle");
		// dbHome has bin/oracle only, crsHome adds crsd.bin, and sw has no bin/oracle. These three
		// shapes drive the PRCG-1005 outcomes below.
		String dbHome = dir("db");
		dir("crs", "bin");
		file("crs/bin/oracle");
		file("crs/bin/crsd.bin");
		String crsHome = dir("crs");
		String software = dir("sw");
		String plainFile = file("plain");

		assertRuns("importIntoImage {image=i1, path=" + dbHome + "}", NONE, "import", "image", "-image", "i1",
				"-path", dbHome);
		// bin/oracle together with crsd.bin is refused like a home with no bin/oracle.
		assertRefused("PRCG-1005 : The path \"" + crsHome + "\" is not a database software home: it has no bin/oracle,"
				+ " or it is a cluster home", NONE, "import", "image", "-image", "i1", "-path", crsHome);
		assertRefused("PRCG-1005 : The path \"" + software + "\" is not a database software home: it has no bin/oracle,"
				+ " or it is a cluster home", NONE, "import", "image", "-image", "i1", "-path", software);
		assertRefused("PRCG-1004 : The path \"" + plainFile + "\" given with option -path is not an existing directory",
				NONE, "import", "image", "-image", "i1", "-path", plainFile);
		// The sw directory, refused above, is accepted once -imagetype SOFTWARE is given, and root
		// passes as -pathowner.
		assertRuns("importIntoImage {image=i1, imagetype=SOFTWARE, path=" + software + ", pathowner=root}", NONE,
				"import", "image", "-image", "i1", "-path", software, "-imagetype", "SOFTWARE", "-pathowner", "root");
		assertRefused("PRCG-1024 : \"nosuchuser_x\" is not an operating system user", NONE, "import", "image",
				"-image", "i1", "-path", software, "-imagetype", "SOFTWARE", "-pathowner", "nosuchuser_x");
		// -pathowner with a database home is refused even for an existing user such as root.
		assertRefused("PRCG-1025 : Option -pathowner (root) is not allowed for the database software home \"" + dbHome
				+ "\": it is for images of type SOFTWARE", NONE, "import", "image", "-image", "i1", "-path", dbHome,
				"-pathowner", "root");
		// The image name check also runs for add image, not only for import image.
		assertRefused("PRCG-1026 : The image name \"i;1\" must not contain any of $ @ \" ' > ( ) ; * ?", NONE,
				"add", "image", "-image", "i;1", "-workingcopy", "wc1");
	}

	@Test
	void mountPathMustBeAnExistingDirectoryOnEveryActiveNode() throws Exception
	{
		// This path is never created.
		String missing = m_dir.resolve("missing").toString();
		assertRefused("PRCG-1011 : The path \"" + missing + "\" is not an existing directory, or is not writable, on"
				+ " nodes: n1,n2", Map.of("GHCTL_ACTIVE_NODES", "n1,n2"), "import", "image", "-image", "i1",
				"-mountpath", missing);
		// Under GHC with one active node, add workingcopy refuses the missing -path and lists only
		// n1.
		assertRefused("PRCG-1011 : The path \"" + missing + "\" is not an existing directory, or is not writable, on"
				+ " nodes: n1", Map.of("GHCTL_ACTIVE_NODES", "n1", "GHCTL_CLUSTER_TYPE", "GHC"), "add", "workingcopy",
				"-workingcopy", "wc1", "-image", "i1", "-path", missing);
		// Without GHCTL_ACTIVE_NODES and with -client, the same missing path passes to the server
		// call.
		assertRuns("addWorkingCopy {client=c1, image=i1, path=" + missing + ", workingcopy=wc1}", GHC, "add",
				"workingcopy", "-workingcopy", "wc1", "-image", "i1", "-path", missing, "-client", "c1");
	}

	@Test
	void clientDataPathsAreChecked() throws Exception
	{
		String clientData = dir("data");
		file("data/c1.xml");
		// The trailing "/" is given on purpose; the message shows the file name built as the
		// client name plus ".xml" in that directory.
		assertRefused("PRCG-1007 : The client data file \"" + clientData + "/c1.xml\" already exists", NONE, "add",
				"client", "-client", "c1", "-toclientdata", clientData + "/");
		assertRefused("PRCG-1006 : The path \"" + clientData + "/c1.xml\" given with option -toclientdata is not an"
				+ " existing directory", NONE, "add", "client", "-client", "c1", "-toclientdata", clientData + "/c1.xml");
		// The message shows a "/" added to the directory given.
		assertRefused("PRCG-1008 : The directory \"" + READ_ONLY + "/\" is not writable", NONE, "add", "client",
				"-client", "c1", "-toclientdata", READ_ONLY);
		// For export, -clientdata is a file name: an existing file is refused, and so is a
		// directory.
		assertRefused("PRCG-1010 : The file \"" + clientData + "/c1.xml\" given with option -clientdata already exists",
				NONE, "export", "client", "-client", "c1", "-clientdata", clientData + "/c1.xml");
		assertRefused("PRCG-1009 : The path \"" + clientData + "\" given with option -clientdata is a directory, not a"
				+ " file name", NONE, "export", "client", "-client", "c1", "-clientdata", clientData);
	}

	@Test
	void workingCopyOptionsFollowTheClusterType() throws Exception
	{
		String path = dir("wc");
		// Base arguments that with() extends; one starts from -image, the other from -dbname with
		// no -image.
		String[] image = { "add", "workingcopy", "-workingcopy", "wc1", "-image", "i1" };
		String[] database = { "add", "workingcopy", "-workingcopy", "wc1", "-dbname", "db1" };
		// LOCAL storage needs -path on GHS but not on GHC.
		assertRefused("PRCG-1017 : Mandatory option \"path\" is missing", GHS, with(image, "-storagetype", "LOCAL"));
		assertRuns("addWorkingCopy {image=i1, storagetype=LOCAL, workingcopy=wc1}", GHC,
				with(image, "-storagetype", "LOCAL"));
		assertRefused("PRCG-1018 : Storage type NFS is not supported on the server for a working copy without option"
				+ " -client", GHS, with(image, "-storagetype", "NFS"));
		// Under GHS, NFS with -client still needs -path; without -client it is refused outright.
		assertRefused("PRCG-1017 : Mandatory option \"path\" is missing", GHS,
				with(image, "-storagetype", "NFS", "-client", "c1"));
		assertRefused("PRCG-1017 : Mandatory option \"path\" is missing", GHC, with(image, "-storagetype", "NFS"));
		assertRefused("PRCG-1019 : Option -path is allowed on the server only with storage type LOCAL or with option"
				+ " -client", GHS, with(image, "-path", path));
		assertRuns("addWorkingCopy {image=i1, path=" + path + ", workingcopy=wc1}", GHC, with(image, "-path", path));
		// With no cluster type set, NFS without -path reaches the server.
		assertRuns("addWorkingCopy {image=i1, storagetype=NFS, workingcopy=wc1}", NONE,
				with(image, "-storagetype", "NFS"));
		// -image is mandatory here only through the checks, since the table itself requires just
		// -workingcopy.
		assertRefused("PRCG-1017 : Mandatory option \"image\" is missing", GHS,
				"add", "workingcopy", "-workingcopy", "wc1");
		// No -dbtype is given, and the refusal shows that this counts as not SINGLE.
		assertRefused("PRCG-1020 : Option -datafileDestination is required for a database that is not of type SINGLE",
				GHS, with(database, "-node", "n1"));
		assertRefused("PRCG-1021 : Options -serverpool and -newpool are not allowed for a database of type SINGLE",
				GHS, with(database, "-serverpool", "sp1", "-datafileDestination", "/d", "-dbtype", "SINGLE"));
		assertRefused("PRCG-1022 : The database template \"t.sql\" does not end in .dbc or .dbt", GHS,
				with(database, "-node", "n1", "-dbtype", "SINGLE", "-dbtemplate", "t.sql"));
		assertRefused("PRCG-1023 : The working copy name \"wc-1\" is not valid: use at most 128 letters, digits and"
				+ " underscores", GHS, "add", "workingcopy", "-workingcopy", "wc-1", "-image", "i1");
	}

	/**
	 * Builds a new array of the command followed by the options, leaving both inputs unchanged.
	 */
	private static String[] with(String[] command, String... options)
	{
		String[] args = new String[command.length + options.length];
		System.arraycopy(command, 0, args, 0, command.length);
		System.arraycopy(options, 0, args, command.length, options.length);
		return args;
	}

	@Test
	void modifyNfsHomeChecksItsOptionsMountPathAndServer() throws Exception
	{
		String mount = dir("mnt");
		// -mountpointpath alone is not enough; at least one of the three export or mount options
		// must come with it.
		assertRefused("PRCG-1012 : At least one of the options -exportserver, -exportpath and -mountoptions must be"
				+ " given", NONE, "modify", "nfshome", "-mountpointpath", mount);
		assertRefused("PRCG-1011 : The path \"" + READ_ONLY + "\" is not an existing directory, or is not writable, on"
				+ " nodes: n1", Map.of("GHCTL_ACTIVE_NODES", "n1"), "modify", "nfshome", "-mountpointpath", READ_ONLY,
				"-mountoptions", "ro");
		// The reserved .invalid domain never resolves, so the node name check fails.
		assertRefused("PRCG-1013 : \"nosuchhost.invalid\" is not a valid node name", NONE, "modify", "nfshome",
				"-mountpointpath", mount, "-exportserver", "nosuchhost.invalid");
		assertRuns("modifyNFSHome {exportserver=localhost, mountpointpath=" + mount + "}", NONE, "modify", "nfshome",
				"-mountpointpath", mount, "-exportserver", "localhost");
	}

	@Test
	void databaseNamesUsersAndVersionsAreChecked() throws Exception
	{
		// The array ends with "-dbname", so each with() call starts with the database name.
		String[] database = { "add", "database", "-workingcopy", "wc1", "-node", "n1", "-dbname" };
		// 0 and 253 lie just outside the allowed range of 1 to 252.
		for (String count : new String[] { "0", "253" })
			assertRefused("PRCG-1016 : The number of pluggable databases \"" + count + "\" is not between 1 and 252",
					NONE, with(database, "db1", "-pdbName", "pdb", "-numberOfPDBs", count));
		assertRefused("PRCG-1002 : Value \"abc\" of option \"numberOfPDBs\" is not a number", NONE,
				with(database, "db1", "-pdbName", "pdb", "-numberOfPDBs", "abc"));
		assertRefused("PRCG-1015 : The pluggable database name prefix \"1pdb\" is not valid", NONE,
				with(database, "db1", "-pdbName", "1pdb"));
		// This message has no PRCG prefix, unlike the others.
		assertRefused("Invalid database name \"db-1\": it must start with a letter, hold only letters, digits, _, $"
				+ " and #, and be at most 30 characters long", NONE, with(database, "db-1"));
		assertRefused("PRCG-1014 : The user name must not contain \"@\"", NONE, "delete", "user", "-user", "a@b");
		assertRefused("PRCG-1028 : The database version \"10.2.0.4\" is not valid or not supported", NONE,
				"query", "image", "-dbversion", "10.2.0.4");
		assertRuns("configImage {dbversion=11.2.0.4}", NONE, "query", "image", "-dbversion", "11.2.0.4");
		assertRefused("PRCG-1027 : Option -dbversion is not allowed for images of type SOFTWARE", NONE,
				"query", "image", "-dbversion", "11.2.0.4", "-imagetype", "SOFTWARE");
	}
}
