/*
 * Stand-in for the outside exception of a node that a cluster command did not run on.
 */
package oracle.ops.mgmt.cluster;

public class NoSuchNodeException extends Exception
{
	public NoSuchNodeException(String msg)
	{
		super(msg);
	}
}
