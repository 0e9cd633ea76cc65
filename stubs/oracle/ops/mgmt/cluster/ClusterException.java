/*
 * Stand-in for the outside exception of a cluster command that cannot check at all.
 */
package oracle.ops.mgmt.cluster;

public class ClusterException extends Exception
{
	public ClusterException(String msg)
	{
		super(msg);
	}
}
