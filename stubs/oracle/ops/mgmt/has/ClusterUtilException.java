/*
 * Stand-in for the outside exception of the host name and node look-ups.
 */
package oracle.ops.mgmt.has;

public class ClusterUtilException extends Exception
{
	public ClusterUtilException(String msg)
	{
		super(msg);
	}
}
