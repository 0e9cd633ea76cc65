/*
 * Stand-in for the outside message bundle class: reads the texts of a facility from the
 * resource bundle <package>.<facility>Msg, keyed by message number, and fills in their
 * arguments with java.text.MessageFormat.
 */
package oracle.ops.mgmt.nls;

import java.text.MessageFormat;
import java.util.ResourceBundle;

public class MessageBundle
{
	private String m_facility;
	private ResourceBundle m_bundle;

	private MessageBundle(String facility)
	{
		m_facility = facility;
	}

	public static MessageBundle getMessageBundle(String facility)
	{
		return new MessageBundle(facility);
	}

	public void setPackage(String pkg)
	{
		m_bundle = ResourceBundle.getBundle(pkg + "." + m_facility + "Msg");
	}

	/**
	 * Returns the text of the key, its arguments filled in; with withId, preceded by the
	 * facility and number, as in "PRCG-1012 : text". A text without arguments is returned as
	 * written, so its braces and quotes need no escaping.
	 */
	public String getMessage(MessageKey key, boolean withId, Object... args)
	{
		String text = m_bundle.getString(Integer.toString(key.m_id));
		if (args.length > 0)
			text = MessageFormat.format(text, args);
		if (withId)
			return m_facility.toUpperCase() + "-" + key.m_id + " : " + text;
		return text;
	}
}
