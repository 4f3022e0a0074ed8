import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the UI toolkit's display (the toolkit can't be had; see README): the one controller
 * with its canvas, and the event thread that runs the toolkit's work in order.
 */
final class ab implements Runnable
{
	private static ab instance;

	final k controller = new k();
	final Timer timer = new Timer();
	private final Vector queue = new Vector();
	boolean pointer;

	/** The first call sets up the toolkit on the MIDlet's display; a later call keeps it. */
	static void a(final MIDlet midlet)
	{
		if ( instance != null )
			return;
		instance = new ab();
		new Thread(instance).start();
		k.a_18 = Display.getDisplay(midlet);
		k.a_18.setCurrent(k.a(instance.controller));
	}

	static ab a()
	{
		return instance;
	}

	bl b_3()
	{
		return controller.a();
	}

	/** Runs the task on the event thread after those before it. */
	void a(final Runnable task)
	{
		synchronized ( queue )
		{
			queue.addElement(task);
			queue.notify();
		}
	}

	/** True once a pointer has been pressed: no focus highlight is drawn from then on. */
	void a(final boolean pointer)
	{
		this.pointer = pointer;
	}

	/** Editing of the area ended with this text. */
	static void a(final ar area, final String text)
	{
		area.a(text);
		instance.a(instance.controller);
	}

	public void run()
	{
		while ( true )
		{
			final Runnable task;
			synchronized ( queue )
			{
				while ( queue.isEmpty() )
				{
					try
					{
						queue.wait();
					}
					catch ( InterruptedException e )
					{
						return;
					}
				}
				task = (Runnable)queue.elementAt(0);
				queue.removeElementAt(0);
			}
			try
			{
				task.run();
			}
			catch ( RuntimeException e )
			{
				e.printStackTrace();
			}
		}
	}
}
