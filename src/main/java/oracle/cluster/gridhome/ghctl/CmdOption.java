/*
 * Describes one command-line option of a command (its name, how many values it takes, the value's
 * data type and an optional pipe-separated list of allowed values) and checks values given for it.
 * Command-specific checks take the verb, the noun and the map of option names to values, and
 * either return quietly or throw a GHCTLException with a localized message. Every instance shares
 * one message bundle and one grid-home container type, both set up once when the class loads. Some
 * checks probe the local file system, and the mount-path check queries every active cluster node.
 */
package oracle.cluster.gridhome.ghctl;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.gridhome.GHContainerType;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.resources.PrCgMsgID;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.NoSuchNodeException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/*
 * This class defines a specific command line option included
 * in a build spec for a specific command 
 */

public class CmdOption
{
	/**
	 * How many values an option takes; isBoolean, isSingleValued and isMultiValued compare against
	 * these constant names.
	 */
	public enum OptValNum 
	{
		NONE,		// OPTION with no value. e.g. flag
		SINGLE,     	// SINGLE value option.
		MULTIPLE	// MULTIPLE value option.
	}
	/**
	 * Data type of an option's value; each constant carries a type string in m_type.
	 */
	public enum OptValDataType
	{
		STRING ("java.lang.String"),
		BOOLEAN ("boolean"),
		INT ("int"),
		FILE ("java.io.File"),
		NODE ("Node"),
		NONE ("none");
			
		private String m_type;
		private OptValDataType(String type)
		{
			this.m_type = type;
		}
		
	}

	// instance data
    private String m_optName = null;
	/**
	 * The no-arg constructor resets this to NONE, so every constructor sets the value count
	 * explicitly.
	 */
	private OptValNum m_optValNum = OptValNum.NONE;
	/**
	 * Overwritten by every constructor: the no-arg one sets NONE and the others use the caller's
	 * type.
	 */
	private OptValDataType m_optValType = OptValDataType.STRING;
	/**
	 * Allowed values joined by "|", e.g. "YES|NO"; null means any value passes the allowed-values
	 * check in validate.
	 */
	private String m_allowedValues = null; 
	/**
	 * Static, so it is shared by all instances and set once when the class loads; it stays null if
	 * the factory throws, and then validateWCOptions matches neither GHC nor GHS.
	 */
	private static GHContainerType m_containerType;

	private static MessageBundle m_msgBndl = null;
	static {
		// The bundle must be bound to the resources package before any getMessage call builds an
		// exception text.
		m_msgBndl = MessageBundle.getMessageBundle(oracle.cluster.resources.PrCgMsgID.facility);
		m_msgBndl.setPackage("oracle.cluster.resources");
		try {
			GridHomeFactory ghFact = GridHomeFactory.getInstance();
			// A SoftwareModuleException is only traced, so class loading still succeeds without a
			// container type.
			m_containerType = ghFact.getGridHomeClusterType();
		} catch (SoftwareModuleException sme) {
			Trace.out("Software Module Exception : " + sme.getMessage());
		}
	}

	public CmdOption() {
        m_optName = null;
        m_optValNum = OptValNum.NONE;
		m_optValType = OptValDataType.NONE;
	};


	public CmdOption ( String optName, OptValNum optNum, OptValDataType optType)
	{
        m_optName = optName;
		m_optValNum = optNum;
		m_optValType = optType;
	};

        public CmdOption (String optName, OptValNum optNum, OptValDataType optType,
                                    String aVals)
        {
                m_optName = optName;
                m_optValNum = optNum;
                m_optValType = optType;
                m_allowedValues = aVals;
        };



	// access methods 
    public String getOptionName ()
	{
		return m_optName;
	}
	/**
	 * Returns the enum constant's name ("NONE", "SINGLE" or "MULTIPLE"), which the semantic
	 * methods below compare as strings.
	 */
	public String getOptValNum ()
	{
		return m_optValNum.toString();
	}
	public String getOptValType()
	{
		return m_optValType.toString();
	}
        public String getAllowedValues ()
        {
                return m_allowedValues;
        }

	// semantic methods
	public boolean isBoolean()
	{
		// An option that takes no value is a flag, so it is treated as boolean.
		if(getOptValNum().equals("NONE"))
			return true;
		else
			return false;
	}
	public boolean isSingleValued()
	{
		if(getOptValNum().equals("SINGLE"))
			return true;
		else
			return false;
	}
	public boolean isMultiValued()
	{
		if(getOptValNum().equals("MULTIPLE"))
			return true;
		else
			return false;
	}
	/**
	 * Checks one raw value and returns true only when it is accepted for a STRING or INT type; for
	 * BOOLEAN, FILE, NODE or NONE it returns false even when nothing is thrown. Failures throw
	 * rather than return false, except a STRING value that begins with "-".
	 */
	public boolean validate(String option, String value) throws GHCTLException
	{

        boolean val = false;
		// Rejects both "" and whitespace-only values such as "  ", which would otherwise reach the
		// type checks.
		if(value.equals("") || value.trim().equals("")) {
			throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_OPTION_VAL, true, new Object[] {option}));
		}
        // A single-valued option must not look like a list, so "a,b" is rejected while "a" passes.
        if(isSingleValued() && value.contains(","))
                throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_SINGLE_VALUE, true, new Object[] {option}));

        if (getOptValType().equals("STRING"))
                {
					// A value beginning with "-" is most likely the next option name, so it leaves
					// val false instead of being accepted.
					if (!value.startsWith("-"))
                        val = true;
                }
        else if (m_optValType == OptValDataType.INT) {
			int intval = 0;
			try {
            	intval = Integer.parseInt(value);
				// Only cardinality and pqcardinality need a non-negative number: "-1" for
				// cardinality throws INVALID_OPTION_VAL, while "-1" for any other INT option is
				// accepted.
				if((!m_optName.equals("cardinality") && !m_optName.equals("pqcardinality")) || (intval >= 0)) {
					val = true;
				}
				else {
					// This GHCTLException leaves the try block unchanged, because the catch below
					// handles only NumberFormatException.
					throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_OPTION_VAL, true, new Object[] {option}));
				}

			} catch( NumberFormatException e) {
					// A non-numeric value such as "abc" is reported with both the value and the
					// option name.
					throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_NUMBER_4_OPTION, true, 
																		new Object[] {value, m_optName}));
			}
		}

		if(getAllowedValues() != null)
		{
			// Splits on a literal "|" (escaped for the regex), so "YES|NO" yields ["YES","NO"];
			// matching is exact and case-sensitive.
			ArrayList<String> values = new ArrayList<String>(Arrays.asList(m_allowedValues.split("\\|")));
			// Runs after the type checks, so a value can pass its type and still fail here.
			if(!values.contains(value)) {
				Object objarr[] = { value, m_optName };
				throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_VALUE_4_OPTION, true, objarr));
			}
		}
		return val;
	}

	/**
	* This method check for whether "-path" option of "gridhomectl import image" 
	* command is valid or not.
	* 
	* @param verb             command verb
	* @param noun             command noun
	* @param optVals          Map containing options and their values
	* @throws GHCTLException
	*/
	public void pathValidation(String verb, String noun, HashMap<String, String> optVals) throws GHCTLException
	{
		String path = optVals.get("path");
		Trace.out("Check for path option of import image command with verb : " +
				verb + " noun: " + noun);
		// The path must already exist as a directory, whatever the image type.
		File imagepath = new File(path);
		if(!imagepath.isDirectory()) {
			Trace.out( "The path option \""+  path + "\" is not an existing directory");
			Object msgArgs[] = {path};
            throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVLID_IMPORT_IMG_PATH,
														true, msgArgs));
		}

		String type = optVals.get("imagetype");
		// A missing imagetype is treated as an Oracle DB software image, so the home checks below
		// apply.
		if(type == null)
			type = "ORACLEDBSOFTWARE";
		// Only the exact type "SOFTWARE" skips the home checks; any other type is checked as a DB
		// home.
		if(type.equals("SOFTWARE"))
		{
			Trace.out("Nothing to validate since type is not Oracle DB Home");
			return;
		}
		Trace.out("Validating path " + path + "is of type " + type);
		// For path "/h" this probes "/h/bin/oracle", and the next line probes "/h/bin/crsd.bin".
		String orclpath = path + File.separator + "bin" + File.separator + "oracle";
		String crsdpath = path + File.separator + "bin" + File.separator + "crsd.bin";
		Trace.out("oracle file path is " + orclpath);
		Trace.out("crsd file path is " + crsdpath);
		File orclfile = new File(orclpath);
		File crsdfile = new File(crsdpath);
		// A DB home must contain the oracle binary and must not contain crsd.bin; a directory with
		// both is refused as a CRS home.
		if(orclfile.exists())
		{
			if(crsdfile.exists()) {
				Trace.out("CRS Home is specified for the path");
				Object msgArgs[] = {path};
            	throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_DB_HOME_PATH,
				                                                       true, msgArgs));
			}
			else
			{
				Trace.out("This is an Oracle db home");
				return;
			}
		}
		else
		{
			Trace.out("Oracle binary does not exist");
			Object msgArgs[] = {path};
          	throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_DB_HOME_PATH,
                                                                       true, msgArgs));	
		}
	}

	/**
	* This method check for whether "-toclientdata" option of 
	* "gridhomectl add client" command is valid or not.
	* 
	* @param verb             command verb
	* @param noun             command noun
	* @param optVals          Map containing options and their values
	* @throws GHCTLException
	*/
	public void clientdataPathValidation(String verb, String noun, 
										 HashMap<String, String> optVals) 
													throws GHCTLException
	{
		Trace.out("Validation of path");
		// Only "add client" and "export client" are checked; any other verb and noun pass with no
		// check.
		if(verb.equals("add") && noun.equals("client"))
		{
			String path = optVals.get("toclientdata");
			String clientName = optVals.get("client");
			// Built before the separator is appended, so the writability check further down tests
			// the directory itself.
			File blobPath = new File(path);			
			if(!blobPath.isDirectory()) {
				Trace.out( "The toclientdata option \""+  path + "\" is not an existing directory");
				Object msgArgs[] = {path};
            	throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVLID_TOCLIENTDATA_PATH,
														true, msgArgs));
			}
			// Adds a trailing separator so the file name joins cleanly: "/d" with client "c1"
			// gives "/d/c1.xml".
			if (!(path.trim()).endsWith(File.separator)) {
				path = path + File.separator;
			}
			String fileName = path + clientName + ".xml";
			File blobFile = new File (fileName);
			// The client's XML file must not exist yet.
			if (blobFile.exists()) {
				Trace.out( "The toclientdata file \""+  fileName + "\" already exists");
				Object msgArgs[] = {fileName};
            	throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.BLOBFILE_ALREADY_EXISTS,
														true, msgArgs));
			}
			// check whether last path element is writable.
			if (!blobPath.canWrite()) {
				Object msgArgs[] = {path};
            	throw new GHCTLException( m_msgBndl.getMessage(PrCgMsgID.NON_WRITABLE_PATH,
														true, msgArgs));
			}
		}
		else if(verb.equals("export") && noun.equals("client"))
		{
			// not allowing dir or existing file names
			String path = optVals.get("clientdata");
			// For export the value names the file to write, so it must be neither a directory nor
			// an existing file.
			File blobPath = new File(path);			

			if(blobPath.isDirectory()) {
				Trace.out( "The clientdata option \""+  path + "\" is a directory");
				Object msgArgs[] = {path};
            	throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_CLIENTDATA_PATH,
														true, msgArgs));
			} else if (blobPath.exists())	{
				Trace.out( "The clientdata file \""+  path + "\" already exists");
				Object msgArgs[] = {path};
            	throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.CLIENTDATAFILE_ALREADY_EXISTS,
														true, msgArgs));
			}
		}

	}

	/** This method verifies the 'mountpath' option is valid or not.
	 * 
	* @param verb             command verb
	* @param noun             command noun
	* @param optVals          Map containing options and their values
	* @throws GHCTLException
	*/
	public void mountpathValidation(String verb, String noun, 
										 HashMap<String, String> optVals) 
													throws GHCTLException
													
	{
		Trace.out("Validation of mountpath");
		String mpath = null;
		StringBuilder failNodes=null;
		
		// Chooses which option holds the path: "add workingcopy" uses path, "modify nfshome" uses
		// mountpointpath, and every other verb and noun uses mountpath.
		if(verb.equals("add") && noun.equals("workingcopy"))
		{
			Trace.out("mount path validation for add working copy from GHC");
			mpath = optVals.get("path");
		} else if (verb.equals("modify") && noun.equals("nfshome")) {
			Trace.out("mount path validation for modify nfshome");
			mpath = optVals.get("mountpointpath");
		} else {
		 	Trace.out( "mount path validation for import image from GHC");
		 	mpath = optVals.get("mountpath");
		}
		
		String[] nodeList = null;
		Trace.out( "Checking the clusterwide existence of path " + mpath);
		try {
			// needs to proceed only if client option is null
			if(optVals.get("client") == null)
			{
				nodeList = new ClusterUtil().getActiveNodes();
				ClusterCmd cc = new ClusterCmd();
				// Asks each active node whether the path exists; a failure comes back as a
				// ClusterException or a ClusterOperationException.
				cc.pathExists(nodeList,mpath,1);
				if (verb.equals("modify") && noun.equals("nfshome")) {
					// For modify nfshome the mount point must also be writable on every active
					// node.
					cc.isDirWritable(nodeList,mpath);
				}
			}
		}catch(ClusterException ce) {
			// A ClusterException gives no per-node detail, so every active node is reported as
			// failed.
			for ( String nodeName : nodeList){
				if(failNodes == null)
					failNodes = new StringBuilder(nodeName);				
				else
					failNodes.append("," +nodeName);
			}
			Trace.out( "cluster exception while checking for mountpath existance");
			Object[] msgArgs = {mpath, failNodes.toString()};
            throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_MOUNT_PATH, true, msgArgs));
		} catch(ClusterUtilException cue) {
			Trace.out( "clusterutil exception while checking for mountpath existance");
			throw new GHCTLException(cue.getMessage());
		
		} catch(ClusterOperationException coe) {
			Trace.out( "clusteroperation exception while checking for mountpath existance");
			// Per-node statuses pick out the failed nodes: with n1, n2, n3 at statuses 0, 2, 1 the
			// message lists "n2,n3".
			for (int i=0; i<nodeList.length; i++)
			{
				try {
					int status = coe.getStatus(nodeList[i]);
					Trace.out( "path check on node " + nodeList[i]);
					Trace.out( "path check status is " + status);
					if( (2 == status) || (1 == status))
					{
						Trace.out( "Got clusteroperation exception for node" + nodeList[i]);
						if(failNodes == null)
							failNodes = new StringBuilder(nodeList[i]);
						else
							failNodes.append("," + nodeList[i]);
					}
				} catch(NoSuchNodeException ns) {
					// A node unknown to the exception is traced and left out of the failure list.
					Trace.out( "\n UNEXPECTED::: \n" + ns);
			}
				}
			Trace.out( "path check failed on nodes " + failNodes.toString());
			Object[] msgArgs = {mpath, failNodes.toString()};
            throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_MOUNT_PATH, true, msgArgs));
		}
	}

	/** This method does a basic option validation for modify nfshome command.
	 * @param verb             command verb
	 * @param noun             command noun
	 * @param optVals          Map containing options and their values
	 * @throws GHCTLException
	 */
	public void modifyNFSHomeOptionChecking(String verb,
												 String noun,
												 HashMap<String, String> optVals)
												 throws GHCTLException
	{

		String exportServer = optVals.get("exportserver");
		String exportPath = optVals.get("exportpath");
		String fsOptions = optVals.get("mountoptions");
		// At least one of exportserver, exportpath or mountoptions must be given, or there is
		// nothing to modify.
		if (exportServer == null && exportPath == null && fsOptions == null) {
			Object[] msgArgs = { "exportserver", "exportpath", "mountoptions" };
			throw new GHCTLException(m_msgBndl.getMessage(
					PrCgMsgID.NFS_ONE_OPTION_REQUIRED, true, msgArgs));
		}
		// Passes the verb and noun on, so the check uses mountpointpath and also tests that it is
		// writable.
		mountpathValidation(verb, noun, optVals);

	}

	/** This method verifies the 'exportserver' option for the modify nfs home command.
	 * 
	* @param optVals  Map containing options and their values
	* @throws GHCTLException
	*/
	public void checkForNodeValidity(HashMap<String, String> optVals) throws GHCTLException
	{
		Trace.out("Calling isValidNodeName");
		String node = optVals.get("exportserver");
		if (node != null) {
			try {
				ClusterUtil clusterUtil = new ClusterUtil();
				// The host name is only traced; success of the lookup is what validates the node,
				// and a null exportserver skips the check.
				String hostname = clusterUtil.getHostName(node);
				Trace.out("nodename=" + node + " hostname: " + hostname);
			} catch (ClusterUtilException e) {
				Trace.out("Getting ClusterUtilException: " + e.getMessage());
				Trace.out("Specified name " + node + " is not a valid node");
				throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_NODENAME, true, new Object[] {node}));
			}
		}
	}
	
	 /**
     * Validates that the username does not have an @ symbol
     *
     * @param cmdVerb The command verb
     * @param cmdNoun The command noun
     * @param optValueMap A map containing the options as keys and their values
     *
     */
	public void validateUserSyntax(String cmdVerb,
			                       String cmdNoun,
								   HashMap<String, String> optValueMap) throws GHCTLException
    {
        String userName = optValueMap.get("user");
        // A name such as "u@h" is rejected.
        if (userName.contains("@")) {
        	throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.USERNAME_CONTAINS_AT, true));
        }
        else {
        	return;
        }
    }
	// check if "-dbname" option contains correct DB name.
	public void validateDBName(String cmdVerb,
    		                   String cmdNoun,
    		                   HashMap<String, String> optValueMap) throws GHCTLException
    {
    	String dbName = optValueMap.get("dbname");
       	try {
       		// The name rules live in DatabaseFactory; its exception is wrapped as the cause rather
       		// than reworded.
       		DatabaseFactory.validateName(dbName, false);
       	} catch (DatabaseException e) {
       		throw new GHCTLException(e);
       	}
    }

	// check if "-pdbprefix" is valid.
	public void validatePdbprefix(String cmdVerb,
            							 String cmdNoun,
            							 HashMap<String, String> optValueMap) throws GHCTLException{
		// Reads the value stored under the key "pdbName".
		String pdbprefix = optValueMap.get("pdbName");
		try {
			DatabaseFactory.validateName(pdbprefix, false);
       	} catch (DatabaseException e) {
			// Unlike validateDBName, the database error is replaced by a message that names the
			// prefix.
			throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_PDBPREFIX, true, new Object[]{pdbprefix}));
       	}

	}

	// check if "-pdbcount" is valid.
	public void validatePdbcount(String cmdVerb, String cmdNoun,  HashMap<String, String> optValueMap) throws GHCTLException {
		// Reads the value stored under the key "numberOfPDBs".
		String pdbcount = optValueMap.get("numberOfPDBs");
		try {
			Integer intPdbCount = Integer.parseInt(pdbcount);
			// The accepted range is 1 to MAX_PDB_COUNT inclusive, so "0" is rejected while "1"
			// passes.
			if (intPdbCount <= 0 || intPdbCount > OptConstants.MAX_PDB_COUNT) {
				throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.OUT_RANGE_PDBCOUNT, true, new Object[]{pdbcount, OptConstants.MAX_PDB_COUNT}));
			}
		} catch (NumberFormatException nfe) {
			// A non-numeric count such as "x" gets the same out-of-range message.
			throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.OUT_RANGE_PDBCOUNT, true, new Object[]{pdbcount, OptConstants.MAX_PDB_COUNT}));
		}
	}

	// Validates clustertype specific options for add working copy.
	public void validateWCOptions(String cmdVerb,
    		                   String cmdNoun,
    		                   HashMap<String, String> optValueMap) throws GHCTLException
    {
    	String imageName = optValueMap.get("image");
    	String dbName = optValueMap.get("dbname");
    	String dbFile = optValueMap.get("datafileDestination");
    	String dbType = optValueMap.get("dbtype");
    	String dbTempName = optValueMap.get("dbtemplate");
    	String client = optValueMap.get("client");
		String workingCopyName = optValueMap.get("workingcopy");
    	String srvPoolName = optValueMap.get("serverpool");
    	String newPoolName = optValueMap.get("newpool");
    	
    	// A working copy needs an image or a database name; the message names only image.
    	if ( (imageName == null) && (dbName == null) ){
    		throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.MISSING_MANDATORY_OPTION, true, new Object[] {"image"}));
    	}
    	if(imageName != null ) { // software only
	    	String storageType = optValueMap.get("storagetype");
	    	if (storageType == null) {
	    		// The default storage is LOCAL on GHC, or on GHS when a client is named; otherwise
	    		// it is RHP_MANAGED, which includes a null container type.
	    		if((m_containerType == GHContainerType.GHC)
	    				 || ((m_containerType == GHContainerType.GHS) && (client != null))){
	    			storageType = "LOCAL";
	    		} else {
	    			storageType = "RHP_MANAGED";
					}
				}
	    	else {
	    		// Do not allow nfs as the storage type for rhps with client as null
	    		if (storageType.equals("NFS") && m_containerType == GHContainerType.GHS
						&& client == null) {
					throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.NFS_NOT_SUPPORT_ON_RHPS, true));
	    		}
	    	}
	       	String path = optValueMap.get("path");
	       	String oracleBase = optValueMap.get("oraclebase");
	       	if (path == null) {			    				    		
		       	// Path or oraclebase is required for GHC with NFS, GHS with no client and LOCAL,
		       	// or GHS with a client and NFS; e.g. GHS, no client, storage unset gives
		       	// RHP_MANAGED and needs neither.
		       	if ((oracleBase == null) && ((m_containerType == GHContainerType.GHC && storageType.equals("NFS")
											  || ((m_containerType == GHContainerType.GHS) &&
											       (((client == null) && storageType.equals("LOCAL"))
											        || ((client != null) && storageType.equals("NFS")))))))
		       	{
	    			throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.MISSING_MANDATORY_OPTION, true, new Object[] {"path"}));
		       	}			    				    		
	       	} else {
	       		// On GHS with no client, an explicit path is allowed only with LOCAL storage.
	       		if (m_containerType == GHContainerType.GHS) {
	       			if (!storageType.equals("LOCAL") && client == null){
	       				Trace.out("Path option is not null and storage option not specified....");
						throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.PATH_NOT_ALLOWED_STORAGE_TYPE_NONE, true));
	       			}
	       		}
	       	}
    	}
    	
    	if ( dbName != null) {
	    	// A database name requires datafileDestination unless dbtype is SINGLE.
	    	if ( (dbFile == null) && ( (dbType == null) || (!dbType.equals("SINGLE")) )){
	    		throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.MISSING_DBFILE_OPTION, true));
	    	}
    	}
    	// A SINGLE database cannot take serverpool or newpool.
    	if ((dbType != null) && (dbType.equals("SINGLE")) &&
				  ( (srvPoolName != null) || (newPoolName != null) ) ) {
    		throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.SP_NOT_ALLOWED_SINGLE_DB, true));
    		
    	}
    	// A template name must end in ".dbc" or ".dbt"; a template with no extension is rejected.
    	if ((dbTempName != null) && (!dbTempName.endsWith(".dbc")) &&
				    			(!dbTempName.endsWith(".dbt"))) {
    		Trace.out("Template name does not end with .dbc or .dbt extension");
    		throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_TEMPLATENAME, true, new Object[] {dbTempName}));
    	}
		// Letters, digits and underscores only, at most 128 characters: "wc_1" passes and "wc-1"
		// fails.
		if (workingCopyName.matches("\\w+")	&& workingCopyName.length() <= 128) {
			return;
		}
		Trace.out("Working copy name is not valid");
		throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_WORKINGCOPY_NAME, true, new Object[] {workingCopyName}));
    }
	/**	This method validates option "-pathowner"
	 * Owner name should be a valid OS user
	 * Owner name for a DB image is invalid. 
	 ***/
	public void ownerValidation( String cmdVerb, String cmdNoun,
									HashMap<String, String> optValueMap) 
									throws GHCTLException
	{
		boolean userValid;
		String ownerName = optValueMap.get("pathowner");
		Trace.out("Path owner name is : " + ownerName);
		String type = optValueMap.get("imagetype");
		Trace.out("Image type is " + type);
		String path = optValueMap.get("path");
		Trace.out("Path is : " + path);
		// A missing imagetype counts as DB software, so any pathowner given is then refused
		// further down.
		if(type == null)
			type = "ORACLEDBSOFTWARE";
		try {
			if(ownerName != null) {
				// The owner must be a valid OS user, checked before the image-type rule.
				userValid = (new Util()).isUserValid(ownerName);
				if(!userValid) {
					throw new GHCTLException(m_msgBndl.getMessage(
											PrCgMsgID.INVALID_OWNER,
											true, new Object[] {ownerName}));
				}
			}
				
			(new Util()).getCurrentUser();
			// A path owner is allowed only for images that are not Oracle DB software.
			if(type.equals("ORACLEDBSOFTWARE") && ownerName != null)
			{
				throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.OWNER_FOR_DBIMAGE,
													true,
													new Object[] {ownerName, path}));
			}

		} catch (UtilException e) {
			throw new GHCTLException(e);
		}
	}

	public void validateImageName(String cmdVerb, String cmdNoun,
                                 HashMap<String, String> optValueMap) throws GHCTLException
    {
        String imageName = optValueMap.get("image");

        if (imageName == null) {
                    throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.MISSING_MANDATORY_OPTION, true,
                        new Object[] {"image"}));
        }

		// Rejects a name containing any of $ @ " ' > ( ) ; * ?, e.g. "img;1".
		if (imageName.matches (".*[$@\"'>();*?].*")) {
			throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_IMAGE_NAME,
							true, new Object [] {imageName}));
		}
   }


	public void valDBVer( String cmdVerb, String cmdNoun, 
									HashMap<String, String> optValueMap)
									throws GHCTLException
	{
		String imgType = optValueMap.get("imagetype");
		
		// A database version makes no sense for a plain SOFTWARE image, so giving one is an error.
		if ("SOFTWARE".equals(imgType) ) 	{
				throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.VER_NOT_ALLOWED, true));
		} else {
			String dbVer = optValueMap.get("dbversion");
			try {
				// A string that cannot be parsed as a version raises a ConfigurationException,
				// reported below as an invalid version.
				Version   verObj = Version.getVersion(dbVer);

				if (dbVer.startsWith("10.2")) {
					// Need to check if it is 10.2.0.5
					if(!verObj.equals(Version.get10205Version())) {
						throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_DBVERSION, true, new Object[] {dbVer}));
					}
				}
			} catch (ConfigurationException e) {
				Trace.out("ConfigurationException: " + e.getMessage());
				throw new GHCTLException(m_msgBndl.getMessage(PrCgMsgID.INVALID_DBVERSION, true, new Object[] {dbVer}));
			}
		}
	}
	
}
