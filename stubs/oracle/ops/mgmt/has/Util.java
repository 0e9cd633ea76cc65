/*
 * Stand-in for the outside operating system utilities: a user exists when "id" knows it.
 */
package oracle.ops.mgmt.has;

import java.io.IOException;

public class Util
{
	public boolean isUserValid(String name) throws UtilException
	{
		try {
			Process id = new ProcessBuilder("id", "-u", name).redirectErrorStream(true)
					.redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
			return id.waitFor() == 0;
		} catch (IOException | InterruptedException e) {
			throw new UtilException("Cannot look up the user " + name + ": " + e.getMessage());
		}
	}

	public String getCurrentUser()
	{
		return System.getProperty("user.name");
	}
}
