/*
 * Stand-in for the outside exception of a cluster command that failed on some nodes: it holds
 * the status of each node that the command ran on.
 */
package oracle.ops.mgmt.cluster;

import java.util.Map;

public class ClusterOperationException extends Exception
{
	private Map<String, Integer> m_status;

	public ClusterOperationException(Map<String, Integer> status)
	{
		super("The operation failed on nodes " + status.keySet());
		m_status = status;
	}

	public int getStatus(String node) throws NoSuchNodeException
	{
		Integer status = m_status.get(node);
		if (status == null)
			throw new NoSuchNodeException("The operation did not run on node " + node);
		return status;
	}
}
