/*
 * Stand-in for the outside database factory: the naming rule of a database name.
 */
package oracle.cluster.database;

public class DatabaseFactory
{
	/**
	 * A name starts with a letter, goes on with letters, digits, "_", "$" and "#", and is at
	 * most 30 characters long. The flag is not used here.
	 */
	public static void validateName(String name, boolean flag) throws DatabaseException
	{
		if (!name.matches("[A-Za-z][A-Za-z0-9_$#]{0,29}"))
			throw new DatabaseException("Invalid database name \"" + name + "\": it must start with a letter, "
					+ "hold only letters, digits, _, $ and #, and be at most 30 characters long");
	}
}
