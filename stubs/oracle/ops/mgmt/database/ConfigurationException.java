/*
 * Stand-in for the outside exception of a version text that does not parse.
 */
package oracle.ops.mgmt.database;

public class ConfigurationException extends Exception
{
	public ConfigurationException(String msg)
	{
		super(msg);
	}
}
