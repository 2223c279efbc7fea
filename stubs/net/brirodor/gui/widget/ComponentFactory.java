// Stand-in for the host library's net.brirodor.gui.widget.ComponentFactory: makes labels and buttons
// with texts from the resource bundle named after a class.
package net.brirodor.gui.widget;

import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;

public class ComponentFactory
{
//----------------------------------------------------------------------------

	private final ResourceBundle mResources;

//----------------------------------------------------------------------------

	public ComponentFactory(final Class<?> resourceClass, final Component owner)
	{
		mResources = ResourceBundle.getBundle(resourceClass.getName());
	}

//----------------------------------------------------------------------------

	public String getResourceString(final String key, final String defaultText)
	{
		return mResources.containsKey(key) ? mResources.getString(key) : defaultText;
	}

	public JLabel createLabel(final String key, final String defaultText)
	{
		return new JLabel(getResourceString(key, defaultText));
	}

	public JButton createButton(final String key, final String defaultText)
	{
		return new JButton(getResourceString(key, defaultText));
	}

	public void registerComponent(final Component component)
	{
		// The stand-in keeps no registry of components.
	}

//----------------------------------------------------------------------------
}
