// Stand-in for the host library's net.brirodor.gui.widget.DialogPropertyRegistry: the host's dialog
// settings, kept in a properties file under each owner's class name.
package net.brirodor.gui.widget;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class DialogPropertyRegistry
{
//----------------------------------------------------------------------------

	private final File mFile;
	private final Properties mProperties;

//----------------------------------------------------------------------------

	public DialogPropertyRegistry(final File file) throws IOException
	{
		mFile = file;
		mProperties = new Properties();
		if (file.exists())
		{
			try (InputStream in = new FileInputStream(file))
			{
				mProperties.load(in);
			}
		}
	}

//----------------------------------------------------------------------------

	public String getProperty(final String key, final Class<?> owner, final String defaultValue)
	{
		return mProperties.getProperty(owner.getName()+"."+key, defaultValue);
	}

	public void setProperty(final String key, final Class<?> owner, final String value)
	{
		mProperties.setProperty(owner.getName()+"."+key, value);
	}

//----------------------------------------------------------------------------

	public void store() throws IOException
	{
		try (OutputStream out = new FileOutputStream(mFile))
		{
			mProperties.store(out, null);
		}
	}

//----------------------------------------------------------------------------
}
