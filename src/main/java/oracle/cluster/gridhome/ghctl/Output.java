/*
 * Builds the localized help text for a command-line tool and prints it to standard output. Each
 * instance fills its String arrays at construction by fetching messages from one shared message
 * bundle, and getDefineMsg reshapes option definitions into two aligned columns. The static entry
 * points create one shared instance on first use and print the top-level usage, the full command
 * list, the lines for a verb, or the lines for a verb and noun pair. Verb and pair arrays are
 * found by reflection from a field name built as syntax4 followed by the words, so field names are
 * part of the lookup contract.
 */
package oracle.cluster.gridhome.ghctl;

import java.io.PrintStream;
import java.lang.reflect.Field;

import oracle.cluster.resources.PrCgMsgID;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nls.MessageKey;
import oracle.ops.mgmt.trace.Trace;

/**
 * Instances are created only inside the class, and the arrays below are instance fields, so each
 * construction reruns every initializer and every message lookup in declaration order.
 */
public class Output {
    
    /**
     * Shared by the instance initializers through getMsg, so it must be ready before any instance
     * exists; the static block sees to that, because class initialization finishes before the
     * first constructor runs.
     */
    private static MessageBundle msgBndl;
    static
    {
        msgBndl = MessageBundle.getMessageBundle(PrCgMsgID.facility);
        // Sets the bundle's package before any lookup, which happens later, in the field
        // initializers.
        msgBndl.setPackage("oracle.cluster.resources");
    }
    
    /**
     * Every line printed by the msg methods goes to this stream, which holds System.out as it was
     * when the class initialized.
     */
    private static PrintStream m_ps = System.out;
    /**
     * Shared instance, built lazily by the static entry points on their first call and reused by
     * later calls.
     */
    private static Output m_output = null;
    /**
     * Options this long or longer are left out of the column width and get a line of their own, so
     * one long option does not push every description far to the right.
     */
    private static int MaxOptSpaces = 40;

    // disallow
    private Output() {;}
    
    // Splits each definition message into an option column and a description
    // column and lays them out aligned.
    private String getDefineMsg(MessageKey... key) {
        
      // Option and description for the same key are kept at the same index in the two arrays.
      int     numkey = key.length;
      String[] optMsg = new String[numkey]; 
      String[] desMsg = new String[numkey]; 
     
      StringBuilder msgBuf = new StringBuilder();
      int optIndex = -1;
      // Width of the widest option shorter than MaxOptSpaces; it stays 0 if every option is at
      // least that long, giving a padded width of 4.
      int MaxOptLength = 0;

      for (int i = 0; i < numkey; i++)
      {
		 // Each message is expected to hold the option text, then at least two spaces, then its
		 // description.
		 String msgStr = getMsg(key[i]).trim();                           
         // The split point is the first of these patterns that matches, tried in this order. For
         // '-n <name>  Client name', '>' sits at 8, optIndex becomes 9, the option is '-n <name>'
         // and the description is 'Client name'.
         if ((optIndex = msgStr.indexOf(">  ")) != -1)
         {
             // Steps past the bracket so it stays in the option column.
             optIndex++;
         }
         else if ((optIndex = msgStr.indexOf("}  ")) != -1)
         {
             optIndex++;
         }
         else if ((optIndex = msgStr.indexOf("...]  ")) != -1)
         {
             // Skips the four characters of '...]' so the repeat marker stays whole in the option
             // column.
             optIndex += 4;
         }
         else
         {
             // Plain form, split at the first double space; with no double space at all, optIndex
             // is -1 and substring throws StringIndexOutOfBoundsException.
             optIndex = msgStr.indexOf("  ");
         }
         optMsg[i] = msgStr.substring(0, optIndex);
         // The description begins with the separating spaces, which trim removes.
         desMsg[i] = msgStr.substring(optIndex).trim();
         int SpaceIndex = -1;
         // Collapses each run of spaces inside the option to one space by keeping the first space
         // and trimming the rest: 'a   b' becomes 'a ' plus 'b'. Each pass removes at least one
         // space, so the loop ends.
         while ((SpaceIndex = optMsg[i].indexOf("  ")) > 0)
         {
             optMsg[i] = optMsg[i].substring(0, SpaceIndex+1) + optMsg[i].substring(SpaceIndex).trim();
         }
         // Same collapsing for the description, so extra padding inside the message text does not
         // reach the output.
         while ((SpaceIndex = desMsg[i].indexOf("  ")) > 0)
         {
             desMsg[i] = desMsg[i].substring(0, SpaceIndex+1) + desMsg[i].substring(SpaceIndex).trim();
         }
         
         // Only options under MaxOptSpaces set the column width.
         if (optMsg[i].length() > MaxOptLength && optMsg[i].length() < MaxOptSpaces)
         {
             MaxOptLength = optMsg[i].length();
         }
      }
       
      // Four spaces of indent, then the option left-justified in the widest short option's length
      // plus four. With a widest option of 9 characters the pattern is '    %-13s', so every
      // description starts at column 17.
      String formatString = "    %-" + (MaxOptLength + 4) +"s";
      for (int i = 0; i < numkey; i++)
      {
          // Short options share their line with the description.
          if (optMsg[i].length() < MaxOptSpaces)
          {
              msgBuf.append(String.format(formatString, optMsg[i]));
          }
          else
          {
              // A long option goes on its own indented line; the same pattern then pads a single
              // space to full width, so its description lines up under the others on the next
              // line.
              msgBuf.append(String.format("    %s%n"+formatString, optMsg[i], " "));
          } 
          // Every entry ends in a newline, so the returned block ends with one, and printed
          // through println it leaves a blank line after the definitions.
          msgBuf.append(desMsg[i]).append("\n");       
      }
      return msgBuf.toString();       
    }
    
    /**
     * Lookup used by all field initializers; it depends on msgBndl being set first.
     */
    private String getMsg(MessageKey key)
    {
        return msgBndl.getMessage(key, false);
    }
    
    /**
     * Top-level usage lines printed by usage().
     */
    private  String[]  syntax4UsageGHCTL = {
    getMsg(PrCgMsgID.USAGE_GHCTL),
    getMsg(PrCgMsgID.USAGE_GHCTL_VERB),
    getMsg(PrCgMsgID.USAGE_GHCTL_NOUN),
    getMsg(PrCgMsgID.USAGE_GHCTL_DETAIL),
    getMsg(PrCgMsgID.USAGE_GHCTL_HELPER)
    };
    
    /**
     * Full command list printed by ghctl_syntax, one usage line per command; it is kept apart from
     * the per-verb arrays, so adding a command to one list does not add it to the other.
     */
    private  String[]  syntax4List = {
    getMsg(PrCgMsgID.USAGE_CLIENT_ADD),
    getMsg(PrCgMsgID.USAGE_ROLE_ADD),
    getMsg(PrCgMsgID.USAGE_IMAGE_ADD),
    getMsg(PrCgMsgID.USAGE_SERIES_ADD),
    getMsg(PrCgMsgID.USAGE_WORKINGCOPY_ADD),
    getMsg(PrCgMsgID.USAGE_DATABASE_ADD),
    getMsg(PrCgMsgID.USAGE_CLIENT_QUERY),
    getMsg(PrCgMsgID.USAGE_ROLE_QUERY),
    getMsg(PrCgMsgID.USAGE_SERVER_QUERY),
    getMsg(PrCgMsgID.USAGE_IMAGE_QUERY),
    getMsg(PrCgMsgID.USAGE_SERIES_QUERY),
    getMsg(PrCgMsgID.USAGE_WORKINGCOPY_QUERY),
    getMsg(PrCgMsgID.USAGE_IMAGE_IMPORT),
    getMsg(PrCgMsgID.USAGE_CLIENT_EXPORT),
    getMsg(PrCgMsgID.USAGE_CLIENT_DELETE),
    getMsg(PrCgMsgID.USAGE_IMAGE_DELETE),
    getMsg(PrCgMsgID.USAGE_ROLE_DELETE),
    getMsg(PrCgMsgID.USAGE_SERIES_DELETE),
    getMsg(PrCgMsgID.USAGE_USER_DELETE),
    getMsg(PrCgMsgID.USAGE_WORKINGCOPY_DELETE),
    getMsg(PrCgMsgID.USAGE_DATABASE_DELETE),
    getMsg(PrCgMsgID.USAGE_IMAGE_PROMOTE),
    getMsg(PrCgMsgID.USAGE_SERIES_INSERTIMAGE),
    getMsg(PrCgMsgID.USAGE_SERIES_DELETEIMAGE),
    getMsg(PrCgMsgID.USAGE_IMAGE_ALLOW),
    getMsg(PrCgMsgID.USAGE_IMAGE_DISALLOW),
    getMsg(PrCgMsgID.USAGE_CLIENT_MODIFY),
    getMsg(PrCgMsgID.USAGE_ROLE_GRANT),
    getMsg(PrCgMsgID.USAGE_ROLE_REVOKE),
    getMsg(PrCgMsgID.USAGE_MOVE_DATABASE) 
   };
    
    /**
     * Pair arrays share one layout: purpose line, usage line, then one aligned definition block
     * from getDefineMsg. Each name is syntax4 plus verb plus noun, and printSyntax(verb, noun)
     * finds it by that exact name, so renaming a field breaks the help for that pair.
     */
    private String[] syntax4adddiskgroup = {
    getMsg(PrCgMsgID.ADD_DISKGROUP_PURPOSE),
    getMsg(PrCgMsgID.USAGE_DISKGROUP_ADD),
    getDefineMsg(PrCgMsgID.DEFINE_DISKGROUP_NAME)
    }; 
    
    private String[] syntax4addclient = {
    getMsg(PrCgMsgID.ADD_CLIENT_PURPOSE),
    getMsg(PrCgMsgID.USAGE_CLIENT_ADD),
    getDefineMsg(PrCgMsgID.DEFINE_CLIENT_NAME, 
                 PrCgMsgID.DEFINE_CLIENT_TOBLOB, 
                 PrCgMsgID.DEFINE_CLIENT_MAPROLES)
    }; 
    
    private String[] syntax4addrole = {
    getMsg(PrCgMsgID.ADD_ROLE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_ROLE_ADD),
    getDefineMsg(PrCgMsgID.DEFINE_ROLE_NAME, 
                 PrCgMsgID.DEFINE_ROLE_HASROLES)
    };
    
    private String[] syntax4addimage = {
    getMsg(PrCgMsgID.ADD_IMAGE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_IMAGE_ADD),
    getDefineMsg(PrCgMsgID.DEFINE_IMAGE_NAME, 
                 PrCgMsgID.DEFINE_WORKINGCOPY_NAME, 
                 PrCgMsgID.DEFINE_SERIES_NAME, 
                 PrCgMsgID.DEFINE_STATE_NAME) 
    };

    private String[] syntax4addseries = {
    getMsg(PrCgMsgID.ADD_SERIES_PURPOSE),
    getMsg(PrCgMsgID.USAGE_SERIES_ADD),
    getDefineMsg(PrCgMsgID.DEFINE_SERIES_NAME, 
                 PrCgMsgID.DEFINE_IMAGE_NAME) 
    };
    
    /**
     * The definitions print in the listed order and share one option column width, so adding a
     * long option widens the column for the whole block.
     */
    private String[] syntax4addworkingcopy = {
    getMsg(PrCgMsgID.ADD_WORKINGCOPY_PURPOSE),
    getMsg(PrCgMsgID.USAGE_WORKINGCOPY_ADD),
    getDefineMsg(PrCgMsgID.DEFINE_WC_WORKINGCOPY_NAME, 
                 PrCgMsgID.DEFINE_WC_IMAGE_NAME ,
                 PrCgMsgID.DEFINE_ORACLEBASE_OPTION,
                 PrCgMsgID.DEFINE_WC_PATH_LOCATION, 
                 PrCgMsgID.DEFINE_STORAGE_TYPE,
                 PrCgMsgID.DEFINE_USER_NAME,
                 PrCgMsgID.DEFINE_DBNAME_OPTION,
                 PrCgMsgID.DEFINE_DBTYPE_OPTION,
                 PrCgMsgID.DEFINE_ADD_WCOPY_STORAGE,
                 PrCgMsgID.DEFINE_ADD_WCOPY_TEMPLATE,
                 PrCgMsgID.DEFINE_ADD_WCOPY_NODE,
                 PrCgMsgID.DEFINE_ADD_WCOPY_SRVPOOL,
                 PrCgMsgID.DEFINE_ADD_WCOPY_NEWPOOL,
                 PrCgMsgID.DEFINE_ADD_WCOPY_CARDINALITY,
                 PrCgMsgID.DEFINE_ADD_WCOPY_PQPOOL,
                 PrCgMsgID.DEFINE_ADD_WCOPY_NEWPQPOOL,
                 PrCgMsgID.DEFINE_ADD_WCOPY_PQCARDINALITY,
                 PrCgMsgID.DEFINE_CONTAINER_DB_OPTION,
                 PrCgMsgID.DEFINE_PDB_PREFIX_OPTION,
                 PrCgMsgID.DEFINE_PDB_COUNT_OPTION,
                 PrCgMsgID.DEFINE_CLIENT_NAME,
                 PrCgMsgID.DEFINE_IGNORE_OPTION)
    };
    
    private String[] syntax4adddatabase = {
    getMsg(PrCgMsgID.ADD_DATABASE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_DATABASE_ADD),
    getDefineMsg(PrCgMsgID.DEFINE_WORKINGCOPY_NAME, 
                 PrCgMsgID.DEFINE_DBNAME_OPTION ,
                 PrCgMsgID.DEFINE_ADD_WCOPY_STORAGE,
                 PrCgMsgID.DEFINE_ADD_WCOPY_NODE,
                 PrCgMsgID.DEFINE_ADD_WCOPY_SRVPOOL,
                 PrCgMsgID.DEFINE_ADD_WCOPY_NEWPOOL,
                 PrCgMsgID.DEFINE_ADD_WCOPY_CARDINALITY,
                 PrCgMsgID.DEFINE_ADD_WCOPY_PQPOOL,
                 PrCgMsgID.DEFINE_ADD_WCOPY_NEWPQPOOL,
                 PrCgMsgID.DEFINE_ADD_WCOPY_PQCARDINALITY,
                 PrCgMsgID.DEFINE_DBTYPE_OPTION,
                 PrCgMsgID.DEFINE_ADD_WCOPY_TEMPLATE,
                 PrCgMsgID.DEFINE_CONTAINER_DB_OPTION,
                 PrCgMsgID.DEFINE_PDB_PREFIX_OPTION,
                 PrCgMsgID.DEFINE_PDB_COUNT_OPTION) 
    };
    
    private String[] syntax4patchworkingcopy = {
    getMsg(PrCgMsgID.PATCH_WORKINGCOPY_PURPOSE),
    getMsg(PrCgMsgID.USAGE_WORKINGCOPY_PATCH),
    getDefineMsg(PrCgMsgID.DEFINE_WC_WORKINGCOPY_NAME, 
                 PrCgMsgID.DEFINE_WC_OLDWORKINGCOPY_NAME ,
                 PrCgMsgID.DEFINE_WC_IMAGE_NAME ,
                 PrCgMsgID.DEFINE_ORACLEBASE_OPTION,
                 PrCgMsgID.DEFINE_WC_PATH_LOCATION, 
                 PrCgMsgID.DEFINE_DBNAME_OPTION, 
                 PrCgMsgID.DEFINE_CLIENT_NAME) 
    };
    
    private String[] syntax4movedatabase = {
    getMsg(PrCgMsgID.MOVE_DATABASE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_MOVE_DATABASE),
    getDefineMsg(PrCgMsgID.DEFINE_WC_OLDWORKINGCOPY_NAME, 
                 PrCgMsgID.DEFINE_MOVDB_SOURCEHOME_PATH ,
                 PrCgMsgID.DEFINE_ORACLEBASE_OPTION,
                 PrCgMsgID.DEFINE_CLIENT_NAME,
                 PrCgMsgID.DEFINE_WC_NEWWORKINGCOPY_NAME, 
                 PrCgMsgID.DEFINE_DBNAME_OPTION, 
                 PrCgMsgID.DEFINE_NONROLLING_OPTION,
                 PrCgMsgID.DEFINE_WC_IMAGE_NAME ,
                 PrCgMsgID.DEFINE_PATCHED_WC_PATH_LOCATION) 
    };
    
    private String[] syntax4queryclient = {
    getMsg(PrCgMsgID.QUERY_CLIENT_PURPOSE),
    getMsg(PrCgMsgID.USAGE_CLIENT_QUERY),
    getDefineMsg(PrCgMsgID.DEFINE_CLIENT_NAME)
    };
    
    private String[] syntax4queryrole = {
    getMsg(PrCgMsgID.QUERY_ROLE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_ROLE_QUERY),
    getDefineMsg(PrCgMsgID.DEFINE_ROLE_NAME)
    };
 
    /**
     * No definition block here, so only the purpose and usage lines print.
     */
    private String[] syntax4queryserver = {
    getMsg(PrCgMsgID.QUERY_SERVER_PURPOSE),
    getMsg(PrCgMsgID.USAGE_SERVER_QUERY)
    };
    
    private String[] syntax4queryimage = {
    getMsg(PrCgMsgID.QUERY_IMAGE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_IMAGE_QUERY),
    getDefineMsg(PrCgMsgID.DEFINE_IMAGE_NAME, 
                 PrCgMsgID.DEFINE_IMAGE_DBTEMPLATE_OPTION,
                 PrCgMsgID.DEFINE_HOME_TYPE, 
                 PrCgMsgID.DEFINE_DBVERSION, 
                 PrCgMsgID.DEFINE_PLATFORM) 
    }; 
    
    private String[] syntax4queryseries = {
    getMsg(PrCgMsgID.QUERY_SERIES_PURPOSE),
    getMsg(PrCgMsgID.USAGE_SERIES_QUERY),
    getDefineMsg(PrCgMsgID.DEFINE_SERIES_NAME, 
                 PrCgMsgID.DEFINE_IMAGE_NAME) 
    };

    private String[] syntax4queryworkingcopy = {
    getMsg(PrCgMsgID.QUERY_WORKINGCOPY_PURPOSE),
    getMsg(PrCgMsgID.USAGE_WORKINGCOPY_QUERY),
    getDefineMsg(PrCgMsgID.DEFINE_WORKINGCOPY_NAME, 
                 PrCgMsgID.DEFINE_IMAGE_NAME,
                 PrCgMsgID.DEFINE_CLIENT_NAME)  
    };
    
    private String[] syntax4importimage = {
    getMsg(PrCgMsgID.IMPORT_IMAGE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_IMAGE_IMPORT),
    getDefineMsg(PrCgMsgID.DEFINE_IMAGE_NAME, 
                 PrCgMsgID.DEFINE_IMAGE_IMPORT_PATH_LOCATION, 
                 PrCgMsgID.DEFINE_HOME_TYPE, 
                 PrCgMsgID.DEFINE_OWNER_OPTION, 
                 PrCgMsgID.DEFINE_STATE_NAME) 
    };
    
    private String[] syntax4exportclient = {
    getMsg(PrCgMsgID.EXPORT_CLIENT_PURPOSE),
    getMsg(PrCgMsgID.USAGE_CLIENT_EXPORT),
    getDefineMsg(PrCgMsgID.DEFINE_CLIENT_NAME, 
                 PrCgMsgID.DEFINE_IMPORT_CLIENTDATA) 
    };
    
    private String[] syntax4exportimage = {
    getMsg(PrCgMsgID.EXPORT_IMAGE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_IMAGE_EXPORT),
    getDefineMsg(PrCgMsgID.DEFINE_IMAGE_NAME, 
                 PrCgMsgID.DEFINE_PATH_LOCATION) 
    }; 
 
    private String[] syntax4exportworkingcopy = {
    getMsg(PrCgMsgID.EXPORT_WORKINGCOPY_PURPOSE),
    getMsg(PrCgMsgID.USAGE_WORKINGCOPY_EXPORT),
    getDefineMsg(PrCgMsgID.DEFINE_WORKINGCOPY_NAME, 
                 PrCgMsgID.DEFINE_WORKINGCOPY_PATH_LOCATION) 
    }; 
    
    private String[] syntax4deleteclient = {
    getMsg(PrCgMsgID.DELETE_CLIENT_PURPOSE),
    getMsg(PrCgMsgID.USAGE_CLIENT_DELETE),
    getDefineMsg(PrCgMsgID.DEFINE_CLIENT_NAME,
                 PrCgMsgID.DEFINE_REMOVE_CLIENT_FORCE_OPTION ) 
    }; 
 
    private String[] syntax4deleterole = {
    getMsg(PrCgMsgID.DELETE_ROLE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_ROLE_DELETE),
    getDefineMsg(PrCgMsgID.DEFINE_ROLE_NAME) 
    }; 
    
    private String[] syntax4deleteimage = {
    getMsg(PrCgMsgID.DELETE_IMAGE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_IMAGE_DELETE),
    getDefineMsg(PrCgMsgID.DEFINE_IMAGE_NAME) 
    }; 

    private String[] syntax4deleteseries = {
    getMsg(PrCgMsgID.DELETE_SERIES_PURPOSE),
    getMsg(PrCgMsgID.USAGE_SERIES_DELETE),
    getDefineMsg(PrCgMsgID.DEFINE_SERIES_NAME,
                 PrCgMsgID.DEFINE_FORCE_OPTION) 
    }; 
    
    private String[] syntax4deleteworkingcopy = {
    getMsg(PrCgMsgID.DELETE_WORKINGCOPY_PURPOSE),
    getMsg(PrCgMsgID.USAGE_WORKINGCOPY_DELETE),
    getDefineMsg(PrCgMsgID.DEFINE_WORKINGCOPY_NAME,
                 PrCgMsgID.DEFINE_REMOVE_DB_FORCE_OPTION) 
    }; 

    private String[] syntax4deletedatabase = {
    getMsg(PrCgMsgID.DELETE_DATABASE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_DATABASE_DELETE),
    getDefineMsg(PrCgMsgID.DEFINE_WORKINGCOPY_NAME,
                 PrCgMsgID.DEFINE_DBNAME_DEL_OPT) 
    }; 
    
    private String[] syntax4deleteuser = {
    getMsg(PrCgMsgID.DELETE_USER_PURPOSE),
    getMsg(PrCgMsgID.USAGE_USER_DELETE),
    getDefineMsg(PrCgMsgID.DEFINE_USERNAME, 
                 PrCgMsgID.DEFINE_CLIENT_NAME) 
    }; 
   
    private String[] syntax4promoteimage = {
    getMsg(PrCgMsgID.PROMOTE_IMAGE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_IMAGE_PROMOTE), 
    getDefineMsg(PrCgMsgID.DEFINE_IMAGE_NAME, 
                 PrCgMsgID.DEFINE_STATE_NAME) 
    }; 
    
    private String[] syntax4insertimageseries = {
    getMsg(PrCgMsgID.INSERTIMAGE_SERIES_PURPOSE),
    getMsg(PrCgMsgID.USAGE_SERIES_INSERTIMAGE), 
    getDefineMsg(PrCgMsgID.DEFINE_SERIES_NAME, 
                 PrCgMsgID.DEFINE_IMAGE_NAME,
                 PrCgMsgID.DEFINE_BEFORE_IMAGE_NAME) 
    }; 
    
    /**
     * Named for verb deleteimage and noun series; the name syntax4deleteimage is already the
     * delete-and-image pair, which is why the verb-only arrays for insertimage and deleteimage
     * carry a verb suffix.
     */
    private String[] syntax4deleteimageseries = {
    getMsg(PrCgMsgID.DELETEIMAGE_SERIES_PURPOSE),
    getMsg(PrCgMsgID.USAGE_SERIES_DELETEIMAGE),  
    getDefineMsg(PrCgMsgID.DEFINE_SERIES_NAME, 
                 PrCgMsgID.DEFINE_IMAGE_NAME) 
    }; 
    
    private String[] syntax4allowimage = {
    getMsg(PrCgMsgID.ALLOW_IMAGE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_IMAGE_ALLOW),   
    getDefineMsg(PrCgMsgID.DEFINE_IMAGE_NAME, 
                 PrCgMsgID.DEFINE_USERNAME, 
                 PrCgMsgID.DEFINE_CLIENT_NAME,
                 PrCgMsgID.DEFINE_ROLE_NAME) 
    }; 
    
    private String[] syntax4disallowimage = {
    getMsg(PrCgMsgID.DISALLOW_IMAGE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_IMAGE_DISALLOW),   
    getDefineMsg(PrCgMsgID.DEFINE_IMAGE_NAME, 
                 PrCgMsgID.DEFINE_USERNAME, 
                 PrCgMsgID.DEFINE_CLIENT_NAME,
                 PrCgMsgID.DEFINE_ROLE_NAME) 
    }; 
    
    private String[] syntax4grantrole = {
    getMsg(PrCgMsgID.GRANT_ROLE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_ROLE_GRANT), 
    getDefineMsg(PrCgMsgID.DEFINE_ROLE_NAME, 
                 PrCgMsgID.DEFINE_CLIENT_NAME, 
                 PrCgMsgID.DEFINE_USER_NAME,
                 PrCgMsgID.DEFINE_GRANTEE_OPTION,
                 PrCgMsgID.DEFINE_CLIENT_MAPROLES)  
    }; 
    
    private String[] syntax4revokerole = {
    getMsg(PrCgMsgID.REVOKE_ROLE_PURPOSE),
    getMsg(PrCgMsgID.USAGE_ROLE_REVOKE),
    getDefineMsg(PrCgMsgID.DEFINE_ROLE_NAME, 
                 PrCgMsgID.DEFINE_CLIENT_NAME, 
                 PrCgMsgID.DEFINE_USER_NAME,
                 PrCgMsgID.DEFINE_GRANTEE_OPTION,
                 PrCgMsgID.DEFINE_CLIENT_MAPROLES) 
    }; 
    
    private String[] syntax4modifyclient = {
    getMsg(PrCgMsgID.MODIFY_CLIENT_PURPOSE),
    getMsg(PrCgMsgID.USAGE_CLIENT_MODIFY),
    getDefineMsg(PrCgMsgID.DEFINE_CLIENT_NAME, 
                 PrCgMsgID.DEFINE_ENABLED_OPTION, 
                 PrCgMsgID.DEFINE_CLIENT_MAPROLES,
                 PrCgMsgID.DEFINE_PASSWORD_OPTION)  
    }; 

  /**
   * The nfshome arrays are reached with the noun nfshome, while their message keys use FILESYSTEM.
   */
  private String[] syntax4modifynfshome = {
  getMsg(PrCgMsgID.MODIFY_FILESYSTEM_PURPOSE),
  getMsg(PrCgMsgID.USAGE_FILESYSTEM_MODIFY),
  getDefineMsg(PrCgMsgID.DEFINE_MOUNTPOINT_PATH,
               PrCgMsgID.DEFINE_EXPORT_SERVER,
               PrCgMsgID.DEFINE_EXPORT_PATH,
               PrCgMsgID.DEFINE_MOUNTOPTIONS)
  };
  
    private String[] syntax4startnfshome = {
    getMsg(PrCgMsgID.START_FILESYSTEM_PURPOSE),
    getMsg(PrCgMsgID.USAGE_FILESYSTEM_START),
    getDefineMsg(PrCgMsgID.DEFINE_MOUNTPOINT_PATH, PrCgMsgID.DEFINE_FS_START_NODE)
    };

    private String[] syntax4stopnfshome = {
    getMsg(PrCgMsgID.STOP_FILESYSTEM_PURPOSE),
    getMsg(PrCgMsgID.USAGE_FILESYSTEM_STOP),
    getDefineMsg(PrCgMsgID.DEFINE_MOUNTPOINT_PATH, PrCgMsgID.DEFINE_FS_STOP_NODE,
                                                 PrCgMsgID.DEFINE_STOP_FORCE_OPTION)
    };

    private String[] syntax4removenfshome = {
    getMsg(PrCgMsgID.REMOVE_FILESYSTEM_PURPOSE),
    getMsg(PrCgMsgID.USAGE_FILESYSTEM_REMOVE),
    getDefineMsg(PrCgMsgID.DEFINE_MOUNTPOINT_PATH,
                 PrCgMsgID.DEFINE_FORCE_OPTION)
    };

    private String[] syntax4querynfshome = {
    getMsg(PrCgMsgID.QUERY_FILESYSTEM_PURPOSE),
    getMsg(PrCgMsgID.USAGE_FILESYSTEM_QUERY),
    getDefineMsg(PrCgMsgID.DEFINE_MOUNTPOINT_PATH)
    };

    private String[] syntax4statusnfshome = {
    getMsg(PrCgMsgID.STATUS_FILESYSTEM_PURPOSE),
    getMsg(PrCgMsgID.USAGE_FILESYSTEM_STATUS),
    getDefineMsg(PrCgMsgID.DEFINE_MOUNTPOINT_PATH)
};
    
  private String[] syntax4removediskgroup = {
  getMsg(PrCgMsgID.REMOVE_DISKGROUP_PURPOSE),
  getMsg(PrCgMsgID.USAGE_DISKGROUP_REMOVE),
  getDefineMsg(PrCgMsgID.DEFINE_DISKGROUP_NAME)
    }; 
    
  private String[] syntax4queryuser = {
    getMsg(PrCgMsgID.QUERY_USER_PURPOSE),
    getMsg(PrCgMsgID.USAGE_QUERY_USER),
    getDefineMsg(PrCgMsgID.DEFINE_USERNAME_QUERY, 
                 PrCgMsgID.DEFINE_CLIENT_NAME,
                 PrCgMsgID.DEFINE_ROLE_NAME)  
    };

    /**
     * Verb-only arrays hold the usage line of each command for that verb; printSyntax(verb) finds
     * them as syntax4 plus the verb.
     */
    private String[] syntax4add = {    
    getMsg(PrCgMsgID.USAGE_CLIENT_ADD),
    getMsg(PrCgMsgID.USAGE_ROLE_ADD),
    getMsg(PrCgMsgID.USAGE_IMAGE_ADD), 
    getMsg(PrCgMsgID.USAGE_SERIES_ADD),
    getMsg(PrCgMsgID.USAGE_WORKINGCOPY_ADD),
    getMsg(PrCgMsgID.USAGE_DATABASE_ADD)
    };
    
    /**
     * Includes the user query line, which syntax4List leaves out.
     */
    private String[] syntax4query = {    
    getMsg(PrCgMsgID.USAGE_CLIENT_QUERY),
    getMsg(PrCgMsgID.USAGE_ROLE_QUERY),
    getMsg(PrCgMsgID.USAGE_SERVER_QUERY),
    getMsg(PrCgMsgID.USAGE_IMAGE_QUERY),
    getMsg(PrCgMsgID.USAGE_SERIES_QUERY),
    getMsg(PrCgMsgID.USAGE_QUERY_USER),
    getMsg(PrCgMsgID.USAGE_WORKINGCOPY_QUERY) 
    };
    
    private String[] syntax4delete = {
    getMsg(PrCgMsgID.USAGE_CLIENT_DELETE),    
    getMsg(PrCgMsgID.USAGE_IMAGE_DELETE),
    getMsg(PrCgMsgID.USAGE_ROLE_DELETE),
    getMsg(PrCgMsgID.USAGE_WORKINGCOPY_DELETE),
    getMsg(PrCgMsgID.USAGE_USER_DELETE),
    getMsg(PrCgMsgID.USAGE_DATABASE_DELETE),
    getMsg(PrCgMsgID.USAGE_SERIES_DELETE)
    };
    
    private String[] syntax4import = {    
    getMsg(PrCgMsgID.USAGE_IMAGE_IMPORT)
    };
    
    private String[] syntax4export = {    
    getMsg(PrCgMsgID.USAGE_CLIENT_EXPORT)
    };
      
    private String[] syntax4promote = {    
    getMsg(PrCgMsgID.USAGE_IMAGE_PROMOTE)
    };
      
    /**
     * printSyntax(verb) appends verb for insertimage and deleteimage, so these two names must keep
     * the suffix.
     */
    private String[] syntax4insertimageverb = {    
    getMsg(PrCgMsgID.USAGE_SERIES_INSERTIMAGE)  
    };
    
    /**
     * Without the suffix, verb deleteimage would resolve to syntax4deleteimage, the
     * delete-and-image pair array.
     */
    private String[] syntax4deleteimageverb = {    
    getMsg(PrCgMsgID.USAGE_SERIES_DELETEIMAGE)
    };
      
    private String[] syntax4subscribe = {    
    getMsg(PrCgMsgID.USAGE_SERIES_SUBSCRIBE)
    };
    
    private String[] syntax4unsubscribe = {    
    getMsg(PrCgMsgID.USAGE_SERIES_UNSUBSCRIBE)
    };
    
    private String[] syntax4allow = {    
    getMsg(PrCgMsgID.USAGE_IMAGE_ALLOW)
    };
    
    private String[] syntax4disallow = {    
    getMsg(PrCgMsgID.USAGE_IMAGE_DISALLOW)
    };
    
    private String[] syntax4modify = {    
    getMsg(PrCgMsgID.USAGE_CLIENT_MODIFY)
    }; 

    private String[] syntax4grant = {
    getMsg(PrCgMsgID.USAGE_ROLE_GRANT)
    }; 
    
    private String[] syntax4revoke = {
    getMsg(PrCgMsgID.USAGE_ROLE_REVOKE)
    };   
    
    /**
     * Reached with verb move; the pair array for move and database is syntax4movedatabase.
     */
    private String[] syntax4move = {
    getMsg(PrCgMsgID.USAGE_MOVE_DATABASE)
    };

    /**
     * Prints the whole command list, one usage line per entry.
     */
    void print_ghctl_syntax() {
        printSyntaxSet(syntax4List);
    }

    /**
     * Prints the entries in array order; null or blank entries are dropped by msg.
     */
    private void printSyntaxSet(String[] msgNo) {
        for (int i=0; i<msgNo.length; i++)
            msg(msgNo[i]);
    }

/**
 * Prints the top-level usage lines through the shared instance.
 */
public static void usage() {
    // create the object
    if(m_output == null)
        m_output = new Output();
    
    m_output.printSyntaxSet(m_output.syntax4UsageGHCTL);

}

/**
 * Prints the lines for one verb; an unknown verb prints nothing and raises no error, because the
 * lookup scans the fields instead of asking for one by name.
 */
public static void syntax(String verb) throws GHCTLException {
    // create the object
    if(m_output == null)
        m_output = new Output();
    
    m_output.printSyntax(verb);
}

/**
 * verb must be non-null, since equals is called on it before anything else.
 */
void printSyntax(String verb) throws GHCTLException {
    Trace.out("Printing syntax for ..." + verb);
    // The class is found by this literal name, so moving or renaming the class makes Class.forName
    // fail, which surfaces as an internal error.
    String clsName = "oracle.cluster.gridhome.ghctl.Output";
    String fldStr = null;
    try {
        // the syntax arrays are looked up by field name
        if((verb.equals("insertimage")) || (verb.equals("deleteimage")))
            fldStr = "syntax4" + verb +"verb";
        else
            fldStr = "syntax4" + verb;
        Class cls = Class.forName(clsName);
        // Scanning every declared field means a verb with no array matches nothing and the loop
        // ends quietly; names compare exactly, case included.
        Field [] fieldlist = cls.getDeclaredFields();
        for(Field fld : fieldlist) {
           String fldName = fld.getName();
           if (fldName.equals(fldStr)) {
                // The arrays are private, so access checks are turned off before reading.
                fld.setAccessible(true);
                // Reads from a fresh instance, so every field initializer and message lookup runs
                // again for this call; the cast holds because each syntax4 field is a String
                // array.
                String [] syntaxArray = (String[])fld.get(new Output());
                printSyntaxSet(syntaxArray);
           }
        }
    }
    catch (ClassNotFoundException cle) {
        Trace.out("Class "+clsName+"does not exist");
        // Failures are logged and turned into a GHCTLException carrying the bundle's internal
        // error message.
        throw new GHCTLException(msgBndl.getMessage(PrCgMsgID.INTERNAL_ERROR, true));
    }
    catch (IllegalAccessException iae) {
        Trace.out("Output: printSytax(String verb) method does not "+ "have access to class " + clsName);
        throw new GHCTLException(msgBndl.getMessage(PrCgMsgID.INTERNAL_ERROR, true));
    }
    
} 


/**
 * Prints the help for one verb and noun pair through the shared instance.
 */
public static void syntax(String verb, String noun) throws GHCTLException {
    if(m_output == null) 
     m_output = new Output();
    
    m_output.printSyntax(verb, noun);     
}

void printSyntax(String verb, String noun) throws GHCTLException {
    Trace.out("Printing syntax..");
    String clsName = "oracle.cluster.gridhome.ghctl.Output";
    // Words join with no separator: verb add with noun client gives syntax4addclient, and verb
    // delete with noun image gives syntax4deleteimage.
    String fieldName = "syntax4"+verb+noun;
    try {
        Class cls = Class.forName(clsName);
        // Unlike the verb-only path, a missing field here raises NoSuchFieldException, which
        // becomes an internal error.
        Field fld = cls.getDeclaredField(fieldName);
        fld.setAccessible(true);
        // Same fresh-instance read as the verb-only path.
        String [] syntaxArray = (String[])fld.get(new Output());
        printSyntaxSet(syntaxArray);
    }
    catch (ClassNotFoundException cle) {
        Trace.out("Class "+clsName+"does not exist");
        throw new GHCTLException(msgBndl.getMessage(PrCgMsgID.INTERNAL_ERROR, true));
    }
    catch (IllegalAccessException iae) {
        Trace.out("Output: printSytax(String verb, String noun) method does not "+ "have access to class " + clsName);
        throw new GHCTLException(msgBndl.getMessage(PrCgMsgID.INTERNAL_ERROR, true));
    }
    catch (NoSuchFieldException nfe) {
        Trace.out("Output: Field "+ fieldName+"does not exist");
        throw new GHCTLException(msgBndl.getMessage(PrCgMsgID.INTERNAL_ERROR, true));
    }

}

/**
 * Prints the full command list held in syntax4List.
 */
public static void ghctl_syntax() {
    if(m_output == null)
        m_output = new Output();
    
    m_output.print_ghctl_syntax();
}

/**
 * Prints one line and flushes; null, empty and whitespace-only strings print nothing. Text prints
 * untrimmed, so definition blocks keep their indent.
 */
static void msg(String msgStr) {
    if ( (msgStr != null) && (msgStr.trim().length()>0) ){
       m_ps.println(msgStr);
       m_ps.flush();
    }
}

/**
 * Prints key=value only when both parts hold non-blank text: key A with value 1 prints A=1, and if
 * either is null or blank nothing prints.
 */
static void msg(String envKey, String envValue) {
    if ( (envKey != null) && (envKey.trim().length()>0) &&
         (envValue != null) && (envValue.trim().length()>0) ){
       m_ps.println(envKey + "=" + envValue);
       m_ps.flush();
    }
}
}
