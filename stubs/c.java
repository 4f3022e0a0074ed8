import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's component base (the toolkit can't be had; see README). Bounds are
 * in the coordinates of the form's content.
 */
abstract class c
{
	static final Font FONT = Font.getDefaultFont();
	static final int FOCUS = 0x3366cc, BORDER = 0x999999;

	int x, y, width, height;
	n parent;

	abstract int preferredHeight(int width);

	abstract void paint(Graphics g);

	void setBounds(final int x, final int y, final int width, final int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/** Adds each component in here that can take the focus, in order. */
	void focusables(final Vector list)
	{
	}

	void activate()
	{
	}

	/** The innermost component at that point, or null. */
	c at(final int px, final int py)
	{
		return px >= x && px < x + width && py >= y && py < y + height ? this : null;
	}

	/** True while this is the shown form's focus and no pointer has been used. */
	boolean focused()
	{
		return ab.a().b_3().focus == this && !ab.a().pointer;
	}

	/** Draws the border of a button or an editable area, in the focus colour while it has the focus. */
	void frame(final Graphics g)
	{
		g.setColor(focused() ? FOCUS : BORDER);
		g.drawRect(x + 1, y + 1, width - 3, height - 3);
	}

	/** The outermost container that holds this: its form, once it has been added to one. */
	c root()
	{
		c it = this;
		while ( it.parent != null )
			it = it.parent;
		return it;
	}
}
