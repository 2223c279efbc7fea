// Stand-in for the host library's net.brirodor.gui.widget.JListItem: an item of a list, shown by its
// text.
package net.brirodor.gui.widget;

public class JListItem
{
//----------------------------------------------------------------------------

	private final Object mItem;
	private final String mText;

//----------------------------------------------------------------------------

	public JListItem(final Object item, final String text)
	{
		mItem = item;
		mText = text;
	}

//----------------------------------------------------------------------------

	public Object getListItem()
	{
		return mItem;
	}

	public String toString()
	{
		return mText;
	}

//----------------------------------------------------------------------------
}
