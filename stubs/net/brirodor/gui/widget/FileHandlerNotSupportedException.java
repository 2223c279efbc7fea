// Stand-in for the host library's net.brirodor.gui.widget.FileHandlerNotSupportedException: a file
// handler can't show the file it was given.
package net.brirodor.gui.widget;

public class FileHandlerNotSupportedException extends Exception
{
	private static final long serialVersionUID = 1L;

//----------------------------------------------------------------------------

	public FileHandlerNotSupportedException(final Throwable cause)
	{
		super(cause);
	}

//----------------------------------------------------------------------------
}
