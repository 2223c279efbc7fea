// Stand-in for the host library's net.brirodor.util.StringTool: hands on to commons-text, so that a
// text of several lines is stored on one line.
package net.brirodor.util;

import org.apache.commons.text.StringEscapeUtils;

public final class StringTool
{
//----------------------------------------------------------------------------

	private StringTool()
	{
	}

//----------------------------------------------------------------------------

	public static String escape(final String text)
	{
		return StringEscapeUtils.escapeJava(text);
	}

	public static String unescape(final String text)
	{
		return StringEscapeUtils.unescapeJava(text);
	}

//----------------------------------------------------------------------------
}
