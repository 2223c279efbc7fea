/*
 * Holds a single VersionInfo instance built from identifying strings passed to the base class, and
 * lets the class run from the command line by handing its arguments to doMain.
 */
package net.brirodor.plugins.filehandler.fontviewer;

import net.brirodor.util.VersionInfoBase;

public final class VersionInfo extends VersionInfoBase
{
	public static final VersionInfo INSTANCE = new VersionInfo();

//----------------------------------------------------------------------------

	public static void main(final String argv[])
	{
		INSTANCE.doMain(argv);
	}

//----------------------------------------------------------------------------

	private VersionInfo()
	{
		super(
			"Alex Sample (private), Switzerland",
			"0.19.784",
			"alpha"
		);
	}

//----------------------------------------------------------------------------
}
