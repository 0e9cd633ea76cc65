/*
 * Stand-in for the outside exception of the operating system user checks.
 */
package oracle.ops.mgmt.has;

public class UtilException extends Exception
{
	public UtilException(String msg)
	{
		super(msg);
	}
}
