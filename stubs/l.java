import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's button (the toolkit can't be had; see README): a label with an
 * icon, which sends each listener an event when it is activated.
 */
final class l extends bj
{
	private final Vector listeners = new Vector();
	private bq icon;

	l(final String text)
	{
		super(text);
	}

	void a(final bq icon)
	{
		this.icon = icon;
	}

	void a(final ax listener)
	{
		listeners.addElement(listener);
	}

	void focusables(final Vector list)
	{
		list.addElement(this);
	}

	void activate()
	{
		for ( int i=0; i<listeners.size(); i++ )
			((ax)listeners.elementAt(i)).actionPerformed(new ak(this));
	}

	int preferredHeight(final int width)
	{
		return Math.max(FONT.getHeight(), icon == null ? 0 : icon.image.getHeight()) + 8;
	}

	void paint(final Graphics g)
	{
		frame(g);
		int left = x + 4;
		if ( icon != null )
		{
			g.drawImage(icon.image, left, y + height / 2, Graphics.LEFT | Graphics.VCENTER);
			left += icon.image.getWidth() + 2;
		}
		g.setColor(0);
		g.drawString(text, left, y + (height - FONT.getHeight()) / 2, Graphics.TOP | Graphics.LEFT);
	}
}
