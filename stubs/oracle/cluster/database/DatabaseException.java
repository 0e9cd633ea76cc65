/*
 * Stand-in for the outside exception of a database name that breaks the naming rules.
 */
package oracle.cluster.database;

public class DatabaseException extends Exception
{
	public DatabaseException(String msg)
	{
		super(msg);
	}
}
