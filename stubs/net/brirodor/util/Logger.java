// Stand-in for the host library's net.brirodor.util.Logger: hands on to java.util.logging.
package net.brirodor.util;

import java.util.logging.Level;

public final class Logger
{
//----------------------------------------------------------------------------

	private final java.util.logging.Logger mLogger;

//----------------------------------------------------------------------------

	private Logger(final java.util.logging.Logger logger)
	{
		mLogger = logger;
	}

//----------------------------------------------------------------------------

	public static Logger getLogger(final Class<?> owner)
	{
		return new Logger(java.util.logging.Logger.getLogger(owner.getName()));
	}

//----------------------------------------------------------------------------

	public void warn(final String message, final Throwable cause)
	{
		mLogger.log(Level.WARNING, message, cause);
	}

//----------------------------------------------------------------------------
}
