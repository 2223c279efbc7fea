// Stand-in for the host library's net.brirodor.gui.widget.FileHandlerBase: the base of a file handler,
// through which the host hands in its settings, gets the user interface and hands over a file.
package net.brirodor.gui.widget;

import java.awt.Component;
import java.io.File;

import javax.swing.JScrollPane;

public abstract class FileHandlerBase
{
//----------------------------------------------------------------------------

	private DialogPropertyRegistry mDialogSettings;
	private Component mComponent;

//----------------------------------------------------------------------------

	protected FileHandlerBase(final boolean option)
	{
	}

//----------------------------------------------------------------------------

	public boolean needsScrollPane()
	{
		return true;
	}

	protected abstract Component buildUserInterface();

	protected abstract void setFileIntoControls(File file, FileType fileType) throws FileHandlerNotSupportedException;

//----------------------------------------------------------------------------

	public void setDialogSettings(final DialogPropertyRegistry dialogSettings)
	{
		mDialogSettings = dialogSettings;
	}

	protected DialogPropertyRegistry getDialogSettings()
	{
		return mDialogSettings;
	}

	public void saveSettings()
	{
		// The stand-in base has no settings of its own.
	}

//----------------------------------------------------------------------------

	public Component getComponent()
	{
		Component ui;

		if (mComponent==null)
		{
			ui = buildUserInterface();
			mComponent = needsScrollPane() ? new JScrollPane(ui) : ui;
		}
		return mComponent;
	}

	public void setFile(final File file, final FileType fileType) throws FileHandlerNotSupportedException
	{
		// The user interface is built before the file goes into its controls.
		getComponent();
		setFileIntoControls(file, fileType);
	}

//----------------------------------------------------------------------------
}
