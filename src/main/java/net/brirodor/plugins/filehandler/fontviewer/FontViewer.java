/*
 * Swing panel that previews a font file: it loads the font, shows its face, family and PostScript
 * names in read-only fields, and renders editable sample text in that font at a chosen style and
 * size. The constructor builds a grid of labelled rows above a scrollable text area. The style
 * combo and the size spinner both call applyFont, which derives the display font from the loaded
 * base font. setFile replaces that base font, and loadSettings and saveSettings carry the size and
 * any non-default sample text through a DialogPropertyRegistry.
 */
package net.brirodor.plugins.filehandler.fontviewer;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import net.brirodor.gui.widget.ComponentFactory;
import net.brirodor.gui.widget.DialogPropertyRegistry;
import net.brirodor.gui.widget.GridLayoutTool;
import net.brirodor.gui.widget.JListItem;
import net.brirodor.util.FileTool;
import net.brirodor.util.StringTool;

public class FontViewer extends JPanel
{
//----------------------------------------------------------------------------
	private static final long serialVersionUID = 5882900557228117068L;

	private final String mSampleTextAllLetters;
	private final String mSampleTextAlphabetUpper;
	private final String mSampleTextAlphabetLower;
	private final String mSampleTextNumbersAndSymbols;
	private final String mSampleTextLoremIpsum;
	/**
	 * Concatenation of the first four samples, each ending in a newline; saveSettings compares the
	 * text area against it to decide whether to store the text.
	 */
	private final String mSampleTextDefault;
	private final String mSampleTextAscii;
	private final String mSampleTextSmileys;
	/**
	 * Read-only info fields in the order face, family, PostScript name; the constructor loop turns
	 * each one into a label/value row.
	 */
	private JTextField mFields[];
	private JTextField mFontFace;
	private JTextField mFontFamily;
	private JTextField mFontPSName;
	private final JComboBox<JListItem> mStyleList;
	private final JSpinner mSizeEdit;
	private final JTextArea mEdit;
	/**
	 * Base font that the text area's font is derived from; it starts as 12pt plain Monospaced and
	 * is replaced by each successful setFile.
	 */
	private Font mFont;

//----------------------------------------------------------------------------

	public FontViewer()
	{
		final ComponentFactory factory;
		JLabel label;
		JButton sampleBtnClear,
				sampleBtnText,
				sampleBtnAbcUpper,
				sampleBtnAbcLower,
				sampleBtnNumbers,
				sampleBtnLoremIpsum,
				sampleBtnAscii,
				sampleBtnSmileys;
		Component[] labels;
		Component[] values;
		Color bgColor;
		Box sampleBox;
		Box styleBox;
		Dimension size;
		Cursor cursor;
		int i;

		setLayout(new BorderLayout());

		factory = new ComponentFactory(FontViewer.class, this);

		mSampleTextAllLetters		= factory.getResourceString("all_letters", null);
		mSampleTextAlphabetUpper	= factory.getResourceString("alphabet_upper", null);
		mSampleTextAlphabetLower	= factory.getResourceString("alphabet_lower", null);
		mSampleTextNumbersAndSymbols= factory.getResourceString("numbers", null);
		mSampleTextLoremIpsum		= factory.getResourceString("lorem_ipsum", null);

		mSampleTextDefault	= mSampleTextAllLetters+"\n"+mSampleTextAlphabetUpper+"\n"+mSampleTextAlphabetLower+"\n"+mSampleTextNumbersAndSymbols+"\n";
		mSampleTextAscii	= buildAsciiTable();
		mSampleTextSmileys	= factory.getResourceString("smileys", null);

		mFont			= Font.decode("Monospaced-PLAIN-12");
		mFontFace		= new JTextField("face");
		mFontFamily		= new JTextField("family");
		mFontPSName		= new JTextField("ps_name");
		mFields			= new JTextField[] {
			mFontFace,
			mFontFamily,
			mFontPSName
		};

		// After the loop i equals mFields.length, so with three fields the style row goes to index
		// 3 and the sample row to index 4, the two extra slots of these five-element arrays.
		i = mFields.length;
		labels = new Component[i+2];
		values = new Component[i+2];
		bgColor = getBackground();
		cursor = Cursor.getPredefinedCursor(Cursor.TEXT_CURSOR);
		for (i=0; i<mFields.length; ++i)
		{
			JTextField field;

			field = mFields[i];
			field.setEditable(false);
			field.setBorder(null);
			field.setCursor(cursor);
			field.setBackground(bgColor);

			// The field's initial text is passed to createLabel for its label; the field shows
			// that same text until setFile overwrites it.
			labels[i] = factory.createLabel(field.getText(), null);
			values[i] = field;
		}
		mStyleList = new JComboBox<>(
			new JListItem[]
			{
				new JListItem(Font.PLAIN,		factory.getResourceString("style_plain"		, null)),
				new JListItem(Font.BOLD,		factory.getResourceString("style_bold"		, null)),
				new JListItem(Font.ITALIC,		factory.getResourceString("style_italic"	, null)),
				new JListItem(Font.BOLD|Font.ITALIC,factory.getResourceString("style_bold_italic", null)),
			}
		);
		factory.registerComponent(mStyleList);
		// Index 0 is selected before the listener is attached, so applyFont does not run while
		// mEdit is still unassigned.
		mStyleList.setSelectedIndex(0);
		mStyleList.setMaximumRowCount(4);
		mStyleList.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				applyFont();
			}
		});
		// Sizes range from 1 to 72 points in steps of 1, starting at 12; the editor format then
		// shows one decimal, e.g. 22.0.
		mSizeEdit = new JSpinner(new SpinnerNumberModel(12.0, 1.0, 72.0, 1.0));
		factory.registerComponent(mSizeEdit);
		((JSpinner.NumberEditor)mSizeEdit.getEditor()).getFormat().applyPattern("##0.0");
		// Set before the change listener exists, for the same reason as the style list; the text
		// area keeps mFont's 12pt until applyFont first runs.
		mSizeEdit.setValue(22.0);
		mSizeEdit.addChangeListener(new ChangeListener(){
			public void stateChanged(ChangeEvent e)
			{
				applyFont();
			}
		});

		// Both controls get the combo's width and the spinner's height; setting the maximum size
		// as well stops the horizontal Box from stretching them.
		size = mStyleList.getPreferredSize();
		size.height = mSizeEdit.getPreferredSize().height;
		mStyleList.setPreferredSize(size);
		mStyleList.setMinimumSize(size);
		mStyleList.setMaximumSize(size);
		mSizeEdit.setPreferredSize(size);
		mSizeEdit.setMinimumSize(size);
		mSizeEdit.setMaximumSize(size);

		label = factory.createLabel("size", null);
		styleBox = Box.createHorizontalBox();
		styleBox.add(mStyleList);
		styleBox.add(Box.createHorizontalStrut(10));
		styleBox.add(label);
		styleBox.add(mSizeEdit);
		styleBox.add(Box.createHorizontalGlue());
		labels[i+0] = factory.createLabel("style", null);
		values[i+0] = styleBox;

		sampleBtnClear		= factory.createButton("btn_clear", null);
		sampleBtnText		= factory.createButton("btn_text", null);
		sampleBtnAbcUpper	= factory.createButton("btn_abc_upper", null);
		sampleBtnAbcLower	= factory.createButton("btn_abc_lower", null);
		sampleBtnNumbers	= factory.createButton("btn_numbers", null);
		sampleBtnLoremIpsum	= factory.createButton("btn_lorem_ipsum", null);
		sampleBtnAscii		= factory.createButton("btn_ascii", null);
		sampleBtnSmileys	= factory.createButton("btn_smileys", null);
		sampleBox = Box.createHorizontalBox();
		sampleBox.add(sampleBtnClear);
		sampleBox.add(sampleBtnText);
		sampleBox.add(sampleBtnAbcUpper);
		sampleBox.add(sampleBtnAbcLower);
		sampleBox.add(sampleBtnNumbers);
		sampleBox.add(sampleBtnLoremIpsum);
		sampleBox.add(sampleBtnAscii);
		sampleBox.add(sampleBtnSmileys);
		sampleBox.add(Box.createHorizontalGlue());
		labels[i+1] = factory.createLabel("sample", null);
		values[i+1] = sampleBox;

		add(GridLayoutTool.createGridPanel(labels, values, false), BorderLayout.NORTH);

		// Seven rows by thirty columns sets only the preferred size; the scroll pane around it
		// handles longer text.
		mEdit = new JTextArea("", 7, 30);
		mEdit.setEditable(true);
		mEdit.setFont(mFont);
		mEdit.setDragEnabled(true);
		mEdit.setCursor(cursor);
		mEdit.setText(mSampleTextDefault);
		add(new JScrollPane(mEdit, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED), BorderLayout.CENTER);

		// Clear empties the area; every other button inserts its sample at the caret instead of
		// replacing the text.
		sampleBtnClear.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){mEdit.setText("");}
		});
		sampleBtnText.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){mEdit.insert(mSampleTextAllLetters+"\n", mEdit.getCaretPosition());}
		});
		sampleBtnAbcUpper.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){mEdit.insert(mSampleTextAlphabetUpper+"\n", mEdit.getCaretPosition());}
		});
		sampleBtnAbcLower.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){mEdit.insert(mSampleTextAlphabetLower+"\n", mEdit.getCaretPosition());}
		});
		sampleBtnNumbers.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){mEdit.insert(mSampleTextNumbersAndSymbols+"\n", mEdit.getCaretPosition());}
		});
		sampleBtnLoremIpsum.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){mEdit.insert(mSampleTextLoremIpsum+"\n", mEdit.getCaretPosition());}
		});
		// The ASCII table and smileys are inserted without an added newline; the table already
		// ends each row with one.
		sampleBtnAscii.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){mEdit.insert(mSampleTextAscii, mEdit.getCaretPosition());}
		});
		sampleBtnSmileys.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){mEdit.insert(mSampleTextSmileys, mEdit.getCaretPosition());}
		});
	}

//----------------------------------------------------------------------------

	public void loadSettings(DialogPropertyRegistry dialogSettings)
	{
		final String fontSize;
		final String text;

		// The stored size is parsed as a double; an unparsable value is ignored and the spinner
		// keeps its current size.
		fontSize = dialogSettings.getProperty("FontSize", FontViewer.class, "22.0");
		try
		{
			mSizeEdit.setValue(Double.parseDouble(fontSize));
		}
		catch (NumberFormatException ex)
		{
		}

		// An empty stored text, which saveSettings writes when the area held the default sample,
		// leaves the default text in place.
		text = dialogSettings.getProperty("SampleText", FontViewer.class, "");
		if (text.length()>0)
		{
			mEdit.setText(StringTool.unescape(text));
		}
	}

	public void saveSettings(DialogPropertyRegistry dialogSettings)
	{
		String text;

		// Written through float, so a size of 22.0 is stored as "22.0", which loadSettings parses
		// back.
		dialogSettings.setProperty("FontSize", FontViewer.class, Float.toString(((Number)mSizeEdit.getValue()).floatValue()));

		text = mEdit.getText();
		// Only text that differs from the default is escaped and stored; the default is stored as
		// an empty string.
		if (!mSampleTextDefault.equals(text))
		{
			dialogSettings.setProperty("SampleText", FontViewer.class, StringTool.escape(text));
		}
		else
		{
			dialogSettings.setProperty("SampleText", FontViewer.class, "");
		}
	}

//----------------------------------------------------------------------------

	private void applyFont()
	{
		final int style;
		final float size;

		// Each combo item carries a Font style constant as an Integer; with no selection (index
		// -1) PLAIN is used.
		style = (mStyleList.getSelectedIndex()>=0) ? ((Integer)((JListItem)mStyleList.getSelectedItem()).getListItem()).intValue() : Font.PLAIN;
		size = ((Number)mSizeEdit.getValue()).floatValue();
		// deriveFont keeps the loaded face and changes only style and size, so mFont itself is not
		// altered here.
		mEdit.setFont(mFont.deriveFont(style, size));
	}

//----------------------------------------------------------------------------

	public void setFile(final File fontFile) throws IOException
	{
		final InputStream in;

		in = new BufferedInputStream(new FileInputStream(fontFile));
		try
		{
			final String ext;
			final int fType;

			// The font type comes from the lowercased extension: "Arial.TTF" gives "ttf" and
			// TRUETYPE_FONT, while any other extension, such as pfb, is read as TYPE1_FONT.
			ext = FileTool.getExtension(fontFile).toLowerCase();
			fType = ("ttf".equals(ext) || "otf".equals(ext)) ? Font.TRUETYPE_FONT : Font.TYPE1_FONT;

			// If createFont throws, mFont and the info fields keep the previous font's values.
			mFont = Font.createFont(fType, in);
			mFontFace.setText(mFont.getFontName());
			mFontFamily.setText(mFont.getFamily());
			mFontPSName.setText(mFont.getPSName());
			applyFont();
		}
		catch (FontFormatException ex)
		{
			// Format errors are rethrown as IOException so callers handle a single exception type.
			throw new IOException("unsupported font format: "+ex.getMessage(), ex);
		}
		finally
		{
			// Font.createFont does not close the stream, so it is closed here on success and
			// failure alike.
			in.close();
		}
	}

//----------------------------------------------------------------------------

	private static String buildAsciiTable()
	{
		// Produces 16 rows of 16 characters for codes 0 to 255, each character followed by a space
		// and each row by a newline, 528 characters in all.
		StringBuilder buff;
		int row;

		buff = new StringBuilder();
		for (row=0; row<16; ++row)
		{
			int col;

			for (col=0; col<16; ++col)
			{
				final int c;

				c = row*16+col;
				switch (c)
				{
					// Tab, newline and carriage return would break the grid, so they show as
					// U+FFFD; for example row 0, column 10 gives c = 10 and a replacement
					// character.
					case 9:	// tab
					case 10:	// new line
					case 13:	// carriage return
						buff.append((char)0xfffd);
						break;
					default:
						buff.append((char)c);
						break;
				}
				buff.append(' ');
			}
			buff.append("\n");
		}
		return buff.toString();
	}

//----------------------------------------------------------------------------
}
