/*
 * Drives FontViewerHandler through its Swing controls: open gives a handler its settings, takes
 * its component as the FontViewer and loads a font, and the tests then locate controls by type and
 * position and compare their texts with the viewer's resource bundle. Positions come from a
 * depth-first walk of the component tree, so each index depends on the order the viewer adds its
 * controls. Settings files and copied fonts go into a JUnit temporary directory.
 */
package net.brirodor.plugins.filehandler.fontviewer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.brirodor.gui.widget.DialogPropertyRegistry;
import net.brirodor.gui.widget.FileHandlerNotSupportedException;
import net.brirodor.gui.widget.FileType;

public class FontViewerHandlerTest
{
//----------------------------------------------------------------------------

	private static final File TRUETYPE = new File("/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf");
	private static final File TYPE1 = new File("/usr/share/fonts/X11/Type1/NimbusSans-Regular.pfb");
	private static final ResourceBundle TEXTS = ResourceBundle.getBundle(FontViewer.class.getName());

	@TempDir
	File mDir;
	private FontViewerHandler mHandler;
	private FontViewer mViewer;

//----------------------------------------------------------------------------

	private void open(final DialogPropertyRegistry settings, final File fontFile) throws Exception
	{
		mHandler = new FontViewerHandler();
		mHandler.setDialogSettings(settings);
		// The cast holds only if getComponent returns the viewer itself, not a scroll pane or
		// other wrapper around it.
		mViewer = (FontViewer)mHandler.getComponent();
		mHandler.setFile(fontFile, new FileType());
	}

	private <T> T find(final Class<T> type, final int index)
	{
		// The index counts matches in findAll's order; for example find(JTextField.class, 1) is
		// the second text field met in the walk.
		return findAll(mViewer, type).get(index);
	}

	private static <T> List<T> findAll(final Container root, final Class<T> type)
	{
		final List<T> found;

		found = new ArrayList<>();
		for (Component child : root.getComponents())
		{
			if (type.isInstance(child))
			{
				found.add(type.cast(child));
			}
			if (child instanceof Container)
			{
				found.addAll(findAll((Container)child, type));
			}
		}
		return found;
	}

	private void click(final String key)
	{
		for (JButton button : findAll(mViewer, JButton.class))
		{
			// Every button with that text is clicked; a key that matches no button does nothing,
			// while a key missing from the bundle throws MissingResourceException.
			if (TEXTS.getString(key).equals(button.getText()))
			{
				button.doClick();
			}
		}
	}

	private void assertNames(final String face, final String family, final String psName)
	{
		assertEquals(face, find(JTextField.class, 0).getText());
		assertEquals(family, find(JTextField.class, 1).getText());
		assertEquals(psName, find(JTextField.class, 2).getText());
		assertEquals(family, find(JTextArea.class, 0).getFont().getFamily());
	}

//----------------------------------------------------------------------------

	@Test
	public void showsTrueTypeAndType1FontsByExtension() throws Exception
	{
		final File upperCase;

		open(new DialogPropertyRegistry(new File(mDir, "settings")), TRUETYPE);
		assertNames("DejaVu Sans", "DejaVu Sans", "DejaVuSans");
		assertEquals(TEXTS.getString("style_bold_italic"), find(JComboBox.class, 0).getItemAt(3).toString());

		mHandler.setFile(TYPE1, new FileType());
		assertNames("Nimbus Sans", "Nimbus Sans", "NimbusSans-Regular");

		// An upper-case .TTF copy must still be read as TrueType, so the extension has to be
		// matched without regard to case.
		upperCase = new File(mDir, "Copy.TTF");
		Files.copy(TRUETYPE.toPath(), upperCase.toPath());
		mHandler.setFile(upperCase, new FileType());
		assertNames("DejaVu Sans", "DejaVu Sans", "DejaVuSans");
	}

	@Test
	public void fileThatIsNoFontIsNotSupportedAndKeepsThePreviousFont() throws Exception
	{
		final File notAFont;
		final List<LogRecord> logged;

		logged = new ArrayList<>();
		Logger.getLogger(FontViewerHandler.class.getName()).addHandler(new Handler()
		{
			public void publish(LogRecord record){logged.add(record);}
			public void flush(){}
			public void close(){}
		});
		notAFont = new File(mDir, "text.ttf");
		Files.writeString(notAFont.toPath(), "not a font");
		open(new DialogPropertyRegistry(new File(mDir, "settings")), TRUETYPE);

		// A text file with a font extension and a file that doesn't exist must both be rejected,
		// each logging one warning.
		assertThrows(FileHandlerNotSupportedException.class, () -> mHandler.setFile(notAFont, new FileType()));
		assertThrows(FileHandlerNotSupportedException.class, () -> mHandler.setFile(new File(mDir, "missing.otf"), new FileType()));
		assertNames("DejaVu Sans", "DejaVu Sans", "DejaVuSans");
		assertEquals(2, logged.size());
		assertEquals(Level.WARNING, logged.get(0).getLevel());
	}

	@Test
	public void styleAndSizeDeriveTheSampleFont() throws Exception
	{
		final JSpinner size;
		final Font font;

		open(new DialogPropertyRegistry(new File(mDir, "settings")), TRUETYPE);
		size = find(JSpinner.class, 0);
		// One step up from the starting size; the expected 23.0 is the default 22 seen in
		// settingsKeepSizeAndText plus a step of 1.
		size.setValue(size.getNextValue());
		find(JComboBox.class, 0).setSelectedIndex(3);

		font = find(JTextArea.class, 0).getFont();
		assertEquals("DejaVu Sans", font.getFamily());
		assertEquals(Font.BOLD|Font.ITALIC, font.getStyle());
		assertEquals(23.0f, font.getSize2D());
		size.setValue(72.0);
		assertNull(size.getNextValue());
	}

	@Test
	public void sampleButtonsInsertAtTheCaret() throws Exception
	{
		final JTextArea edit;
		final String[] lines;

		open(new DialogPropertyRegistry(new File(mDir, "settings")), TRUETYPE);
		edit = find(JTextArea.class, 0);
		edit.setText("[]");
		edit.setCaretPosition(1);
		click("btn_smileys");
		click("btn_lorem_ipsum");
		click("btn_numbers");
		click("btn_abc_lower");
		click("btn_abc_upper");
		click("btn_text");
		// Each sample goes in at the caret, ahead of the earlier ones, so they come out in reverse
		// click order, separated by newlines, with nothing added next to the brackets.
		assertEquals("["+TEXTS.getString("all_letters")+"\n"+TEXTS.getString("alphabet_upper")+"\n"+TEXTS.getString("alphabet_lower")+"\n"
			+TEXTS.getString("numbers")+"\n"+TEXTS.getString("lorem_ipsum")+"\n"+TEXTS.getString("smileys")+"]", edit.getText());

		click("btn_clear");
		assertEquals("", edit.getText());
		click("btn_ascii");
		// Limit -1 keeps a trailing empty string, so a final newline counts as one of the 17
		// lines.
		lines = edit.getText().split("\n", -1);
		assertEquals(17, lines.length);
		// Each code takes two characters, a glyph and a space, so index 18 is code 9, 20 is code
		// 10 and 26 is code 13; these control characters show as U+FFFD.
		assertEquals("\ufffd \ufffd ", lines[0].substring(18, 22));
		assertEquals('\ufffd', lines[0].charAt(26));
		// Row 3 starts at code 48, the digit zero, so rows hold 16 codes each, counting from 0.
		assertEquals("0 1 2 3 4 5 6 7 8 9 : ; < = > ? ", lines[3]);
	}

	@Test
	public void settingsKeepSizeAndText() throws Exception
	{
		final File file;
		final DialogPropertyRegistry settings;

		file = new File(mDir, "settings");
		settings = new DialogPropertyRegistry(file);
		open(settings, TRUETYPE);
		mHandler.saveSettings();
		assertEquals("", settings.getProperty("SampleText", FontViewer.class, null));

		find(JSpinner.class, 0).setValue(30.0);
		find(JTextArea.class, 0).setText("two\nlines");
		mHandler.saveSettings();
		// saveSettings only fills the registry; store writes it so that a fresh registry on the
		// same file can read it back.
		settings.store();
		open(new DialogPropertyRegistry(file), TRUETYPE);
		assertEquals(30.0, ((Number)find(JSpinner.class, 0).getValue()).doubleValue());
		assertEquals("two\nlines", find(JTextArea.class, 0).getText());

		settings.setProperty("FontSize", FontViewer.class, "big");
		open(settings, TRUETYPE);
		// A stored size that isn't a number falls back to the default of 22.
		assertEquals(22.0, ((Number)find(JSpinner.class, 0).getValue()).doubleValue());
	}

//----------------------------------------------------------------------------
}
