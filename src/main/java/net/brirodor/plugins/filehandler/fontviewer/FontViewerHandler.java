/*
 * File handler that shows font files in a FontViewer: it builds the viewer, loads its saved
 * settings, passes each selected file to it and saves the settings back.
 */
package net.brirodor.plugins.filehandler.fontviewer;

import java.awt.Component;
import java.io.File;
import java.io.IOException;

import net.brirodor.gui.widget.FileHandlerBase;
import net.brirodor.gui.widget.FileHandlerNotSupportedException;
import net.brirodor.gui.widget.FileType;
import net.brirodor.util.Logger;

public final class FontViewerHandler extends FileHandlerBase
{
//----------------------------------------------------------------------------

	private static final Logger LOG = Logger.getLogger(FontViewerHandler.class);
	private FontViewer fontViewer;

//----------------------------------------------------------------------------

	public FontViewerHandler()
	{
		super(true);
	}

//----------------------------------------------------------------------------

	public boolean needsScrollPane()
	{
		// The viewer wraps its own text area in a scroll pane.
		return false;
	}

//----------------------------------------------------------------------------

	protected Component buildUserInterface()
	{
		// Settings are loaded as soon as the viewer is created, so the saved size and sample text
		// apply before any file is shown.
		fontViewer = new FontViewer();
		fontViewer.loadSettings(getDialogSettings());
		return fontViewer;
	}

//----------------------------------------------------------------------------

	public void saveSettings()
	{
		super.saveSettings();
		// fontViewer stays null until buildUserInterface has run.
		if (fontViewer!=null)
		{
			fontViewer.saveSettings(getDialogSettings());
		}
	}

//----------------------------------------------------------------------------

	protected void setFileIntoControls(final File fontFile, final FileType fileType) throws FileHandlerNotSupportedException
	{
		try
		{
			// Needs buildUserInterface to have run first; load failures are logged and rethrown as
			// FileHandlerNotSupportedException.
			fontViewer.setFile(fontFile);
		}
		catch (IOException ex)
		{
			LOG.warn("error loading file into controls: "+ex, ex);
			throw new FileHandlerNotSupportedException(ex);
		}
	}

//----------------------------------------------------------------------------
}
