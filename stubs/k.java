import java.util.TimerTask;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * Stand-in for the UI toolkit's controller (the toolkit can't be had; see README): it owns the
 * GameView canvas and the MIDP Display, hands the canvas's events to the shown form on the event
 * thread, and paints the form, running run(), on that thread.
 */
final class k implements Runnable
{
	static Display a_18;
	static final Command a_14 = new Command("OK", Command.OK, 1);
	private static final Object lock = new Object();

	private final GameView view = new GameView(this);
	TextBox a_16;
	ar a_17;
	boolean shown;
	private bl form, previous;
	private long shownAt;

	static Object b()
	{
		return lock;
	}

	static Displayable a(final k it)
	{
		return it.view;
	}

	bl a()
	{
		return form;
	}

	static void a(final k it, final int keyCode)
	{
		it.post(0, it.view.getGameAction(keyCode), 0);
	}

	static void b(final k it, final int keyCode)
	{
		it.post(1, it.view.getGameAction(keyCode), 0);
	}

	static void a(final k it, final int x, final int y)
	{
		it.post(2, x, y);
	}

	static void b(final k it, final int x, final int y)
	{
		it.post(3, x, y);
	}

	static void c(final k it, final int x, final int y)
	{
		it.post(4, x, y);
	}

	/** The canvas's size changed: the shown form is laid out again at the new size. */
	static void d(final k it, final int width, final int height)
	{
		it.post(5, width, height);
	}

	static void a_16(final k it)
	{
		it.post(6, 0, 0);
	}

	static void b(final k it)
	{
		it.post(7, 0, 0);
	}

	/** Hands one canvas event to the shown form on the event thread, then paints. */
	private void post(final int event, final int x, final int y)
	{
		ab.a().a(new Runnable()
		{
			public void run()
			{
				switch ( event )
				{
					case 0: form.keyPressed(x); break;
					case 1: form.keyReleased(x); break;
					case 2: form.pointerDragged(x, y); break;
					case 3: form.pointerPressed(x, y); break;
					case 4: form.pointerReleased(x, y); break;
					case 5: form.i(true); break;
					case 6: shown = false; return;
					case 7: shown = true; break;
				}
				k.this.run();
			}
		});
	}

	void show(final bl next)
	{
		if ( next != form )
		{
			previous = form;
			shownAt = System.currentTimeMillis();
		}
		form = next;
		view.setCommands(next.commands);
		ab.a().a(this);
	}

	/**
	 * Opens the native text box on the area's text. The event thread waits in GameView.run until
	 * GameView.commandAction closes it.
	 */
	void edit(final ar area)
	{
		a_17 = area;
		a_16 = new TextBox(null, area.text, Math.max(256, area.text.length()), TextField.ANY);
		a_16.addCommand(a_14);
		a_16.addCommand(new Command("Cancel", Command.CANCEL, 2));
		a_16.setCommandListener(view);
		a_18.setCurrent(a_16);
		view.setRunning(false);
		view.run();
	}

	/**
	 * Paints the shown form at the canvas's size. While a transition plays, the form coming in is
	 * drawn at its place so far, the one going out over it, and another paint follows.
	 */
	public void run()
	{
		if ( form == null )
			return;
		final Graphics g = view.getGraphics();
		final int w = view.getWidth(), h = view.getHeight();
		final long elapsed = System.currentTimeMillis() - shownAt;
		boolean sliding = form.in != null && elapsed < form.in.duration;
		form.draw(g, form.in == null ? 0 : form.in.offset(elapsed, w, true), w, h);
		if ( previous != null && previous.out != null && elapsed < previous.out.duration )
		{
			previous.draw(g, previous.out.offset(elapsed, w, false), w, h);
			sliding = true;
		}
		view.flushGraphics();
		if ( sliding )
			ab.a().timer.schedule(new TimerTask()
			{
				public void run()
				{
					ab.a().a(k.this);
				}
			}, 40);
	}
}
