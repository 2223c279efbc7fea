// Stand-in for the host library's net.brirodor.util.VersionInfoBase: holds a plug-in's version data
// and prints it.
package net.brirodor.util;

public abstract class VersionInfoBase
{
//----------------------------------------------------------------------------

	private final String mVendor;
	private final String mVersion;
	private final String mStatus;

//----------------------------------------------------------------------------

	protected VersionInfoBase(final String vendor, final String version, final String status)
	{
		mVendor		= vendor;
		mVersion	= version;
		mStatus		= status;
	}

//----------------------------------------------------------------------------

	public void doMain(final String argv[])
	{
		System.out.println(mVendor+", version "+mVersion+" ("+mStatus+")");
	}

//----------------------------------------------------------------------------
}
