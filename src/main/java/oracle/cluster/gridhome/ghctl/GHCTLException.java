package oracle.cluster.gridhome.ghctl;

/**
 * The error of a gridhomectl command. Its message is what the user is shown.
 */
public class GHCTLException extends Exception
{
	public GHCTLException(String msg)
	{
		super(msg);
	}

	/**
	 * Wraps the DatabaseException or UtilException of a check and keeps its message.
	 */
	public GHCTLException(Exception cause)
	{
		super(cause.getMessage(), cause);
	}
}
