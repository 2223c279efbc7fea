// Stand-in for the host library's net.brirodor.gui.widget.GridLayoutTool: lays out rows of a label
// and a value.
package net.brirodor.gui.widget;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public final class GridLayoutTool
{
//----------------------------------------------------------------------------

	private GridLayoutTool()
	{
	}

//----------------------------------------------------------------------------

	public static JPanel createGridPanel(final Component[] labels, final Component[] values, final boolean option)
	{
		final JPanel panel;
		final GridBagConstraints constraints;
		int i;

		panel = new JPanel(new GridBagLayout());
		constraints = new GridBagConstraints();
		constraints.insets = new Insets(2, 4, 2, 4);
		constraints.anchor = GridBagConstraints.LINE_START;
		for (i=0; i<labels.length; ++i)
		{
			constraints.gridy = i;
			constraints.gridx = 0;
			constraints.weightx = 0;
			constraints.fill = GridBagConstraints.NONE;
			panel.add(labels[i], constraints);
			// The value column takes the spare width.
			constraints.gridx = 1;
			constraints.weightx = 1;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			panel.add(values[i], constraints);
		}
		return panel;
	}

//----------------------------------------------------------------------------
}
