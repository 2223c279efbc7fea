// The host's part, as a short example: shows the font file named on the command line through
// FontViewerHandler in a window, and keeps the viewer's settings in the user's home.
package net.brirodor.plugins.filehandler.fontviewer;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.JFrame;

import net.brirodor.gui.widget.DialogPropertyRegistry;
import net.brirodor.gui.widget.FileHandlerNotSupportedException;
import net.brirodor.gui.widget.FileType;

/**
 * Opens the font file named as the first argument in a window through FontViewerHandler, and
 * writes the viewer's settings back when that window is closed.
 */
public final class FontViewerExample
{
//----------------------------------------------------------------------------

	public static void main(final String argv[]) throws IOException
	{
		final File fontFile;
		final DialogPropertyRegistry settings;
		final FontViewerHandler handler;
		final JFrame frame;

		// The font path is the first command-line argument; without one, argv[0] throws
		// ArrayIndexOutOfBoundsException before any window exists.
		fontFile = new File(argv[0]);
		settings = new DialogPropertyRegistry(new File(System.getProperty("user.home"), ".fontviewer.properties"));
		handler = new FontViewerHandler();
		// Settings are handed in before getComponent builds the viewer, the same order the tests
		// follow.
		handler.setDialogSettings(settings);

		frame = new JFrame(fontFile.getName());
		frame.getContentPane().add(handler.getComponent());
		try
		{
			// A file the handler can't show ends the program with status 1, so the window is never
			// made visible.
			handler.setFile(fontFile, new FileType());
		}
		catch (FileHandlerNotSupportedException ex)
		{
			System.err.println(ex.getMessage());
			System.exit(1);
		}

		// Disposing rather than hiding the frame is what fires windowClosed below.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter()
		{
			public void windowClosed(WindowEvent e)
			{
				// saveSettings copies the viewer's current values into the registry first; store
				// then writes them to disk, and a failed write is only reported.
				handler.saveSettings();
				try
				{
					settings.store();
				}
				catch (IOException ex)
				{
					System.err.println("settings not stored: "+ex);
				}
			}
		});
		frame.pack();
		frame.setVisible(true);
	}

//----------------------------------------------------------------------------
}
