/*
 * Stand-in for the outside trace class: writes to standard error when the environment
 * variable GHCTL_TRACE is "true", and does nothing otherwise.
 */
package oracle.ops.mgmt.trace;

public class Trace
{
	private static final boolean s_enabled = "true".equals(System.getenv("GHCTL_TRACE"));

	public static void out(String msg)
	{
		if (s_enabled)
			System.err.println(msg);
	}
}
