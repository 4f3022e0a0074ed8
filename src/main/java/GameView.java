/*
 * Provides a game canvas that passes key, pointer, size and visibility events to static methods of
 * k together with its controller, and turns a vector of at entries into LCDUI commands. Commands
 * built by setCommands are wrapped in b and handed to ab.a().a. Any command on the controller's
 * a_16 screen instead resets k.a_18's current displayable from k.a and releases run(). run()
 * blocks on the k.b() monitor, waking every 50 ms, until setRunning(true) is called.
 */
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

final class GameView extends GameCanvas implements Runnable, CommandListener
{
	private boolean				running;
	private Command[]			commands;
	private Graphics			graphics;
	/**
	 * Static, so every GameView shares this count, and nothing here resets it; it rises by one on
	 * each sizeChanged call.
	 */
	static int							vservDisplaybleSet;
	final private k			controller;

	final public void setCommands(Vector vector)
	{
		// The old commands are removed first, so a second call replaces the set instead of adding
		// to it.
		if ( commands != null )
		{
			for ( int i=0; i<commands.length; i++ )
				this.removeCommand(commands[i]);
		}
		this.setCommandListener(this);

		commands = new Command[vector.size()];
		at back = null;
		if ( ab.a().b_3() != null )
			back = ab.a().b_3().c_10();
		for ( int i=0; i<commands.length; i++ )
		{
			final at command = (at)vector.elementAt(i);
			// The entry identical to back gets type BACK, the first other entry gets OK, and the rest
			// get the default type. Priority i+1 keeps the vector's order.
			if ( command == back )
				commands[i] = new an(this, command, Command.BACK, i+1);
			else if ( i==0 )
				commands[i] = new an(this, command, Command.OK, i+1);
			else
				commands[i] = new an(this, command, i+1);
			this.addCommand(commands[i]);
		}
	}

	final public void run()
	{
		// Returns only once running is true; the 50 ms timeout means a change to the flag is still
		// seen if no notify arrives.
		while( !this.running )
		{
			synchronized ( k.b() )
			{
				try 
				{
					k.b().wait(50);
				}
				catch ( InterruptedException e)
				{
					e.printStackTrace();
				}
			}
		}
	}
	final public void setRunning(final boolean r)
	{
		this.running = r;
		synchronized ( k.b() )
		{
			k.b().notify();
		}
	}
    
	final public void commandAction(final Command com, final Displayable d)
    {
        // Matched by identity. The typed text is saved only when the command is k.a_14, but any
        // command clears a_16 and lets run() finish.
        if ( d == this.controller.a_16 )
        {
            k.a_18.setCurrent(k.a(this.controller));
            if ( com == k.a_14 )
            {
                final String text = this.controller.a_16.getString();
                this.controller.a().i(true);
                ab.a(this.controller.a_17, text);
            }
            this.controller.a_16 = null;
            this.setRunning(true);
        }
        else
        {
	        if ( com instanceof an )
			{
				final at c = ((an)com).a;
				ab.a().a( new b(this, c) );
			}
        }
	}
	
    GameView(final k controller)
	{
		super(false);
		this.controller = controller;
	}
    
    /**
     * GameCanvas.getGraphics creates a new Graphics object on each call, so the first one is kept
     * and returned every time.
     */
    final public Graphics getGraphics() 
    {
    	if ( graphics == null )
    		this.graphics = super.getGraphics();
    	return this.graphics;
    }
	
    final protected void keyPressed(final int keyCode)
    {
        k.a(this.controller, keyCode);
     }
    
    final protected void keyReleased(final int keyCode)
    {
    	k.b(this.controller, keyCode);
    }
    
    final protected void pointerDragged(final int x, final int y)
    {
    	k.a(this.controller, x, y);
    }

    final protected void pointerPressed(final int x, final int y)
    {
    	ab.a().a(true);
    	k.b(this.controller, x, y);
    }
    
    final protected void pointerReleased(final int x, final int y)
    {
    	k.c(this.controller, x, y);
    }
    
    final protected void sizeChangedMainApp(final int width, final int height)
    {
    	k.d(this.controller, width, height);
    }
    
    final protected void hideNotify()
    {
    	k.a_16(this.controller);
    }
    
    final protected void showNotify()
    {
    	k.b(this.controller);
    }
	
	final protected void sizeChanged(int width, int height) 
	{	
		// the second size change is skipped and not passed on to the app
		vservDisplaybleSet++;
		// Example: the first and third calls reach sizeChangedMainApp, and the second returns
		// early.
		if (vservDisplaybleSet == 2) 
		{
			return;
		}

		sizeChangedMainApp(width, height);
	}
}
