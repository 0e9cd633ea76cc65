/*
 * Stand-in for the outside grid home factory: the cluster type is read from the environment
 * variable GHCTL_CLUSTER_TYPE (GHS or GHC).
 */
package oracle.cluster.gridhome;

import oracle.cluster.common.SoftwareModuleException;

public class GridHomeFactory
{
	public static GridHomeFactory getInstance() throws SoftwareModuleException
	{
		return new GridHomeFactory();
	}

	public GHContainerType getGridHomeClusterType() throws SoftwareModuleException
	{
		String type = System.getenv("GHCTL_CLUSTER_TYPE");
		for (GHContainerType containerType : GHContainerType.values()) {
			if (containerType.name().equals(type))
				return containerType;
		}
		throw new SoftwareModuleException("GHCTL_CLUSTER_TYPE is \"" + type + "\", not GHS or GHC");
	}
}
