/*
 * Holds the vocabulary of the ghctl command line as constants: option-name strings, lists of
 * accepted option values, verb and noun words, CmdOption objects that pair each option name with a
 * value count and a data type, index numbers for a command's parameter groups, strings that record
 * which options may or may not appear together, and the names of command methods. Most members are
 * built from the option-name strings, so one name feeds both its CmdOption and every combination
 * string that mentions it. The CmdOption objects read the private enum aliases at the top, and
 * Java initializes static fields in textual order, so those aliases must stay above them. The
 * class has no methods and no instance state; every member is static.
 */
package oracle.cluster.gridhome.ghctl;

/**
 * Public static final String and int members here are compile-time constants, which Java copies
 * into each class that uses them, so changing one of their values needs those classes recompiled
 * to take effect. The CmdOption fields are ordinary static references that are read at run time
 * instead.
 */
public class OptConstants
{
    /*
     * Convenience for constructing CmdOption elements
     */
    private static CmdOption.OptValNum      NONE         = CmdOption.OptValNum.NONE;
    /**
     * NONE, SINGLE, MULTIPLE and the three data types below are short aliases for the CmdOption
     * enum values used in the option table further down. They are static but not final, so they
     * are not compile-time constants and get their values only when this part of the static
     * initializer runs. A CmdOption field moved above these lines would be built with null for its
     * value count or type.
     */
    private static CmdOption.OptValNum      SINGLE       = CmdOption.OptValNum.SINGLE;
    private static CmdOption.OptValNum      MULTIPLE     = CmdOption.OptValNum.MULTIPLE;
    private static CmdOption.OptValDataType STRING       = CmdOption.OptValDataType.STRING;
    private static CmdOption.OptValDataType BOOLEAN      = CmdOption.OptValDataType.BOOLEAN;
    private static CmdOption.OptValDataType INT          = CmdOption.OptValDataType.INT;

    /* Assigning nouns for commands */
    public static final String    NOUN_NFSHOME = "nfshome";

    /*
     * All possible values of command parameter/option
     */
    public static final String    ADDCREDENTIAL_OPTION      = "addcredential";
    /**
     * Each string in this group is the text of an option name. The CmdOption table below builds
     * its objects from these same constants, and so do the combination strings, so editing one
     * value renames the option everywhere it is used in this class.
     */
    public static final String    BEFORE_OPTION             = "before";
    public static final String    CARDINALITY_OPTION        = "cardinality";
    public static final String    CLIENT_OPTION             = "client";
    public static final String    CLIENTDATA_OPTION         = "clientdata";
    public static final String    CLIENTUSER_OPTION         = "clientuser";
    public static final String    CLONECLIENT_OPTION        = "cloneclient";
    public static final String    CLONEPERMS_OPTION         = "cloneperm";
    public static final String    DBNAME_OPTION             = "dbname";
    public static final String    DISKGROUP_OPTION          = "diskgroup";
    public static final String    DELETECREDENTIAL_OPTION   = "deletecredential";
    public static final String    ENABLED_OPTION            = "enabled";
    public static final String    EXPORT_PATH_OPTION        = "exportpath";
    public static final String    EXPORT_SERVER_OPTION      = "exportserver";
    public static final String    FORCE_OPTION              = "force";
    public static final String    PASSWORD_OPTION           = "password";
    public static final String    MOUNTOPTIONS_OPTION       = "mountoptions";
    public static final String    GRANTEE_OPTION            = "grantee";
    /**
     * The text is mixed case, "hasRoles", unlike most names in this group. The same holds for
     * "datafileDestination", "pdbName" and "numberOfPDBs" further down.
     */
    public static final String    HASROLES_OPTION           = "hasRoles";
    public static final String    H_OPTION                  = "h";
    public static final String    HELP_OPTION               = "help";
    public static final String    IMAGE_OPTION              = "image";
    public static final String    IDENTITY_OPTION           = "identity";
    public static final String    MAPROLES_OPTION           = "maproles";
    public static final String    NEWDISKGROUP_OPTION      = "newdiskgroup";
    public static final String    NEWPOOL_OPTION            = "newpool";
    /**
     * The option text differs from the field name: new and old working copy are spelled
     * "patchedwc" and "sourcewc". The MOVE_DB combination strings below spell them out through
     * these constants.
     */
    public static final String    NEWWORKINGCOPY_OPTION     = "patchedwc";
    public static final String    OLDWORKINGCOPY_OPTION     = "sourcewc";
    public static final String    SOURCEHOME_PATH_OPTION    = "sourcehome";
    public static final String    NODE_OPTION               = "node";
    public static final String    OLDDISKGROUP_OPTION      = "olddiskgroup";
    public static final String    ORACLEBASE_OPTION         = "oraclebase";
    public static final String    ORACLEHOME_OPTION         = "oraclehome";
    public static final String    PATH_OPTION               = "path";
    public static final String    MOUNTPATH_OPTION          = "mountpath";
    public static final String    MOUNTPOINT_PATH_OPTION    = "mountpointpath";
    public static final String    IMAGETYPE_OPTION          = "imagetype";
    public static final String    PERMS_OPTION              = "perms";
    public static final String    ROLE_OPTION               = "role";
    public static final String    SERIES_OPTION             = "series";
    /**
     * The field says TOBLOB, but the option text it holds is "toclientdata".
     */
    public static final String    TOBLOB_OPTION             = "toclientdata";
    public static final String    STATE_OPTION              = "state";
    public static final String    SERVERPOOL_OPTION         = "serverpool";
    public static final String    DBFILE_OPTION             = "datafileDestination";
    public static final String    USER_OPTION               = "user";
    public static final String    WORKINGCOPY_OPTION        = "workingcopy";
    public static final String    EXISTPQPOOL_OPTION        = "pqpool";
    public static final String    NEWPQPOOL_OPTION          = "newpqpool";
    public static final String    PQCARDINALITY_OPTION      = "pqcardinality";
    public static final String    DBTEMPLATE_OPTION         = "dbtemplate";
    public static final String    NONROLLING_OPTION         = "nonrolling";
    public static final String    DBTYPE_OPTION             = "dbtype";
    public static final String    PATHOWNER_OPTION          = "pathowner";
    public static final String    STORAGETYPE_OPTION        = "storagetype";
    public static final String    CONTAINER_DB_OPTION       = "cdb";
    public static final String    PDB_PREFIX_OPTION         = "pdbName";
    public static final String    PDB_COUNT_OPTION          = "numberOfPDBs";
    /**
     * MOVE_DB_CLIENT_OPTION holds the same text as CLIENT_OPTION, "client", and the next line
     * repeats ORACLEBASE_OPTION's "oraclebase". Each pair therefore names a single option text
     * through two constants.
     */
    public static final String    MOVE_DB_CLIENT_OPTION     = "client";
    public static final String    MOVE_DB_ORACLEBASE_OPTION = "oraclebase";
    public static final String    PLATFORM_OPTION           = "platform";
    public static final String    DBVERSION_OPTION          = "dbversion";

    /*
     * List of possible values for option inputs
     */
    public static final String    DBIMGTYPE                 = "ORACLEDBSOFTWARE";
    /**
     * DBIMGTYPE and SWIMGTYPE are spelled the same as the entries in IMAGETYPE's value list below.
     * That list is its own literal, so changing a constant here does not change the accepted
     * values there. The storage types and SINGLE_DBTYPE relate to STORAGETYPE and DBTYPE in the
     * same way.
     */
    public static final String    SWIMGTYPE                 = "SOFTWARE";
    public static final String    NFS_STORAGETYPE           = "NFS";
    public static final String    LOCAL_STORAGETYPE         = "LOCAL";
    public static final String    RHP_STORAGETYPE           = "RHP_MANAGED";
    public static final String    SINGLE_DBTYPE             = "SINGLE";

    /**
     * IGNORE_OPTION sits among the value strings but holds an option name; the IGNORE CmdOption
     * below is built from it.
     */
    public static final String    IGNORE_OPTION             = "ignoreprereq";
    public static final String    ORACLE                    = "oracle";
    public static final String    CRSD                      = "crsd.bin";

    /* Assigning verbs for commands */
    public static final String    ADD_VERB                  = "add";
    /**
     * Only three verbs are declared as constants here. Their words match the leading word of
     * addImage, importIntoImage and moveDatabase in the method names at the end of the class.
     */
    public static final String    IMPORT_VERB               = "import";
    public static final String    MOVE_VERB                 = "move";

    /* Specifying property limits */
    public static final int       MAX_PDB_COUNT             = 252;

    /*
     * All possible CmdOptions
     */
    public static CmdOption       ADDCREDENTIAL             = new CmdOption(ADDCREDENTIAL_OPTION, SINGLE, STRING);
    /**
     * Each CmdOption is built from an option name, a value count and a data type, with an optional
     * fourth argument listing accepted values. The fields are public static but not final.
     */
    public static CmdOption       BEFORE                    = new CmdOption(BEFORE_OPTION, SINGLE, STRING);
    /**
     * CARDINALITY, PQCARDINALITY and PDB_COUNT are the only options declared with type INT.
     */
    public static CmdOption       CARDINALITY               = new CmdOption(CARDINALITY_OPTION, SINGLE, INT);
    public static CmdOption       CLIENT                    = new CmdOption(CLIENT_OPTION, SINGLE, STRING);
    public static CmdOption       CLIENTDATA                = new CmdOption(CLIENTDATA_OPTION, SINGLE, STRING);
    public static CmdOption       CLONECLIENT               = new CmdOption(CLONECLIENT_OPTION, SINGLE, STRING);
    public static CmdOption       CLONEPERM                 = new CmdOption(CLONEPERMS_OPTION, SINGLE, STRING);
    public static CmdOption       DBNAME                    = new CmdOption(DBNAME_OPTION, SINGLE, STRING);
    /**
     * The fourth argument is a "|"-separated list of the values this option accepts, here three of
     * them. DBTYPE, ENABLED, IMAGETYPE, STATE and STORAGETYPE are the only options built with such
     * a list.
     */
    public static CmdOption       DBTYPE                    = new CmdOption(DBTYPE_OPTION, SINGLE, STRING,
                                                                "RACONENODE|RAC|SINGLE");
    public static CmdOption       DELETECREDENTIAL          = new CmdOption(DELETECREDENTIAL_OPTION, SINGLE, STRING);
    public static CmdOption       DISKGROUP                 = new CmdOption(DISKGROUP_OPTION, SINGLE, STRING);
    /**
     * ENABLED takes one STRING value limited by its list to TRUE or FALSE. The BOOLEAN options all
     * pair BOOLEAN with the value count NONE instead.
     */
    public static CmdOption       ENABLED                   = new CmdOption(ENABLED_OPTION, SINGLE, STRING,
                                                                "TRUE|FALSE");
    public static CmdOption       EXPORT_PATH               = new CmdOption(EXPORT_PATH_OPTION, SINGLE, STRING);
    public static CmdOption       EXPORT_SERVER             = new CmdOption(EXPORT_SERVER_OPTION, SINGLE, STRING);
    public static CmdOption       FORCE                     = new CmdOption(FORCE_OPTION, NONE, BOOLEAN);
    /**
     * PASSWORD has the value count NONE and type BOOLEAN, the same pair as FORCE. It is not
     * declared as an option that carries a string.
     */
    public static CmdOption       PASSWORD                  = new CmdOption(PASSWORD_OPTION, NONE, BOOLEAN);
    public static CmdOption       MOUNTOPTIONS              = new CmdOption(MOUNTOPTIONS_OPTION, SINGLE, STRING);
    public static CmdOption       GRANTEE                   = new CmdOption(GRANTEE_OPTION, SINGLE, STRING);
    /**
     * HASROLES, MAPROLES and NODES are the only options declared MULTIPLE.
     */
    public static CmdOption       HASROLES                  = new CmdOption(HASROLES_OPTION, MULTIPLE, STRING);
    /**
     * H and HELP are two separate CmdOption objects for "h" and "help", both declared NONE and
     * BOOLEAN.
     */
    public static CmdOption       H                         = new CmdOption(H_OPTION, NONE, BOOLEAN);
    public static CmdOption       HELP                      = new CmdOption(HELP_OPTION, NONE, BOOLEAN);
    public static CmdOption       IMAGE                     = new CmdOption(IMAGE_OPTION, SINGLE, STRING);
    public static CmdOption       IDENTITY                  = new CmdOption(IDENTITY_OPTION, SINGLE, STRING);
    public static CmdOption       MAPROLES                  = new CmdOption(MAPROLES_OPTION, MULTIPLE, STRING);
    /**
     * MOVE_DB_CLIENT and CLIENT are distinct objects built from identical arguments, and
     * MOVE_DB_ORACLEBASE and ORACLEBASE are likewise the same.
     */
    public static CmdOption       MOVE_DB_CLIENT            = new CmdOption(MOVE_DB_CLIENT_OPTION, SINGLE, STRING);
    public static CmdOption       MOVE_DB_ORACLEBASE        = new CmdOption(MOVE_DB_ORACLEBASE_OPTION, SINGLE, STRING);
    public static CmdOption       MOUNTPOINT_PATH           = new CmdOption(MOUNTPOINT_PATH_OPTION, SINGLE, STRING);
    public static CmdOption       NEWDISKGROUP              = new CmdOption(NEWDISKGROUP_OPTION, SINGLE, STRING);
    public static CmdOption       NEWPOOL                   = new CmdOption(NEWPOOL_OPTION, SINGLE, STRING);
    public static CmdOption       NEWWORKINGCOPY            = new CmdOption(NEWWORKINGCOPY_OPTION, SINGLE, STRING);
    public static CmdOption       OLDWORKINGCOPY            = new CmdOption(OLDWORKINGCOPY_OPTION, SINGLE, STRING);
    public static CmdOption       NODE                      = new CmdOption(NODE_OPTION, SINGLE, STRING);
    /**
     * NODES shares the option text "node" with NODE but is declared MULTIPLE instead of SINGLE.
     * The same name can therefore carry either value count, depending on which object is
     * referenced.
     */
    public static CmdOption       NODES                     = new CmdOption(NODE_OPTION, MULTIPLE, STRING);
    public static CmdOption       OLDDISKGROUP             = new CmdOption(OLDDISKGROUP_OPTION, SINGLE, STRING);
    public static CmdOption       ORACLEBASE                = new CmdOption(ORACLEBASE_OPTION, SINGLE, STRING);
    public static CmdOption       ORACLEHOME                = new CmdOption(ORACLEHOME_OPTION, SINGLE, STRING);
    public static CmdOption       PATHOWNER                 = new CmdOption(PATHOWNER_OPTION, SINGLE, STRING);
    public static CmdOption       PATH                      = new CmdOption(PATH_OPTION, SINGLE, STRING);
    public static CmdOption       MOUNTPATH                 = new CmdOption(MOUNTPATH_OPTION, SINGLE, STRING);
    /**
     * The value list repeats the DBIMGTYPE and SWIMGTYPE spellings as a literal of its own.
     */
    public static CmdOption       IMAGETYPE                 = new CmdOption(IMAGETYPE_OPTION, SINGLE, STRING,
                                                                "ORACLEDBSOFTWARE|SOFTWARE");
    public static CmdOption       PERMS                     = new CmdOption(PERMS_OPTION, SINGLE, STRING);
    public static CmdOption       ROLE                      = new CmdOption(ROLE_OPTION, SINGLE, STRING);
    public static CmdOption       SERIES                    = new CmdOption(SERIES_OPTION, SINGLE, STRING);
    public static CmdOption       TOBLOB                    = new CmdOption(TOBLOB_OPTION, SINGLE, STRING);
    public static CmdOption       STATE                     = new CmdOption(STATE_OPTION, SINGLE, STRING,
                                                                "TESTABLE|RESTRICTED|PUBLISHED");
    public static CmdOption       SERVERPOOL                = new CmdOption(SERVERPOOL_OPTION, SINGLE, STRING);
    public static CmdOption       DBFILE                    = new CmdOption(DBFILE_OPTION, SINGLE, STRING);
    /**
     * The value list repeats NFS_STORAGETYPE, LOCAL_STORAGETYPE and RHP_STORAGETYPE as a literal
     * of its own.
     */
    public static CmdOption       STORAGETYPE               = new CmdOption(STORAGETYPE_OPTION, SINGLE, STRING,
                                                                "NFS|LOCAL|RHP_MANAGED");
    public static CmdOption       USER                      = new CmdOption(USER_OPTION, SINGLE, STRING);
    public static CmdOption       WORKINGCOPY               = new CmdOption(WORKINGCOPY_OPTION, SINGLE, STRING);
    public static CmdOption       SOURCEHOME_PATH           = new CmdOption(SOURCEHOME_PATH_OPTION, SINGLE, STRING);
    public static CmdOption       EXISTPQPOOL               = new CmdOption(EXISTPQPOOL_OPTION, SINGLE, STRING);
    public static CmdOption       NEWPQPOOL                 = new CmdOption(NEWPQPOOL_OPTION, SINGLE, STRING);
    public static CmdOption       PQCARDINALITY             = new CmdOption(PQCARDINALITY_OPTION, SINGLE, INT);
    public static CmdOption       DBTEMPLATE                = new CmdOption(DBTEMPLATE_OPTION, SINGLE, STRING);
    public static CmdOption       NONROLLING                = new CmdOption(NONROLLING_OPTION, NONE, BOOLEAN);
    /**
     * IMGDBTEMPLATE shares the text "dbtemplate" with DBTEMPLATE, but it is declared NONE and
     * BOOLEAN rather than SINGLE and STRING.
     */
    public static CmdOption       IMGDBTEMPLATE             = new CmdOption(DBTEMPLATE_OPTION, NONE, BOOLEAN);
    public static CmdOption       IGNORE                    = new CmdOption(IGNORE_OPTION, NONE, BOOLEAN);
    public static CmdOption       CONTAINER_DB              = new CmdOption(CONTAINER_DB_OPTION, NONE, BOOLEAN);
    public static CmdOption       PDB_PREFIX                = new CmdOption(PDB_PREFIX_OPTION, SINGLE, STRING);
    /**
     * PDB_COUNT is typed INT and given no value list or bound. MAX_PDB_COUNT above is a separate
     * constant and is not passed to this constructor.
     */
    public static CmdOption       PDB_COUNT                 = new CmdOption(PDB_COUNT_OPTION, SINGLE, INT);
    public static CmdOption       PLATFORM                  = new CmdOption(PLATFORM_OPTION, SINGLE, STRING);
    public static CmdOption       DBVERSION                 = new CmdOption(DBVERSION_OPTION, SINGLE, STRING);

    /*
     * Integer values that serve as index for the parameters in commands.
     */
    public static final int       ALLOWED_INDEX             = 0;
    /**
     * With ALLOWED_INDEX these give the five positions 0 to 4. Each position names one group of a
     * command's parameters, so the five values must stay distinct.
     */
    public static final int       FORBIDDEN_INDEX           = 1;
    public static final int       MANDATORY_INDEX           = 2;
    public static final int       CMDOBJECT_INDEX           = 3;
    public static final int       EXTENDED_INDEX            = 4;

    /*
     * Option combinations that are allowed or forbidden together
     * with a given option
     */

    /*
     * Allowed-specific combinations
     */
    public static final String    ROLE_USER_ALLOW_STR                  = ROLE_OPTION + "|" + USER_OPTION;
    /**
     * Combination strings are plain text that joins option names with "|" or ",", and in some
     * cases wraps a group in braces. The characters are kept exactly as written for whatever reads
     * them. ROLE_USER_ALLOW_STR above evaluates to "role|user" and this one to "user|grantee".
     * Because every part is a constant, each whole string is itself a compile-time constant.
     */
    public static final String    USER_GRANTEE_ALLOW_STR               = USER_OPTION + "|" + GRANTEE_OPTION;
    /**
     * The text is "user|maproles"; no client option is part of it.
     */
    public static final String    GRANT_ROLE_CLIENT_ALLOW_STR          = USER_OPTION + "|" + MAPROLES_OPTION;
    public static final String    ADD_DELETE_CREDENTIAL_ALLOW_STR      = ADDCREDENTIAL_OPTION + "|" +
                                                                         DELETECREDENTIAL_OPTION;
    /**
     * The ADD_WCOPY allowed strings pair with the ADD_WCOPY forbidden strings below. For example,
     * the serverpool entry allows "dbname,datafileDestination" and forbids
     * "node,newpool,cardinality".
     */
    public static final String    ADD_WCOPY_SRVPOOL_ALLOW_STR          = DBNAME_OPTION + "," +
                                                                         DBFILE_OPTION;
    public static final String    ADD_WCOPY_NODES_ALLOW_STR            = DBNAME_OPTION;
    public static final String    ADD_WCOPY_NEWPOOL_ALLOW_STR          = DBNAME_OPTION + "," +
                                                                         DBFILE_OPTION + "," +
                                                                         CARDINALITY_OPTION;
    /**
     * The newpool and cardinality entries each list the other among their allowed options, next to
     * dbname and datafileDestination.
     */
    public static final String    ADD_WCOPY_CARDINALITY_ALLOW_STR      = DBNAME_OPTION + "," +
                                                                         DBFILE_OPTION + "," +
                                                                         NEWPOOL_OPTION;
    /**
     * This evaluates to "node|serverpool|newpool,cardinality": node, serverpool and newpool are
     * separated by "|", and cardinality follows newpool after a ",".
     */
    public static final String    ADD_WCOPY_DBNAME_ALLOW_STR           = NODE_OPTION + "|" + SERVERPOOL_OPTION + "|" +
                                                                         NEWPOOL_OPTION + "," +
                                                                         CARDINALITY_OPTION;
    /**
     * This evaluates to "dbname{node|serverpool|newpool,cardinality}", so the dbname entry's own
     * list is nested in braces after dbname itself. ADD_WCOPY_PQPOOL_ALLOW_STR below has the same
     * shape without node.
     */
    public static final String    ADD_WCOPY_DBFILE_ALLOW_STR           = DBNAME_OPTION +
                                                                         "{" + NODE_OPTION + "|" + SERVERPOOL_OPTION +
                                                                         "|" + NEWPOOL_OPTION + "," +
                                                                         CARDINALITY_OPTION + "}";
    public static final String    ADD_WCOPY_DBTEMPLATE_ALLOW_STR       = DBNAME_OPTION;
    public static final String    ADD_WCOPY_DBTYPE_ALLOW_STR           = DBNAME_OPTION;
    public static final String    ADD_WCOPY_PQPOOL_ALLOW_STR           = DBNAME_OPTION +
                                                                         "{" + SERVERPOOL_OPTION +
                                                                         "|" + NEWPOOL_OPTION + "," +
                                                                         CARDINALITY_OPTION + "}";
    /**
     * This evaluates to "pqcardinality{serverpool|newpool,cardinality}". The pqcardinality entry
     * on the next line allows "newpqpool", so the two entries name each other.
     */
    public static final String    ADD_WCOPY_NEWPQPOOL_ALLOW_STR        = PQCARDINALITY_OPTION +
                                                                         "{" + SERVERPOOL_OPTION +
                                                                         "|" + NEWPOOL_OPTION + "," +
                                                                         CARDINALITY_OPTION + "}";
    public static final String    ADD_WCOPY_PQCARDINALITY_ALLOW_STR    = NEWPQPOOL_OPTION;
    public static final String    ADD_WCOPY_CONTAINER_DB_ALLOW_STR     = DBNAME_OPTION;
    public static final String    ADD_WCOPY_PDB_PREFIX_ALLOW_STR       = DBNAME_OPTION;
    /**
     * This evaluates to "pdbName{dbname}", using the mixed-case option text exactly as declared
     * above.
     */
    public static final String    ADD_WCOPY_PDB_COUNT_ALLOW_STR        = PDB_PREFIX_OPTION +
                                                                         "{" + DBNAME_OPTION + "}";
    /**
     * This evaluates to "sourcewc|sourcehome". The last two forbidden strings of the next group
     * make each of these two forbid the other.
     */
    public static final String    MOVE_DB_NEWWC_ALLOW_STR              = OLDWORKINGCOPY_OPTION + "|" +
                                                                         SOURCEHOME_PATH_OPTION;

    /*
     * Forbidden-specific combinations
     */
    public static final String    GRANTEE_MAPROLES_FORBIDDEN_STR       = GRANTEE_OPTION + "," +
                                                                         MAPROLES_OPTION;
    /**
     * This evaluates to "client,user,maproles", while GRANTEE_MAPROLES_FORBIDDEN_STR above is
     * "grantee,maproles"; ROLE_USER_GRANTEE_FORBIDDEN_STR that follows is "role,user,grantee".
     */
    public static final String    USER_CLIENT_MAPROLES_FORBIDDEN_STR   = CLIENT_OPTION + "," +
                                                                         USER_OPTION + "," +
                                                                         MAPROLES_OPTION;
    public static final String    ROLE_USER_GRANTEE_FORBIDDEN_STR      = ROLE_OPTION + "," +
                                                                         USER_OPTION + "," +
                                                                         GRANTEE_OPTION;
    /**
     * Node and serverpool each list the other as forbidden, and both also forbid newpool and
     * cardinality.
     */
    public static final String    ADD_WCOPY_NODES_FORBIDDEN_STR        = SERVERPOOL_OPTION + "," +
                                                                         NEWPOOL_OPTION + "," +
                                                                         CARDINALITY_OPTION;
    public static final String    ADD_WCOPY_SRVPOOL_FORBIDDEN_STR      = NODE_OPTION + "," +
                                                                         NEWPOOL_OPTION + "," +
                                                                         CARDINALITY_OPTION;
    /**
     * Newpool and cardinality forbid node and serverpool but not each other, which matches the
     * allowed strings above, where each lists the other.
     */
    public static final String    ADD_WCOPY_NEWPOOL_FORBIDDEN_STR      = NODE_OPTION + "," +
                                                                         SERVERPOOL_OPTION;
    public static final String    ADD_WCOPY_CARDINALITY_FORBIDDEN_STR  = NODE_OPTION + "," +
                                                                         SERVERPOOL_OPTION;
    /**
     * This evaluates to "client,image" for the series configuration entry.
     */
    public static final String    CONFIG_SERIES_FORBIDDEN_STR          = CLIENT_OPTION + "," +
                                                                         IMAGE_OPTION;
    /**
     * The pqpool entry forbids "node,newpqpool,pqcardinality". Newpqpool and pqcardinality, below,
     * both forbid "node,pqpool", so an existing pool and the options for a new pool exclude one
     * another.
     */
    public static final String    ADD_WCOPY_PQPOOL_FORBIDDEN_STR       = NODE_OPTION + "," +
                                                                         NEWPQPOOL_OPTION + "," +
                                                                         PQCARDINALITY_OPTION;
    public static final String    ADD_WCOPY_NEWPQPOOL_FORBIDDEN_STR    = NODE_OPTION + "," +
                                                                         EXISTPQPOOL_OPTION;
    public static final String    ADD_WCOPY_PQCARDINALITY_FORBIDDEN_STR = NODE_OPTION + "," +
                                                                         EXISTPQPOOL_OPTION;
    /**
     * For user configuration, user forbids "role" and role forbids "user,client".
     */
    public static final String    CONFIG_USER_USER_FORBIDDEN_STR       = ROLE_OPTION;
    public static final String    CONFIG_USER_ROLE_FORBIDDEN_STR       = USER_OPTION + "," +
                                                                         CLIENT_OPTION;
    /**
     * For working-copy configuration, image forbids "workingcopy", workingcopy forbids
     * "image,client", and client forbids "workingcopy".
     */
    public static final String    CONFIG_WCOPY_IMAGE_FORBIDDEN_STR     = WORKINGCOPY_OPTION;
    public static final String    CONFIG_WCOPY_WCOPY_FORBIDDEN_STR     = IMAGE_OPTION + "," +
                                                                         CLIENT_OPTION;
    public static final String    CONFIG_WCOPY_CLIENT_FORBIDDEN_STR    = WORKINGCOPY_OPTION;
    public static final String    MOVE_DB_OLDWC_FORBIDDEN_STR          = SOURCEHOME_PATH_OPTION;
    public static final String    MOVE_DB_SOURCEHOME_FORBIDDEN_STR     = OLDWORKINGCOPY_OPTION;

    /*
     * All possible method names for the commands
     */
    public static final String    ADD_IMAGE_METHOD            = "addImage";
    /**
     * These are plain string literals. Nothing in this class ties them to real methods, so the
     * compiler does not catch a typo or a renamed method. Most follow a verb-plus-noun pattern
     * such as addImage or deleteSeries.
     */
    public static final String    IMPORT_IMAGE_METHOD         = "importIntoImage";
    public static final String    DELETE_IMAGE_METHOD         = "deleteImage";
    public static final String    CONFIG_IMAGE_METHOD         = "configImage";
    public static final String    EXPORT_IMAGE_METHOD         = "exportFromImage";
    public static final String    PROMOTE_IMAGE_METHOD        = "promoteImage";
    /**
     * Several names do not follow the verb-plus-noun pattern. Allow and disallow map to
     * "addImageVisibility" and "delImageVisibility", import and export on images to
     * "importIntoImage" and "exportFromImage", and insertion to "insertImageIntoSeries". These
     * cannot be formed by joining a verb constant and a noun.
     */
    public static final String    ALLOW_IMAGE_METHOD          = "addImageVisibility";
    public static final String    DISALLOW_IMAGE_METHOD       = "delImageVisibility";
    public static final String    ADD_SERIES_METHOD           = "addSeries";
    public static final String    INSERTIMAGE_SERIES_METHOD   = "insertImageIntoSeries";
    public static final String    DELETE_SERIES_METHOD        = "deleteSeries";
    public static final String    DELETEIMAGE_SERIES_METHOD   = "deleteImageFromSeries";
    public static final String    CONFIG_SERIES_METHOD        = "configSeries";
    public static final String    SUBSCRIBE_SERIES_METHOD     = "subscribeSeries";
    public static final String    UNSUBSCRIBE_SERIES_METHOD   = "unsubscribeSeries";
    public static final String    CONFIG_SERVER_METHOD        = "configServer";
    public static final String    ADD_ROLE_METHOD             = "addRole";
    public static final String    CONFIG_ROLE_METHOD          = "configRole";
    public static final String    DELETE_ROLE_METHOD          = "deleteRole";
    public static final String    GRANT_ROLE_METHOD           = "grantRole";
    public static final String    REVOKE_ROLE_METHOD          = "revokeRole";
    public static final String    ADD_CLIENT_METHOD           = "addClient";
    public static final String    EXPORT_CLIENT_METHOD        = "exportClient";
    public static final String    DELETE_CLIENT_METHOD        = "deleteClient";
    public static final String    CONFIG_CLIENT_METHOD        = "configClient";
    public static final String    MODIFY_CLIENT_METHOD        = "modifyClient";
    public static final String    ADD_DISKGROUP_METHOD        = "addDiskGroup";
    public static final String    REMOVE_DISKGROUP_METHOD     = "removeDiskGroup";
    /**
     * ADD_WORKINGCOPY_METHOD and PATCH_WORKINGCOPY_METHOD spell "WorkingCopy" in full, while the
     * option names above use "workingcopy", "patchedwc" and "sourcewc".
     */
    public static final String    ADD_WORKINGCOPY_METHOD      = "addWorkingCopy";
    public static final String    PATCH_WORKINGCOPY_METHOD    = "patchWorkingCopy";
    public static final String    MOVE_DATABASE_METHOD        = "moveDatabase";
    public static final String    ADD_DATABASE_METHOD         = "addDatabase";
    public static final String    DELETE_WORKINGCOPY_METHOD   = "deleteWorkingCopy";
    public static final String    DELETE_DATABASE_METHOD      = "deleteDatabase";
    public static final String    CONFIG_WORKINGCOPY_METHOD   = "configWorkingCopy";
    public static final String    EXPORT_WORKINGCOPY_METHOD   = "exportWorkingCopy";
    public static final String    CONFIG_USER_METHOD          = "configUser";
    public static final String    DELETE_USER_METHOD          = "deleteUser";
    /**
     * The six NFS home names spell the noun as "NFSHome" in mixed case, while NOUN_NFSHOME above
     * is the lowercase "nfshome". Joining the noun to a verb therefore does not reproduce these
     * method names.
     */
    public static final String    MODIFY_NFSHOME_METHOD       = "modifyNFSHome";
    public static final String    START_NFSHOME_METHOD        = "startNFSHome";
    public static final String    STOP_NFSHOME_METHOD         = "stopNFSHome";
    public static final String    REMOVE_NFSHOME_METHOD       = "removeNFSHome";
    public static final String    CONFIG_NFSHOME_METHOD       = "configNFSHome";
    public static final String    STATUS_NFSHOME_METHOD       = "statusNFSHome";
}
