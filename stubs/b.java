/**
 * Stand-in for the UI toolkit's command runnable (the toolkit can't be had; see README): on the
 * event thread, the shown form hands the chosen command to its listener.
 */
final class b implements Runnable
{
	private final at command;

	b(final GameView view, final at command)
	{
		this.command = command;
	}

	public void run()
	{
		ab.a().b_3().commandAction(command);
	}
}
