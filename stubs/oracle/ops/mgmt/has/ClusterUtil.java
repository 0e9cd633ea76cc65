/*
 * Stand-in for the outside cluster utilities: the active nodes come from the environment
 * variable GHCTL_ACTIVE_NODES (a comma list), by default this host's name; host names are
 * resolved by the system's resolver.
 */
package oracle.ops.mgmt.has;

import java.net.InetAddress;
import java.net.UnknownHostException;

public class ClusterUtil
{
	public String[] getActiveNodes() throws ClusterUtilException
	{
		String nodes = System.getenv("GHCTL_ACTIVE_NODES");
		if (nodes != null)
			return nodes.split(",");
		try {
			return new String[] { InetAddress.getLocalHost().getHostName() };
		} catch (UnknownHostException e) {
			throw new ClusterUtilException("Cannot find the name of this host: " + e.getMessage());
		}
	}

	public String getHostName(String name) throws ClusterUtilException
	{
		try {
			return InetAddress.getByName(name).getHostName();
		} catch (UnknownHostException e) {
			throw new ClusterUtilException("Cannot resolve the host name " + name);
		}
	}
}
