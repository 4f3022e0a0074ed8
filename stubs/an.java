import javax.microedition.lcdui.Command;

/**
 * Stand-in for the UI toolkit's soft-key command (the toolkit can't be had; see README): the MIDP
 * Command that carries one toolkit command, labelled with its name.
 */
final class an extends Command
{
	final at a;

	an(final GameView view, final at command, final int type, final int priority)
	{
		super(command.name, type, priority);
		this.a = command;
	}

	an(final GameView view, final at command, final int priority)
	{
		this(view, command, Command.SCREEN, priority);
	}
}
