/*
 * Stand-in for the outside cluster command: every node is this machine, so each check looks
 * at the local path and reports the same result for every node it is given.
 */
package oracle.ops.mgmt.cluster;

import java.io.File;
import java.util.HashMap;

public class ClusterCmd
{
	/** Status 1 on each node where the path is not an existing directory; the type is not used. */
	public void pathExists(String[] nodes, String path, int type)
			throws ClusterException, ClusterOperationException
	{
		if (path == null)
			throw new ClusterException("No path to check");
		check(nodes, new File(path).isDirectory(), 1);
	}

	/** Status 2 on each node where the directory is not writable. */
	public void isDirWritable(String[] nodes, String path) throws ClusterOperationException
	{
		check(nodes, new File(path).canWrite(), 2);
	}

	private void check(String[] nodes, boolean passed, int failStatus) throws ClusterOperationException
	{
		if (passed)
			return;
		HashMap<String, Integer> status = new HashMap<String, Integer>();
		for (String node : nodes)
			status.put(node, failStatus);
		throw new ClusterOperationException(status);
	}
}
