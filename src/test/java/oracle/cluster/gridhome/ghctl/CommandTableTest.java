/*
 * Checks the command table end to end, running each command line through GhctlProcess and
 * comparing the server call or the refusal message. It covers every command's route to its server
 * method, how parseOptions reads options and values, and the mandatory, forbidden and
 * needed-option rules of checkCombinations. Commands whose checks need existing paths get them
 * from the temporary directory.
 */
package oracle.cluster.gridhome.ghctl;

import static oracle.cluster.gridhome.ghctl.GhctlProcess.assertRefused;
import static oracle.cluster.gridhome.ghctl.GhctlProcess.assertRuns;

import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommandTableTest
{
	private static final Map<String, String> NONE = Map.of();

	/**
	 * Gives import image, add client, export client and modify nfshome a real directory, so their
	 * path checks pass.
	 */
	@TempDir
	Path m_dir;

	/** Each command, given its mandatory options, reaches its own method with the options given. */
	@Test
	void everyCommandReachesItsServerMethod() throws Exception
	{
		String dir = m_dir.toString();
		// Each row pairs the expected call text with a command line. The line is split on single
		// spaces, so no value in it may contain a space. That includes the temporary directory
		// path.
		String[][] commands = {
			{ "addImage {image=i1, workingcopy=wc1}", "add image -image i1 -workingcopy wc1" },
			{ "importIntoImage {image=i1, mountpath=" + dir + "}", "import image -image i1 -mountpath " + dir },
			{ "deleteImage {image=i1}", "delete image -image i1" },
			{ "configImage {dbtemplate=true, image=i1}", "query image -image i1 -dbtemplate" },
			{ "exportFromImage {image=i1, path=/p}", "export image -image i1 -path /p" },
			{ "promoteImage {image=i1, state=PUBLISHED}", "promote image -image i1 -state PUBLISHED" },
			{ "addImageVisibility {image=i1, user=u1}", "allow image -image i1 -user u1" },
			{ "delImageVisibility {image=i1, role=r1}", "disallow image -image i1 -role r1" },
			{ "addSeries {series=s1}", "add series -series s1" },
			{ "deleteSeries {force=true, series=s1}", "delete series -series s1 -force" },
			{ "configSeries {image=i1}", "query series -image i1" },
			{ "insertImageIntoSeries {image=i1, series=s1}", "insertimage series -series s1 -image i1" },
			{ "deleteImageFromSeries {image=i1, series=s1}", "deleteimage series -series s1 -image i1" },
			{ "subscribeSeries {series=s1}", "subscribe series -series s1" },
			{ "unsubscribeSeries {series=s1, user=u1}", "unsubscribe series -series s1 -user u1" },
			{ "configServer {}", "query server" },
			{ "addRole {hasRoles=r1,r2, role=r3}", "add role -role r3 -hasRoles r1,r2" },
			{ "configRole {}", "query role" },
			{ "deleteRole {role=r1}", "delete role -role r1" },
			{ "grantRole {grantee=r2, role=r1}", "grant role -role r1 -grantee r2" },
			{ "revokeRole {client=c1, maproles=r1=u1}", "revoke role -client c1 -maproles r1=u1" },
			{ "addClient {client=c1, toclientdata=" + dir + "}", "add client -client c1 -toclientdata " + dir },
			{ "exportClient {client=c1, clientdata=" + dir + "/c1.xml}",
				"export client -client c1 -clientdata " + dir + "/c1.xml" },
			{ "deleteClient {client=c1}", "delete client -client c1" },
			{ "configClient {client=c1}", "query client -client c1" },
			{ "modifyClient {client=c1, enabled=FALSE}", "modify client -client c1 -enabled FALSE" },
			{ "addDiskGroup {diskgroup=dg1}", "add diskgroup -diskgroup dg1" },
			{ "removeDiskGroup {diskgroup=dg1}", "remove diskgroup -diskgroup dg1" },
			{ "addWorkingCopy {image=i1, workingcopy=wc1}", "add workingcopy -workingcopy wc1 -image i1" },
			{ "patchWorkingCopy {image=i2, sourcewc=wc1, workingcopy=wc2}",
				"patch workingcopy -workingcopy wc2 -sourcewc wc1 -image i2" },
			{ "deleteWorkingCopy {workingcopy=wc1}", "delete workingcopy -workingcopy wc1" },
			{ "configWorkingCopy {workingcopy=wc1}", "query workingcopy -workingcopy wc1" },
			{ "exportWorkingCopy {path=/p, workingcopy=wc1}", "export workingcopy -workingcopy wc1 -path /p" },
			{ "addDatabase {dbname=db1, dbtype=SINGLE, node=n1,n2, workingcopy=wc1}",
				"add database -workingcopy wc1 -dbname db1 -node n1,n2 -dbtype SINGLE" },
			{ "deleteDatabase {dbname=db1, workingcopy=wc1}", "delete database -workingcopy wc1 -dbname db1" },
			{ "moveDatabase {patchedwc=wc2, sourcehome=/h}", "move database -patchedwc wc2 -sourcehome /h" },
			{ "configUser {role=r1}", "query user -role r1" },
			{ "deleteUser {user=u1}", "delete user -user u1" },
			{ "modifyNFSHome {exportpath=/e, mountpointpath=" + dir + "}",
				"modify nfshome -mountpointpath " + dir + " -exportpath /e" },
			{ "startNFSHome {mountpointpath=/m, node=n1}", "start nfshome -mountpointpath /m -node n1" },
			{ "stopNFSHome {mountpointpath=/m}", "stop nfshome -mountpointpath /m" },
			{ "removeNFSHome {mountpointpath=/m}", "remove nfshome -mountpointpath /m" },
			{ "configNFSHome {}", "query nfshome" },
			{ "statusNFSHome {mountpointpath=/m}", "status nfshome -mountpointpath /m" } };
		// The loop stops at the first failing row.
		for (String[] command : commands)
			assertRuns(command[0], NONE, command[1].split(" "));
	}

	@Test
	void optionsAndValuesAreCheckedAsTheyAreRead() throws Exception
	{
		assertRefused("PRCG-1030 : Option \"-foo\" is not valid for \"gridhomectl delete image\"", NONE,
				"delete", "image", "-image", "i1", "-foo");
		// "-workingcopy" is taken as the next option, not as the value of -image, so -image counts
		// as having no value.
		assertRefused("PRCG-1000 : Option value is missing or invalid: image", NONE,
				"add", "image", "-image", "-workingcopy", "wc1");
		// The last option has no following argument, so its value is missing.
		assertRefused("PRCG-1000 : Option value is missing or invalid: image", NONE, "delete", "image", "-image");
		assertRefused("PRCG-1002 : Value \"x\" of option \"cardinality\" is not a number", NONE,
				"add", "workingcopy", "-workingcopy", "wc1", "-cardinality", "x");
		// "-1" starts with "-", so it is refused as a missing value, not as "not a number".
		assertRefused("PRCG-1000 : Option value is missing or invalid: cardinality", NONE,
				"add", "database", "-workingcopy", "wc1", "-dbname", "db1", "-newpool", "p1", "-cardinality", "-1");
		assertRefused("PRCG-1003 : Value \"WRONG\" is not allowed for option \"state\"", NONE,
				"promote", "image", "-image", "i1", "-state", "WRONG");
		// -node takes one name here, although add database accepts "n1,n2".
		assertRefused("PRCG-1001 : Option \"node\" takes a single value, not a comma-separated list", NONE,
				"start", "nfshome", "-mountpointpath", "/m", "-node", "n1,n2");
	}

	@Test
	void mandatoryOptionsMustBeGiven() throws Exception
	{
		assertRefused("PRCG-1017 : Mandatory option \"workingcopy\" is missing", NONE, "add", "image", "-image", "i1");
		// The error names the whole alternative string.
		assertRefused("PRCG-1017 : Mandatory option \"path|mountpath\" is missing", NONE,
				"import", "image", "-image", "i1");
	}

	@Test
	void aForbiddenPairIsRefused() throws Exception
	{
		// The pair is refused in the order the forbidden rule of -image names it.
		assertRefused("PRCG-1031 : Option \"image\" cannot be used with option \"workingcopy\"", NONE,
				"query", "workingcopy", "-workingcopy", "wc1", "-image", "i1");
	}

	@Test
	void allowStringsNeedTheirCompanions() throws Exception
	{
		// The common end of every PRCG-1032 message.
		String needs = "\", where \"|\" separates choices and \",\" joins options";
		assertRefused("PRCG-1032 : Option \"patchedwc\" needs \"sourcewc|sourcehome" + needs, NONE,
				"move", "database", "-patchedwc", "wc2", "-dbname", "db1");
		// In add workingcopy, -datafileDestination without -dbname fails its nested allow string.
		assertRefused("PRCG-1032 : Option \"datafileDestination\" needs \"dbname{node|serverpool|newpool,cardinality}"
				+ needs, NONE, "add", "workingcopy", "-workingcopy", "wc1", "-image", "i1", "-datafileDestination", "/d");
		// This meets dbname{node|serverpool|newpool,cardinality} through dbname together with
		// newpool and cardinality.
		assertRuns("addDatabase {cardinality=2, datafileDestination=/d, dbname=db1, newpool=p1, workingcopy=wc1}", NONE,
				"add", "database", "-workingcopy", "wc1", "-dbname", "db1", "-newpool", "p1", "-cardinality", "2",
				"-datafileDestination", "/d");
	}
}
