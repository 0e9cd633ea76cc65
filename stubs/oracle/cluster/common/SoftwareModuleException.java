/*
 * Stand-in for the outside exception that the grid home factory throws.
 */
package oracle.cluster.common;

public class SoftwareModuleException extends Exception
{
	public SoftwareModuleException(String msg)
	{
		super(msg);
	}
}
