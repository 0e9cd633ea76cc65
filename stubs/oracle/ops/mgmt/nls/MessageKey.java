/*
 * Stand-in for the outside message key class: the number of one message of a facility's
 * message catalogue.
 */
package oracle.ops.mgmt.nls;

public class MessageKey
{
	final int m_id;

	public MessageKey(int id)
	{
		m_id = id;
	}
}
