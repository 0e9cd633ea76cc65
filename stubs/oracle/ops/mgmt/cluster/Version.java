/*
 * Stand-in for the outside version class: a dotted numeric version such as 11.2.0.4.
 */
package oracle.ops.mgmt.cluster;

import java.util.Arrays;

import oracle.ops.mgmt.database.ConfigurationException;

public class Version
{
	private int[] m_parts;

	private Version(int[] parts)
	{
		m_parts = parts;
	}

	public static Version getVersion(String text) throws ConfigurationException
	{
		if (!text.matches("\\d{1,9}(\\.\\d{1,9})*"))
			throw new ConfigurationException("Invalid version " + text);
		return new Version(Arrays.stream(text.split("\\.")).mapToInt(Integer::parseInt).toArray());
	}

	public static Version get10205Version()
	{
		return new Version(new int[] { 10, 2, 0, 5 });
	}

	public boolean equals(Object other)
	{
		return (other instanceof Version) && Arrays.equals(m_parts, ((Version) other).m_parts);
	}
}
