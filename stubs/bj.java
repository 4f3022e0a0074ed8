import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the UI toolkit's label (the toolkit can't be had; see README): a line of text, which
 * a ticker can move.
 */
class bj extends c
{
	String text;
	int shift;

	bj(final String text)
	{
		this.text = text;
	}

	void a(final String text)
	{
		this.text = text;
	}

	/**
	 * Starts a ticker: while its form is shown on the canvas, the text moves one step each delay
	 * ms, and comes back in at the other side once it has gone.
	 */
	void a(final int delay, final boolean rightToLeft)
	{
		final Runnable step = new Runnable()
		{
			public void run()
			{
				if ( root() != ab.a().b_3() || !ab.a().controller.shown )
					return;
				final int textWidth = FONT.stringWidth(text);
				shift += rightToLeft ? -2 : 2;
				if ( shift < -textWidth - 2 )
					shift = width;
				else if ( shift > width )
					shift = -textWidth - 2;
				ab.a().controller.run();
			}
		};
		ab.a().timer.schedule(new TimerTask()
		{
			public void run()
			{
				ab.a().a(step);
			}
		}, delay, delay);
	}

	int preferredHeight(final int width)
	{
		return FONT.getHeight() + 4;
	}

	void paint(final Graphics g)
	{
		g.setColor(0);
		g.drawString(text, x + 2 + shift, y + 2, Graphics.TOP | Graphics.LEFT);
	}
}
