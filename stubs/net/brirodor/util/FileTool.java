// Stand-in for the host library's net.brirodor.util.FileTool: hands on to commons-io.
package net.brirodor.util;

import java.io.File;

import org.apache.commons.io.FilenameUtils;

public final class FileTool
{
//----------------------------------------------------------------------------

	private FileTool()
	{
	}

//----------------------------------------------------------------------------

	public static String getExtension(final File file)
	{
		return FilenameUtils.getExtension(file.getName());
	}

//----------------------------------------------------------------------------
}
