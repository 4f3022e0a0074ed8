import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's text area (the toolkit can't be had; see README): text wrapped to
 * its width, at least rows lines high. Activating an editable one opens the native text box.
 */
final class ar extends c
{
	String text;
	private final int rows;
	private boolean editable = true;

	ar(final String text)
	{
		this(text, 1, 0);
	}

	ar(final String text, final int rows, final int columns)
	{
		this.text = text;
		this.rows = rows;
	}

	void a(final boolean editable)
	{
		this.editable = editable;
	}

	void a(final String text)
	{
		this.text = text;
	}

	void focusables(final Vector list)
	{
		if ( editable )
			list.addElement(this);
	}

	void activate()
	{
		ab.a().controller.edit(this);
	}

	int preferredHeight(final int width)
	{
		return Math.max(rows, lines(width).size()) * FONT.getHeight() + 4;
	}

	void paint(final Graphics g)
	{
		if ( editable )
			frame(g);
		g.setColor(0);
		final Vector lines = lines(width);
		for ( int i=0; i<lines.size(); i++ )
			g.drawString((String)lines.elementAt(i), x + 3, y + 2 + i * FONT.getHeight(), Graphics.TOP | Graphics.LEFT);
	}

	/** The text broken at newlines, and at spaces where a line would be wider than the area. */
	Vector lines(final int width)
	{
		final Vector lines = new Vector();
		final String[] paragraphs = text.split("\n", -1);
		for ( int p=0; p<paragraphs.length; p++ )
		{
			final String[] words = paragraphs[p].split(" ");
			String line = "";
			for ( int w=0; w<words.length; w++ )
			{
				final String longer = line.length() == 0 ? words[w] : line + " " + words[w];
				if ( line.length() > 0 && FONT.stringWidth(longer) > width - 6 )
				{
					lines.addElement(line);
					line = words[w];
				}
				else
					line = longer;
			}
			lines.addElement(line);
		}
		return lines;
	}
}
