/*
 * Stand-in for the outside cluster type: a grid home server (GHS) or a grid home client (GHC).
 */
package oracle.cluster.gridhome;

public enum GHContainerType
{
	GHS,
	GHC
}
