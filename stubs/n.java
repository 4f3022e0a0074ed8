import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's container (the toolkit can't be had; see README): children placed
 * by its layout, each with its region ("North", "Center", "South") or "".
 */
class n extends c
{
	final Vector children = new Vector();
	final Vector constraints = new Vector();
	private e layout;

	n(final e layout)
	{
		this.layout = layout;
	}

	void a(final e layout)
	{
		this.layout = layout;
	}

	void a_17(final c child)
	{
		a("", child);
	}

	void a(final String region, final c child)
	{
		child.parent = this;
		children.addElement(child);
		constraints.addElement(region);
	}

	int preferredHeight(final int width)
	{
		return layout.place(this, 0, 0, width, 0);
	}

	void setBounds(final int x, final int y, final int width, final int height)
	{
		super.setBounds(x, y, width, height);
		layout.place(this, x, y, width, height);
	}

	void paint(final Graphics g)
	{
		for ( int i=0; i<children.size(); i++ )
			((c)children.elementAt(i)).paint(g);
	}

	void focusables(final Vector list)
	{
		for ( int i=0; i<children.size(); i++ )
			((c)children.elementAt(i)).focusables(list);
	}

	c at(final int px, final int py)
	{
		for ( int i=0; i<children.size(); i++ )
		{
			final c hit = ((c)children.elementAt(i)).at(px, py);
			if ( hit != null )
				return hit;
		}
		return super.at(px, py);
	}
}
