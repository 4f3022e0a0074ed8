import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's form (the toolkit can't be had; see README): a title bar over
 * content that scrolls, its one back command, and the focus among its buttons and editable text
 * areas.
 */
class bl extends n
{
	final String title;
	final Vector commands = new Vector();
	private at back;
	private ax listener;
	bi in, out;
	c focus;
	int scroll;
	private int extent, lastY;
	private c pressed;
	private boolean relayout = true;

	bl(final String title)
	{
		super(new bt(2));
		this.title = title;
	}

	void f(final at command)
	{
		commands.addElement(command);
		back = command;
	}

	at c_10()
	{
		return back;
	}

	void a(final ax listener)
	{
		this.listener = listener;
	}

	void a(final bi in)
	{
		this.in = in;
	}

	void b(final bi out)
	{
		this.out = out;
	}

	/** Shows the form, laid out again. */
	void y()
	{
		relayout = true;
		ab.a().controller.show(this);
	}

	void i(final boolean relayout)
	{
		this.relayout = relayout;
	}

	void commandAction(final at command)
	{
		listener.actionPerformed(new ak(command));
	}

	void keyPressed(final int action)
	{
		if ( action == Canvas.UP || action == Canvas.LEFT )
			move(-1);
		else if ( action == Canvas.DOWN || action == Canvas.RIGHT )
			move(1);
	}

	void keyReleased(final int action)
	{
		if ( action == Canvas.FIRE && focus != null )
			focus.activate();
	}

	void pointerPressed(final int px, final int py)
	{
		pressed = at(px, py - bar() + scroll);
		if ( focusables().contains(pressed) )
			focus = pressed;
		lastY = py;
	}

	void pointerDragged(final int px, final int py)
	{
		scroll += lastY - py;
		lastY = py;
	}

	void pointerReleased(final int px, final int py)
	{
		if ( pressed == at(px, py - bar() + scroll) && focusables().contains(pressed) )
			pressed.activate();
	}

	/** Moves the focus along the focusable components and scrolls it into view. */
	private void move(final int step)
	{
		final Vector list = focusables();
		final int i = list.indexOf(focus) + step;
		if ( i < 0 || i >= list.size() )
			return;
		focus = (c)list.elementAt(i);
		if ( focus.y < scroll )
			scroll = focus.y;
		else if ( focus.y + focus.height > scroll + height )
			scroll = focus.y + focus.height - height;
	}

	private Vector focusables()
	{
		final Vector list = new Vector();
		focusables(list);
		return list;
	}

	static int bar()
	{
		return FONT.getHeight() + 4;
	}

	/** Paints the form at the canvas's size w x h, moved right by dx. */
	void draw(final Graphics g, final int dx, final int w, final int h)
	{
		final int bar = bar();
		if ( relayout )
		{
			extent = Math.max(preferredHeight(w), h - bar);
			setBounds(0, 0, w, h - bar);
			relayout = false;
			final Vector list = focusables();
			if ( focus == null && !list.isEmpty() )
				focus = (c)list.elementAt(0);
		}
		scroll = Math.max(0, Math.min(scroll, extent - height));
		g.translate(dx, 0);
		g.setColor(0x336699);
		g.fillRect(0, 0, w, bar);
		g.setColor(0xffffff);
		g.drawString(title, w / 2, 2, Graphics.TOP | Graphics.HCENTER);
		g.translate(0, bar - scroll);
		g.setClip(0, scroll, w, height);
		g.fillRect(0, scroll, w, height);
		paint(g);
		g.translate(-dx, scroll - bar);
		g.setClip(0, 0, w, h);
	}
}
