/**
 * Stand-in for the UI toolkit's action event (the toolkit can't be had; see README): what was
 * activated, a component or a command.
 */
final class ak
{
	private final Object source;

	ak(final Object source)
	{
		this.source = source;
	}

	Object a()
	{
		return this.source;
	}

	/** The source when it is a command, else null. */
	at a_2()
	{
		return this.source instanceof at ? (at)this.source : null;
	}
}
